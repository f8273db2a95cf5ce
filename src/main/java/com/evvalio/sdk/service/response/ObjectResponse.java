/*
 * Wraps a payload of any type in the shared ApiResponse structure, reading and writing it through
 * getData and setData.
 */
package com.evvalio.sdk.service.response;

import com.evvalio.bpms.api.common.ApiResponse;

import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement
public class ObjectResponse extends ApiResponse {
	private Object data;

	public Object getData() {
		return this.data;
	}

	public void setData(Object value) {
		this.data = value;
	}
}
