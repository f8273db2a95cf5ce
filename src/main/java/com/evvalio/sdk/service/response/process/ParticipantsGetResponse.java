/*
 * Carries a list of plain String values as the data payload of an ApiResponse, which JAXB binds as
 * a root element.
 */
package com.evvalio.sdk.service.response.process;

import com.evvalio.bpms.api.common.ApiResponse;

import java.util.List;

import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement
public class ParticipantsGetResponse extends ApiResponse {
	private List<String> data;

	public List<String> getData() {
		return data;
	}

	public void setData(List<String> data) {
		this.data = data;
	}
	
}
