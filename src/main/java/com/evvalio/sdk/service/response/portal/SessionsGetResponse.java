/*
 * Carries a list of SessionModel entries as the data payload of an ApiResponse, which JAXB binds
 * as a root element through its getData and setData pair.
 */
package com.evvalio.sdk.service.response.portal;

import com.evvalio.bpms.api.common.ApiResponse;
import com.evvalio.sdk.service.model.SessionModel;

import java.util.List;

import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement
public class SessionsGetResponse extends ApiResponse{
	private List<SessionModel> data;

	public List<SessionModel> getData() {
		return data;
	}

	public void setData(List<SessionModel> data) {
		this.data = data;
	}
}
