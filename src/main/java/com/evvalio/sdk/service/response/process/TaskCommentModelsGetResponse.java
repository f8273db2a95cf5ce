/*
 * Carries a list of TaskComment entries as the data payload of an ApiResponse, which JAXB binds as
 * a root element through its getData and setData pair.
 */
package com.evvalio.sdk.service.response.process;

import com.evvalio.bpms.api.common.ApiResponse;
import com.evvalio.sdk.service.model.TaskComment;

import java.util.List;

import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement
public class TaskCommentModelsGetResponse extends ApiResponse {

	private List<TaskComment> data;

	public List<TaskComment> getData() {
		return data;
	}

	public void setData(List<TaskComment> data) {
		this.data = data;
	}
}
