/*
 * Carries one UploadFile as the data payload of the shared ApiResponse structure, stored and
 * returned by reference through setData and getData.
 */
package com.evvalio.sdk.service.response.dc;

import com.evvalio.bpms.api.common.ApiResponse;
import com.evvalio.sdk.service.model.UploadFile;

import javax.xml.bind.annotation.XmlRootElement;

/**
 * REST服务中统一的返回消息结构结构 <br>
 * 单个对象查询或者添加等方法，返回对象是UploadFile的对象
 *
 */
@XmlRootElement
public class FileResponse extends ApiResponse {
	private UploadFile data;

	public UploadFile getData() {
		return data;
	}

	public void setData(UploadFile data) {
		this.data = data;
	}
}
