/*
 * Carries an int array result inside the shared ApiResponse structure; callers reach the array
 * through getData and setData, whatever the field is named.
 */
package com.evvalio.sdk.service.response;

import com.evvalio.bpms.api.common.ApiResponse;

import javax.xml.bind.annotation.XmlRootElement;

/**
 * REST服务中统一的返回消息结构结构,当服务方法的返回值是int[]的时候需要此对象
 *
 */
@XmlRootElement
public class IntArrayResponse extends ApiResponse {
	private int[] value;

	public int[] getData() {
		return value;
	}

	public void setData(int[] data) {
		this.value = data;
	}
}
