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
     * Stays null until setParams is called, so the lookup then gets null arguments.
     */
    private Object[] params;

    public void setMsg(String msg) {
        this.msg = msg;
    }

    /**
     * Each constant is one shared instance, so params set here stay for every later user until
     * replaced.
     */
    public CommonErrorResCodeEnum setParams(Object[] params) {
        this.params = params;
        return this;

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
