/*
 * Describes a result code as a numeric code, an i18n key and placeholder arguments; withParams
 * wraps an existing code in an anonymous view that reuses its code and key but supplies new
 * arguments.
 */
package com.zlw.qms.common.core.domain;

/**
 * 返回码接口：编码、国际化 key 与填充占位符的参数
 */
public interface IResultCode {

    /**
     * 返回码
     */
    int getCode();

    /**
     * 国际化资源 key
     */
    String getI18n();

    /**
     * 国际化消息的占位参数，可为 null
     */
    Object[] getParams();

    /**
     * 以给定返回码的编码与国际化 key 及本次的占位参数作为新的返回码，给定返回码不变
     */
    static IResultCode withParams(IResultCode resultCode, Object[] params) {
        return new IResultCode() {
            @Override
            public int getCode() {
                return resultCode.getCode();
            }

            @Override
            public String getI18n() {
                return resultCode.getI18n();
            }

            @Override
            public Object[] getParams() {
                // Returns the passed array itself, so later edits to that array show through.
                return params;
            }
        };
    }
}
