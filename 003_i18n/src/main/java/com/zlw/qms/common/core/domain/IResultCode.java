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
}
