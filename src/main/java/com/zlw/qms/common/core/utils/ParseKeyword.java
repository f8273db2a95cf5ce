/*
 * Pulls the placeholder name out of data-permission rule values written with the #{name} syntax.
 */
package com.zlw.qms.common.core.utils;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * SQL规则值中的动态参数
 */
public class ParseKeyword {

    private static final Pattern KEYWORD = Pattern.compile("#\\{(\\w+)}");

    /**
     * 规则值中以 #{名称} 写出的占位符名称，如 "#{current_create_id}" 得 current_create_id；没有占位符时为 null
     */
    public static String getKeywords(String ruleValue) {
        if (ruleValue == null) {
            return null;
        }
        Matcher matcher = KEYWORD.matcher(ruleValue);
        // Only the first placeholder is read: "#{a} or #{b}" yields a.
        return matcher.find() ? matcher.group(1) : null;
    }
}
