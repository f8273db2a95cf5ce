/*
 * Small null-tolerant string helpers: emptiness checks, joining a collection with a separator,
 * {}-style template filling and masking a character range.
 */
package com.zlw.qms.common.core.utils;

import java.util.Collection;

/**
 * 字符串工具类
 */
public class StringUtils {

    public static boolean isNotEmpty(Object[] objects) {
        // Null and zero-length arrays both count as empty.
        return objects != null && objects.length > 0;
    }

    public static boolean isEmpty(String str) {
        // Only null and "" count as empty; whitespace-only strings do not.
        return str == null || str.isEmpty();
    }

    public static boolean isNotEmpty(String str) {
        return !isEmpty(str);
    }

    public static boolean isNull(Object object) {
        return object == null;
    }

    public static boolean isNotNull(Object object) {
        return !isNull(object);
    }

    /**
     * 以分隔符连接集合元素，null 元素记为空串
     */
    public static String join(Collection<?> collection, String separator) {
        StringBuilder sb = new StringBuilder();
        boolean first = true;
        for (Object item : collection) {
            if (!first) {
                sb.append(separator);
            }
            // ["a", null, "c"] with "," gives "a,,c"; an empty collection gives "".
            sb.append(item == null ? "" : item);
            first = false;
        }
        return sb.toString();
    }

    /**
     * 按顺序以参数替换模板中的 {}，例：format("a{}c{}", "b", 1) 得 "abc1"；多出的 {} 原样保留
     */
    public static String format(String template, Object... params) {
        StringBuilder sb = new StringBuilder();
        int from = 0;
        for (Object param : params) {
            int at = template.indexOf("{}", from);
            // Stops at the first missing {}; surplus params are dropped.
            if (at < 0) {
                break;
            }
            sb.append(template, from, at).append(param);
            from = at + 2;
        }
        // Appends whatever follows the last replaced {}, unused placeholders included.
        return sb.append(template.substring(from)).toString();
    }

    /**
     * 将 [startInclude, endExclude) 内的字符替换为 replacedChar
     */
    public static String replace(String str, int startInclude, int endExclude, char replacedChar) {
        char[] chars = str.toCharArray();
        // The range is clamped to the string, so replace("abcd", 1, 9, '*') gives "a***" and a
        // negative start begins at 0.
        for (int i = Math.max(0, startInclude); i < Math.min(endExclude, chars.length); i++) {
            chars[i] = replacedChar;
        }
        return new String(chars);
    }
}
