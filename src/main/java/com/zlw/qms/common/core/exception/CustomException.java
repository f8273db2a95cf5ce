/*
 * Runtime exception carrying either a result code, whose i18n key becomes the message and whose
 * code is copied, or a plain message with its own code.
 */
package com.zlw.qms.common.core.exception;

import com.zlw.qms.common.core.domain.IResultCode;

/**
 * 自定义异常：携带返回码（国际化）或自身的编码与消息
 */
public class CustomException extends RuntimeException {
    private static final long serialVersionUID = 1L;

    private Integer code;

    private IResultCode resultCode;

    public CustomException(IResultCode resultCode) {
        super(resultCode.getI18n());
        this.resultCode = resultCode;
        this.code = resultCode.getCode();
    }

    public CustomException(String message, Integer code) {
        super(message);
        // resultCode stays null here, so getResultCode returns null for exceptions built this way.
        this.code = code;
    }

    /**
     * 编码，可为 null
     */
    public Integer getCode() {
        return code;
    }

    public IResultCode getResultCode() {
        return resultCode;
    }
}
