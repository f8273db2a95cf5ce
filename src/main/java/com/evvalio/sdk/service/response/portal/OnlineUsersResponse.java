/*
 * Carries a list of OnlineUserModel entries as the data payload of an ApiResponse, which JAXB
 * binds as a root element through its getData and setData pair.
 */
package com.evvalio.sdk.service.response.portal;

import com.evvalio.bpms.api.common.ApiResponse;
import com.evvalio.sdk.service.model.OnlineUserModel;

import java.util.List;

import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement
public class OnlineUsersResponse extends ApiResponse {
	private List<OnlineUserModel> data;

	public List<OnlineUserModel> getData() {
		return data;
	}

	public void setData(List<OnlineUserModel> data) {
		this.data = data;
	}
}
