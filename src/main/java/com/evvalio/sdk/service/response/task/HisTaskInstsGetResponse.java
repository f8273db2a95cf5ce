/*
 * Carries a list of HistoryTaskInstance entries as the data payload of an ApiResponse, which JAXB
 * binds as a root element through its getData and setData accessor pair.
 */
package com.evvalio.sdk.service.response.task;

import com.evvalio.bpms.api.common.ApiResponse;
import com.evvalio.sdk.service.model.HistoryTaskInstance;

import java.util.List;

import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement
public class HisTaskInstsGetResponse extends ApiResponse {
	private List<HistoryTaskInstance> data;

	public List<HistoryTaskInstance> getData() {
		return data;
	}

	public void setData(List<HistoryTaskInstance> data) {
		this.data = data;
	}
}
