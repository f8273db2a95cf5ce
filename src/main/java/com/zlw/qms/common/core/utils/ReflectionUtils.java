/*
 * Finds a field by name on an object's class, walking up the superclass chain.
 */
package com.zlw.qms.common.core.utils;

import java.lang.reflect.Field;

/**
 * 反射工具类
 */
public class ReflectionUtils {

    /**
     * 在对象的类及其父类中查找声明的字段，找不到时返回 null
     */
    public static Field getDeclaredField(Object object, String fieldName) {
        for (Class<?> clazz = object.getClass(); clazz != null; clazz = clazz.getSuperclass()) {
            try {
                // The first hit wins, so a subclass field hides a same-named parent field.
                return clazz.getDeclaredField(fieldName);
            } catch (NoSuchFieldException e) {
                // 继续查找父类
            }
        }
        return null;
    }
}
