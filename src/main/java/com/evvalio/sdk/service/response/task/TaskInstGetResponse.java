/*
 * Carries a single TaskInstance as the data payload of an ApiResponse, which JAXB binds as a root
 * element through getData and setData.
 */
package com.evvalio.sdk.service.response.task;

import com.evvalio.bpms.api.common.ApiResponse;
import com.evvalio.sdk.service.model.TaskInstance;

import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement
public class TaskInstGetResponse extends ApiResponse {
	private TaskInstance data;


	public TaskInstance getData() {
		return data;
	}

	public void setData(TaskInstance data) {
		this.data = data;
	}
}
