/*
 * Carries one UserModel in the shared ApiResponse structure; the field is named user, but callers
 * reach it only through getData and setData.
 */
package com.evvalio.sdk.service.response.org;

import com.evvalio.bpms.api.common.ApiResponse;
import com.evvalio.sdk.service.model.UserModel;

import javax.xml.bind.annotation.XmlRootElement;

/**
 * 用于返回UserModel对象的ApiResponse 模型
 */
@XmlRootElement
public class UserGetResponse extends ApiResponse {
	private UserModel user;

	public UserModel getData() {
		return user;
	}

	public void setData(UserModel data) {
		this.user = data;
	}
}
