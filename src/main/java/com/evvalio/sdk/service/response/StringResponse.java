/*
 * Adds a single string payload, data, to the inherited result, errorCode and msg; data stays null
 * until it is set.
 */
package com.evvalio.sdk.service.response;

import com.evvalio.bpms.api.common.ApiResponse;

import javax.xml.bind.annotation.XmlRootElement;

/**
 * REST服务中统一的返回消息结构结构,当服务方法的返回值是String的时候需要此对象
 *
 */
@XmlRootElement
public class StringResponse extends ApiResponse {
	private String data;

	public String getData() {
		return data;
	}

	public void setData(String data) {
		this.data = data;
	}
}
