/*
 * Builds quote, current username with quotes doubled, then seq; a null username becomes the text
 * null.
 */
package com.zlw.qms.common.permissions.component;

import com.zlw.qms.common.core.utils.SecurityUtils;

public class CreateIdHandler implements ParseMatchHandler {

    @Override
    public String arithmetic(String seq) {
        // 单引号转义，防止 SQL 注入
        return "'" + String.valueOf(SecurityUtils.getUsername()).replace("'", "''") + seq;
    }
}
