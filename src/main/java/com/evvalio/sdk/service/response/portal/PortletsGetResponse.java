/*
 * Carries a list of PortletGroupModel entries as the data payload of an ApiResponse, which JAXB
 * binds as a root element through getData and setData.
 */
package com.evvalio.sdk.service.response.portal;

import com.evvalio.bpms.api.common.ApiResponse;

import java.util.List;

import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement
public class PortletsGetResponse extends ApiResponse{
	private List<PortletGroupModel> data;

	public List<PortletGroupModel> getData() {
		return data;
	}

	public void setData(List<PortletGroupModel> data) {
		this.data = data;
	}
}
