/*
 * Lists the error categories of the API and maps each one to a numeric code string through a
 * static table filled once when the class loads. Every constant has an entry, so value() returns a
 * non-null code for each one.
 */
package com.evvalio.bpms.api.common;

import java.util.EnumMap;

/**
 * 错误类型
 */
public enum ErrorType {
	/**
	 * 客户端请求不合法
	 */
	CLIENT_BAD_REQUEST,
	/**
	 * 未认证授权
	 */
	CLIENT_AUTHENTICATION_FAILED,
	/**
	 * 客户端访问请求被拒绝
	 */
	CLIENT_FORBIDDEN_REQUEST,
	/**
	 * 客户端请求的资源不存在
	 */
	CLIENT_NOT_FIND, 
	/**
	 * 客户端请求方法不被允许
	 */
	CLIENT_BAD_METHOD,
	/**
	 * 客户端请求超时
	 */
	CLIENT_TIMEOUT, 
	/**
	 * BPM服务器内部异常，服务请求异常
	 */
	SERVER_INTERNAL_ERROR,
	/**
	 * 引擎版本业务异常
	 */
	SERVER_ENGINE_ERROR,
	/**
	 * 传输异常
	 */
	SERVER_TRANSFER_ERROR,
	/**
	 * 应用微容器异常
	 */
	SERVER_APPCONTAINER_ERROR,
	/**
	 * 应用商城异常
	 */
	SERVER_APPSTORE_ERROR,
	/**
	 * BPMN核心业务异常
	 */
	SERVER_BPMN_ERROR, 
	/**
	 * 节点未激活或不可用
	 */
	SERVER_NODE_NO_ACTIVE,
	/**
	 * 集群不可用或未激活
	 */
	SERVER_CLUSTER_NODE_NO_ACTIVE,
	
	/**
	 * 平台限制
	 */
	QUOTA_LIMIT;

	private ErrorType() {
	}

	/**
	 * The client codes equal the HTTP status codes of the same meaning (400, 401, 403, 404, 405,
	 * 408). Server codes lie between 500 and 592, and the quota limit uses 800.
	 */
	private static EnumMap<ErrorType, String> errorCodeMap = new EnumMap<ErrorType, String>(ErrorType.class);

	static {
		errorCodeMap.put(ErrorType.CLIENT_BAD_REQUEST, "400");
		errorCodeMap.put(ErrorType.CLIENT_AUTHENTICATION_FAILED, "401");
		errorCodeMap.put(ErrorType.CLIENT_FORBIDDEN_REQUEST, "403");
		errorCodeMap.put(ErrorType.CLIENT_NOT_FIND, "404");
		errorCodeMap.put(ErrorType.CLIENT_BAD_METHOD, "405");
		errorCodeMap.put(ErrorType.CLIENT_TIMEOUT, "408");
		errorCodeMap.put(ErrorType.SERVER_INTERNAL_ERROR, "500");
		errorCodeMap.put(ErrorType.SERVER_ENGINE_ERROR, "520");
		errorCodeMap.put(ErrorType.SERVER_TRANSFER_ERROR, "521");
		errorCodeMap.put(ErrorType.SERVER_APPCONTAINER_ERROR, "530");
		errorCodeMap.put(ErrorType.SERVER_APPSTORE_ERROR, "540");
		errorCodeMap.put(ErrorType.SERVER_BPMN_ERROR, "550");
		errorCodeMap.put(ErrorType.SERVER_NODE_NO_ACTIVE, "590");
		errorCodeMap.put(ErrorType.SERVER_CLUSTER_NODE_NO_ACTIVE, "592");
		errorCodeMap.put(ErrorType.QUOTA_LIMIT, "800");
	}
	
	public String value() {
		// Looks up this constant in the table, e.g. CLIENT_TIMEOUT.value() returns "408". The code
		// comes back as a String, not a number.
		return errorCodeMap.get(this); 
	}
}
