/*
 * Marks a type or method; it has no members and is kept at runtime so reflection can read it.
 */
package com.zlw.qms.common.i18n.anotations;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target({ElementType.TYPE, ElementType.METHOD})
@Documented
@Retention(RetentionPolicy.RUNTIME)
public @interface I18nApi {
}
