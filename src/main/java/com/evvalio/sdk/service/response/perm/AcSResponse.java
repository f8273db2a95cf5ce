/*
 * Carries a list of AccessControlModel entries as the data payload of an ApiResponse, which JAXB
 * binds as a root element through its getter and setter.
 */
package com.evvalio.sdk.service.response.perm;

import com.evvalio.bpms.api.common.ApiResponse;
import com.evvalio.sdk.service.model.AccessControlModel;

import java.util.List;

import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement
public class AcSResponse extends ApiResponse {
	private List<AccessControlModel> data;

	public List<AccessControlModel> getData() {
		return data;
	}

	public void setData(List<AccessControlModel> data) {
		this.data = data;
	}
}
