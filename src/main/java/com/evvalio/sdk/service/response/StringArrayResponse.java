/*
 * Carries a String array result inside the shared ApiResponse structure; the array reference is
 * stored and returned as passed, and may be null.
 */
package com.evvalio.sdk.service.response;

import com.evvalio.bpms.api.common.ApiResponse;

import javax.xml.bind.annotation.XmlRootElement;

/**
 * REST服务中统一的返回消息结构结构,当服务方法的返回值是String[]的时候需要此对象
 *
 */
@XmlRootElement
public class StringArrayResponse extends ApiResponse {
	private String[] data;

	public String[] getData() {
		return data;
	}

	public void setData(String[] value) {
		this.data = value;
	}
}
