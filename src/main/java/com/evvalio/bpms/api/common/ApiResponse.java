package com.evvalio.bpms.api.common;

import com.alibaba.fastjson.annotation.JSONField;
import com.fasterxml.jackson.annotation.JsonIgnore;

import javax.xml.bind.annotation.XmlTransient;

/**
 * Common part of every OpenApi answer: result is "ok" or "error"; on error, errorCode and msg tell
 * why. A new response starts as "ok".
 */
public class ApiResponse {

	public static final String RESULT_OK = "ok";

	public static final String RESULT_ERROR = "error";

	private String result = RESULT_OK;
	private String errorCode;
	private String msg;

	/**
	 * Derived from result, so it is left out of JSON and XML (fastjson, Jackson and JAXB skip it).
	 */
	@XmlTransient
	@JsonIgnore
	@JSONField(serialize = false)
	public boolean isSuccess() {
		return RESULT_OK.equals(result);
	}

	public String getResult() {
		return result;
	}

	public void setResult(String result) {
		this.result = result;
	}

	public String getErrorCode() {
		return errorCode;
	}

	public void setErrorCode(String errorCode) {
		this.errorCode = errorCode;
	}

	public String getMsg() {
		return msg;
	}

	public void setMsg(String msg) {
		this.msg = msg;
	}
}
