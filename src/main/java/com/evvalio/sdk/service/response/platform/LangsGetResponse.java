/*
 * Holds a list of LanguageModel entries for JAXB binding as a root element, without extending
 * ApiResponse.
 */
package com.evvalio.sdk.service.response.platform;

import com.evvalio.sdk.service.model.LanguageModel;

import java.util.List;

import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement
public class LangsGetResponse {
	/**
	 * JAXB maps the public getData/setData pair by default, so this property is exposed as data
	 * even though the field is named list.
	 */
	private java.util.List<LanguageModel> list;

	public java.util.List<LanguageModel> getData() {
		return list;
	}

	public void setData(java.util.List<LanguageModel> data) {
		this.list = data;
	}
}
