/*
 * Carries a single DelegationModel as the data payload of the shared ApiResponse structure; the
 * field stays null until setData supplies a value.
 */
package com.evvalio.sdk.service.response.delegation;

import com.evvalio.bpms.api.common.ApiResponse;
import com.evvalio.sdk.service.model.DelegationModel;

import javax.xml.bind.annotation.XmlRootElement;

/**
 * 用于返回单个委托信息的对象 DelegationModel 模型
 * 
 *
 */
@XmlRootElement
public class DelegationGetResponse extends ApiResponse {
	private DelegationModel data;
	

	public DelegationModel getData() {
		return data;
	}

	public void setData(DelegationModel data) {
		this.data = data;
	}
}
