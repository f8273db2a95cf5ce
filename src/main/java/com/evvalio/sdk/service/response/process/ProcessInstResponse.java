/*
 * Carries a single ProcessInstance as the data payload of an ApiResponse, which JAXB binds as a
 * root element through getData and setData.
 */
package com.evvalio.sdk.service.response.process;

import com.evvalio.bpms.api.common.ApiResponse;
import com.evvalio.sdk.service.model.ProcessInstance;

import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement
public class ProcessInstResponse extends ApiResponse{
	private ProcessInstance data;

	public ProcessInstance getData() {
		return data;
	}

	public void setData(ProcessInstance data) {
		this.data = data;
	}
}
