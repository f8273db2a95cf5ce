/*
 * Masking modes for result fields; ZlwDataPermissionUtils compares each field's configured string
 * against value, and each value equals its constant's name.
 */
package com.zlw.qms.common.permissions.enums;

/**
 * 数据加密取值名称
 */
public enum EncryptionDuringTypeEnum {

    /**
     * ZlwDataPermissionUtils sets a field marked NONE to null rather than leaving it as is.
     */
    NONE("NONE", "不加密"),
    ALL("ALL", "全部隐藏"),
    DURING_1("DURING_1", "隐藏中间1位"),
    DURING_2("DURING_2", "隐藏中间2位"),
    DURING_4("DURING_4", "隐藏中间4位"),
    DURING_6("DURING_6", "隐藏中间6位"),
    DURING_8("DURING_8", "隐藏中间8位"),
    
    ;

    private String value;
    private String msg;

    EncryptionDuringTypeEnum(String value, String msg) {
        this.value = value;
        this.msg = msg;
    }

    public String getValue() {
        return this.value;
    }

    public String getMsg() {
        return this.msg;
    }

}
