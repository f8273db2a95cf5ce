package com.evvalio.bpms.api;

/**
 * Unchecked failure of an OpenApi call: either a transport or parsing error (cause kept), or an
 * error answer of the server (errorCode and msg of the response).
 */
public class ApiException extends RuntimeException {

	private static final long serialVersionUID = 1L;

	private String errorCode;

	public ApiException(Throwable cause) {
		super(cause);
	}

	public ApiException(String errorCode, String msg) {
		super(msg);
		this.errorCode = errorCode;
	}

	/**
	 * The server's error code, e.g. "401"; null when the failure has a cause instead.
	 */
	public String getErrorCode() {
		return errorCode;
	}
}
