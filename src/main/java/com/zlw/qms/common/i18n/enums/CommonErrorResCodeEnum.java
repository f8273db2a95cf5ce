package com.zlw.qms.common.i18n.enums;

import com.zlw.qms.common.core.domain.IResultCode;

/**
 * The i18n value is the MessageSource key, and params fill its placeholders in the current locale.
 */
public enum   CommonErrorResCodeEnum implements IResultCode {

    EXCEPTION(500,"系统错误", "ERROR"),
    EXCEL_IMPORT_DATA_ISNOTNULL(500,"系统错误", "EXCEL_IMPORT_DATA_ISNOTNULL"),
    EXCEL_IMPORT_DATA_ERROR1(500,"系统错误", "EXCEL_IMPORT_DATA_ERROR1"),
    EXCEL_IMPORT_DATA_ERROR2(500,"系统错误", "EXCEL_IMPORT_DATA_ERROR2"),
    SYSTEM_PROCESS_START_ERROR(500,"系统异常", "SYSTEM_PROCESS_START_ERROR"),
    SYSTEM_PROCESS_START_CHID_ERROR(500,"系统异常", "SYSTEM_PROCESS_START_CHID_ERROR"),
    SYSTEM_PROCESS_COMMON_ERROR(500,"系统异常", "SYSTEM_PROCESS_COMMON_ERROR"),
    SYSTEM_PROCESS_COMMON_APPROVAL_ERROR(500,"系统异常", "SYSTEM_PROCESS_COMMON_APPROVAL_ERROR"),
    SYSTEM_PROCESS_SAVE_ERROR(500,"系统异常", "SYSTEM_PROCESS_SAVE_ERROR"),
    SYSTEM_PROCESS_SEARCH_CHANGE_VALUE_ERROR(500,"系统异常", "SYSTEM_PROCESS_SEARCH_CHANGE_VALUE_ERROR"),
    ;

    private int code;
    private String msg;
    private String i18n;
    /**
     * Always null, since setParams leaves the shared constant unchanged; the lookup of the constant
     * itself then gets null arguments.
     */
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
    CommonErrorResCodeEnum() { }

    CommonErrorResCodeEnum(int code, String msg, String i18n){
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
