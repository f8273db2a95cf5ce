/*
 * Carries one AppContext in the shared ApiResponse structure; getData returns null until setData
 * has been called with a value.
 */
package com.evvalio.sdk.service.response.app;

import com.evvalio.bpms.api.common.ApiResponse;
import com.evvalio.sdk.service.model.AppContext;

import javax.xml.bind.annotation.XmlRootElement;

/**
 * 用于返回单点应用的对象ApiResponse 模型
 */
@XmlRootElement
public class AppGetResponse extends ApiResponse {
	private AppContext data;

	public AppContext getData() {
		return data;
	}

	public void setData(AppContext value) {
		this.data = value;
	}
}
