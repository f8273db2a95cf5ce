/*
 * Carries one LoadTestModel in an ApiResponse under the property name model rather than data,
 * bound by JAXB as a root element.
 */
package com.evvalio.sdk.service.response.test;

import com.evvalio.bpms.api.common.ApiResponse;
import com.evvalio.sdk.service.model.LoadTestModel;

import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement
public class LoadResponse extends ApiResponse{
	private LoadTestModel model;

	public LoadTestModel getModel() {
		return model;
	}

	public void setModel(LoadTestModel model) {
		this.model = model;
	}
}
