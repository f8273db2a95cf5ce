/*
 * Carries a single EAITaskInstance as the data payload of an ApiResponse, which JAXB binds as a
 * root element through getData and setData.
 */
package com.evvalio.sdk.service.response.task;

import com.evvalio.bpms.api.common.ApiResponse;
import com.evvalio.sdk.service.model.EAITaskInstance;

import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement
public class EAITaskInstGetResponse extends ApiResponse {
	private EAITaskInstance data;

	public EAITaskInstance getData() {
		return data;
	}

	public void setData(EAITaskInstance data) {
		this.data = data;
	}
}
