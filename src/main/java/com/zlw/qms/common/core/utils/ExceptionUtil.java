/*
 * Renders a throwable's full stack trace, causes included, into a string by printing it to an
 * in-memory writer.
 */
package com.zlw.qms.common.core.utils;

import java.io.PrintWriter;
import java.io.StringWriter;

/**
 * 错误信息处理类
 */
public class ExceptionUtil {

    /**
     * 获取exception的详细错误信息（堆栈）
     */
    public static String getExceptionMessage(Throwable e) {
        StringWriter sw = new StringWriter();
        e.printStackTrace(new PrintWriter(sw, true));
        return sw.toString();
    }
}
