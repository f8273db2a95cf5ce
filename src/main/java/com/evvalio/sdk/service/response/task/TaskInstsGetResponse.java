/*
 * Carries a list of TaskInstance entries as the data payload of an ApiResponse, which JAXB binds
 * as a root element through its getData and setData pair.
 */
package com.evvalio.sdk.service.response.task;

import com.evvalio.bpms.api.common.ApiResponse;
import com.evvalio.sdk.service.model.TaskInstance;

import java.util.List;

import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement
public class TaskInstsGetResponse extends ApiResponse {
	private List<TaskInstance> data;

	public List<TaskInstance> getData() {
		return data;
	}

	public void setData(List<TaskInstance> data) {
		this.data = data;
	}
}
