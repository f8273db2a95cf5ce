/*
 * Carries a single String as the data payload of an ApiResponse, which JAXB binds as a root
 * element.
 */
package com.evvalio.sdk.service.response.portal;

import com.evvalio.bpms.api.common.ApiResponse;

import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement
public class NavSubGetResponse extends ApiResponse {
	private String data;

	public String getData() {
		return data;
	}

	public void setData(String data) {
		this.data = data;
	}
}
