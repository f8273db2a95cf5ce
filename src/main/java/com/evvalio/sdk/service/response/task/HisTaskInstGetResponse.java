/*
 * Carries a single HistoryTaskInstance as the data payload of an ApiResponse, which JAXB binds as
 * a root element through its getData and setData pair.
 */
package com.evvalio.sdk.service.response.task;

import com.evvalio.bpms.api.common.ApiResponse;
import com.evvalio.sdk.service.model.HistoryTaskInstance;

import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement
public class HisTaskInstGetResponse extends ApiResponse{
	private HistoryTaskInstance data;

	public HistoryTaskInstance getData() {
		return data;
	}

	public void setData(HistoryTaskInstance data) {
		this.data = data;
	}
}
