/*
 * Contract for resolving one SQL rule placeholder: it receives seq and returns the replacement
 * text.
 */
package com.zlw.qms.common.permissions.component;

/**
 * SQL规则动态参数 解析机
 *
 **/
public interface ParseMatchHandler {

    String arithmetic(String seq);
}
