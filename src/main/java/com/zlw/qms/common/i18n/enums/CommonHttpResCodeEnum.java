package com.zlw.qms.common.i18n.enums;

import com.zlw.qms.common.core.domain.IResultCode;

/**
 * PARAMETER_LIST_ERROR is the MessageSource key looked up at runtime, not the displayed text.
 */
public enum CommonHttpResCodeEnum implements IResultCode {

    PARAMETER_LIST_ERROR_400(400,"状态异常", "PARAMETER_LIST_ERROR"),
     ;

    private int code;
    private String msg;
    private String i18n;
    private Object[] params;

    public void setMsg(String msg) {
        this.msg = msg;
    }

    /**
     * Answers a result code with this constant's code and key and these params; the shared constant
     * stays unchanged, so concurrent or later uses never see them.
     */
    public IResultCode setParams(Object[] params) {
        return IResultCode.withParams(this, params);

    }
    CommonHttpResCodeEnum() { }

    CommonHttpResCodeEnum(int code, String msg, String i18n){
        this.code=code;
        this.msg=msg;
        this.i18n=i18n;
    }

    @Override
    public int getCode() {
        return this.code;
    }

    public String getMsg() {
        return this.msg;
    }

    @Override
    public String getI18n() {
        return this.i18n;
    }

    @Override
    public Object[] getParams() {
        return this.params;
    }
}
