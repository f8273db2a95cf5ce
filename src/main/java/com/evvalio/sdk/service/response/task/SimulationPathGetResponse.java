/*
 * Carries a list of SimulationPath entries as the data payload of an ApiResponse, which JAXB binds
 * as a root element through its getData and setData pair.
 */
package com.evvalio.sdk.service.response.task;

import com.evvalio.bpms.api.common.ApiResponse;
import com.evvalio.sdk.service.model.SimulationPath;

import java.util.List;

import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement
public class SimulationPathGetResponse extends ApiResponse {
	private List<SimulationPath> data;

	public List<SimulationPath> getData() {
		return data;
	}

	public void setData(List<SimulationPath> data) {
		this.data = data;
	}
	
}
