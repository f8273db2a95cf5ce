/*
 * Carries a list of ProcessInstance entries as the data payload of an ApiResponse, which JAXB
 * binds as a root element through its getData and setData pair.
 */
package com.evvalio.sdk.service.response.process;

import com.evvalio.bpms.api.common.ApiResponse;
import com.evvalio.sdk.service.model.ProcessInstance;

import java.util.List;

import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement
public class ProcessInstsResponse extends ApiResponse{
	private List<ProcessInstance> data;

	public List<ProcessInstance> getData() {
		return data;
	}

	public void setData(List<ProcessInstance> data) {
		this.data = data;
	}
}
