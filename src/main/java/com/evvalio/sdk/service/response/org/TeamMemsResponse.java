/*
 * Carries a list of TeamMemberModel entries in the shared ApiResponse structure; although the
 * field is named list, callers reach it through getData and setData.
 */
package com.evvalio.sdk.service.response.org;

import com.evvalio.bpms.api.common.ApiResponse;
import com.evvalio.sdk.service.model.TeamMemberModel;

import java.util.List;

import javax.xml.bind.annotation.XmlRootElement;

/**
 * 用于返回TeamMemberModel对象集合的ApiResponse 模型
 */
@XmlRootElement
public class TeamMemsResponse extends ApiResponse {
	private List<TeamMemberModel> list;

	public List<TeamMemberModel> getData() {
		return list;
	}

	public void setData(List<TeamMemberModel> data) {
		this.list = data;
	}
}
