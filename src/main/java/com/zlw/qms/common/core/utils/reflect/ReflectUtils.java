/*
 * Reads and writes an object's field by name, private and inherited ones included, using
 * ReflectionUtils to locate the field.
 */
package com.zlw.qms.common.core.utils.reflect;

import com.zlw.qms.common.core.utils.ReflectionUtils;

import java.lang.reflect.Field;

/**
 * 反射工具类：直接读写对象（含父类声明）的字段
 */
public class ReflectUtils {

    /**
     * 读取字段值，字段不存在时返回 null
     */
    public static Object getFieldValue(Object obj, String fieldName) {
        Field field = ReflectionUtils.getDeclaredField(obj, fieldName);
        if (field == null) {
            return null;
        }
        try {
            // Lifts access checks on this Field object so private fields can be read.
            field.setAccessible(true);
            return field.get(obj);
        } catch (IllegalAccessException e) {
            // Wraps the checked exception so callers need not declare it.
            throw new IllegalStateException(e);
        }
    }

    /**
     * 写入字段值，字段不存在时不做处理
     */
    public static void setFieldValue(Object obj, String fieldName, Object value) {
        Field field = ReflectionUtils.getDeclaredField(obj, fieldName);
        if (field == null) {
            // Unknown names are ignored silently, so a misspelt name writes nothing.
            return;
        }
        try {
            field.setAccessible(true);
            field.set(obj, value);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }
}
