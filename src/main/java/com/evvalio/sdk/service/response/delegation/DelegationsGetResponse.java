/*
 * Carries a list of DelegationModel entries in the shared ApiResponse structure; the list is held
 * by reference, so later changes to it show through getData.
 */
package com.evvalio.sdk.service.response.delegation;

import com.evvalio.bpms.api.common.ApiResponse;
import com.evvalio.sdk.service.model.DelegationModel;

import java.util.List;

import javax.xml.bind.annotation.XmlRootElement;

/**
 * 用于返回对象DelegationModel列表的对象 List<DelegationModel> 模型
 * 
 *
 */
@XmlRootElement
public class DelegationsGetResponse extends ApiResponse {
	private List<DelegationModel> data;

	

	public List<DelegationModel> getData() {
		return data;
	}

	public void setData(List<DelegationModel> data) {
		this.data = data;
	}
}
