/*
 * Carries one RoleModel as the data payload of the shared ApiResponse structure; getData returns
 * null until setData is called with a value.
 */
package com.evvalio.sdk.service.response.org;

import com.evvalio.bpms.api.common.ApiResponse;
import com.evvalio.sdk.service.model.RoleModel;

import javax.xml.bind.annotation.XmlRootElement;

/**
 * 用于返回RoleModel对象的ApiResponse 模型
 */
@XmlRootElement
public class RoleResponse extends ApiResponse {
	private RoleModel data;

	public RoleModel getData() {
		return data;
	}

	public void setData(RoleModel data) {
		this.data = data;
	}
}
