/*
 * Marks fields for spreadsheet export at runtime, giving each a column name and a cell type that
 * defaults to string.
 */
package com.zlw.qms.common.core.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 自定义导出Excel数据注解
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface Excel {

    /**
     * 导出到Excel中的名字
     */
    String name() default "";

    /**
     * 导出类型
     */
    ColumnType cellType() default ColumnType.STRING;

    enum ColumnType {
        /**
         * The only cell type defined.
         */
        STRING
    }
}
