/*
 * Carries one ACPluginProfile as the data payload of an ApiResponse, which JAXB can bind as a root
 * element through getData and setData.
 */
package com.evvalio.sdk.service.response.perm;

import com.evvalio.bpms.api.common.ApiResponse;
import com.evvalio.sdk.service.model.ACPluginProfile;

import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement
public class ACProfileResponse extends ApiResponse {
	private ACPluginProfile data;

	public ACPluginProfile getData() {
		return data;
	}

	public void setData(ACPluginProfile data) {
		this.data = data;
	}
}
