/*
 * Returns a list of FormFileModel entries inside the shared ApiResponse structure; the list
 * reference passed to setData is kept and handed back by getData.
 */
package com.evvalio.sdk.service.response.bo;

import com.evvalio.bpms.api.common.ApiResponse;
import com.evvalio.sdk.service.model.FormFileModel;

import java.util.List;

import javax.xml.bind.annotation.XmlRootElement;

/**
 * REST服务中统一的返回消息结构结构 <br>
 * 列表查询方法，返回对象是List集合
 */
@XmlRootElement
public class FormFilesInfoResponse extends ApiResponse {
	private List<FormFileModel> data;

	public List<FormFileModel> getData() {
		return data;
	}

	public void setData(List<FormFileModel> list) {
		this.data = list;
	}
}
