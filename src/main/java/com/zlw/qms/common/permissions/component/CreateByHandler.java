/*
 * Returns an opening quote, then the current nick name with each single quote doubled, then seq
 * unchanged.
 */
package com.zlw.qms.common.permissions.component;

import com.zlw.qms.common.core.utils.SecurityUtils;

public class CreateByHandler implements ParseMatchHandler {


    @Override
    public String arithmetic(String seq) {
       // 单引号转义，防止 SQL 注入
       return "'" + String.valueOf(SecurityUtils.getNickName()).replace("'", "''") + seq;
    }
}
