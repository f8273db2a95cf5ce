/*
 * Carries a list of UserMapModel entries as the data payload of the shared ApiResponse structure,
 * held by reference and null until setData is called.
 */
package com.evvalio.sdk.service.response.org;

import com.evvalio.bpms.api.common.ApiResponse;
import com.evvalio.sdk.service.model.UserMapModel;

import java.util.List;

import javax.xml.bind.annotation.XmlRootElement;

/**
 * 用于返回UserMapModel对象集合的ApiResponse 模型
 */
@XmlRootElement
public class UserMapGetResponse extends ApiResponse {
	private List<UserMapModel> data;

	public List<UserMapModel> getData() {
		return data;
	}

	public void setData(List<UserMapModel> data) {
		this.data = data;
	}
}
