/*
 * Carries a list of NavSysModel entries as the data payload of an ApiResponse, which JAXB binds as
 * a root element through getData and setData.
 */
package com.evvalio.sdk.service.response.portal;

import com.evvalio.bpms.api.common.ApiResponse;

import java.util.List;

import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement
public class NavsGetResponse extends ApiResponse {
	private List<NavSysModel> data;

	public List<NavSysModel> getData() {
		return data;
	}

	public void setData(List<NavSysModel> data) {
		this.data = data;
	}
}
