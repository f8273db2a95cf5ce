package com.zlw.qms.common.core.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 流程变量：标注的字段作为流程参与人变量传入工作流
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface ProVariable {

    /**
     * 固定的参与人，非空时优先于字段值
     */
    String value() default "";

    /**
     * 变量名，为空时取字段名
     */
    String key() default "";

    /**
     * 变量类型，MultiInstance 时按逗号拆分为列表
     */
    String type() default "";
}
