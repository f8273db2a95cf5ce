package com.zlw.qms.common.permissions.annotation;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 数据权限过滤注解
 *
 **/
@Target(ElementType.METHOD)
@Retention(RetentionPolicy.RUNTIME)
@Documented
public @interface ZlwDataPermission {

    /**
     * 项目编码
     *
     * @return
     */
   String projectCode()  default "";

    /**
     * 权限编码
     *
     * @return
     */
    String perms();

    /**
     * 是否对字段脱敏
     *
     * @return
     */
    boolean isPerDataField() default true;

    /**
     * 是否过滤规则
     *
     * @return
     */
    boolean isPerDataRule() default true;

    /**
     * 是否开启 系统基础 数据权限
     *
     * @return
     */
    boolean isPerDataScope() default true;

}
