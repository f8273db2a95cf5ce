/*
 * Carries one CompanyModel as the data payload of the shared ApiResponse structure, stored and
 * returned by reference through setData and getData.
 */
package com.evvalio.sdk.service.response.org;

import com.evvalio.bpms.api.common.ApiResponse;
import com.evvalio.sdk.service.model.CompanyModel;

import javax.xml.bind.annotation.XmlRootElement;

/**
 * 用于返回CompanyModel对象的ApiResponse 模型
 */
@XmlRootElement
public class CompanyResponse extends ApiResponse {
	private CompanyModel data;

	public CompanyModel getData() {
		return data;
	}

	public void setData(CompanyModel data) {
		this.data = data;
	}
}
