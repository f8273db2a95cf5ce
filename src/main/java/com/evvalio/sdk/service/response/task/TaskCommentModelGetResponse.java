/*
 * Carries a single TaskCommentTempModel as the data payload of an ApiResponse, which JAXB binds as
 * a root element through its getData and setData pair.
 */
package com.evvalio.sdk.service.response.task;

import com.evvalio.bpms.api.common.ApiResponse;
import com.evvalio.sdk.service.model.TaskCommentTempModel;

import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement
public class TaskCommentModelGetResponse extends ApiResponse {
	private TaskCommentTempModel data;


	public TaskCommentTempModel getData() {
		return data;
	}


	public void setData(TaskCommentTempModel data) {
		this.data = data;
	}
}
