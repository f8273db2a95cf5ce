/*
 * Holds a list of ServerNode entries as a JAXB root element; it does not extend ApiResponse, so it
 * carries only this list and no inherited response fields.
 */
package com.evvalio.sdk.service.response.platform;

import com.evvalio.sdk.service.model.ServerNode;

import java.util.List;

import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement
public class ServerNodesGetResponse {
	private List<ServerNode> data;

	public List<ServerNode> getData() {
		return data;
	}

	public void setData(List<ServerNode> data) {
		this.data = data;
	}
}
