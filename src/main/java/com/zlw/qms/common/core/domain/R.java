package com.zlw.qms.common.core.domain;

import java.io.Serializable;

import lombok.Data;

/**
 * 响应信息主体
 */
@Data
public class R<T> implements Serializable {
    private static final long serialVersionUID = 1L;

    /** 成功 */
    public static final int SUCCESS = 200;

    /** 失败 */
    public static final int FAIL = 500;

    private int code;

    private String msg;

    private T data;

    public static <T> R<T> ok(T data) {
        return restResult(data, SUCCESS, null);
    }

    public static <T> R<T> fail(String msg) {
        return restResult(null, FAIL, msg);
    }

    public static <T> R<T> fail(int code, String msg) {
        return restResult(null, code, msg);
    }

    /**
     * 以返回码的编码与国际化 key 作为失败结果
     */
    public static <T> R<T> fail(IResultCode resultCode) {
        return restResult(null, resultCode.getCode(), resultCode.getI18n());
    }

    private static <T> R<T> restResult(T data, int code, String msg) {
        R<T> r = new R<>();
        r.setCode(code);
        r.setData(data);
        r.setMsg(msg);
        return r;
    }
}
