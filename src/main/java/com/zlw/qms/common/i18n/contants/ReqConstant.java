/*
 * Names the request attribute that CustomExceptionHandler reads in supports().
 */
package com.zlw.qms.common.i18n.contants;

public class ReqConstant {

    public static final String RES_ZLW_I18N = "RES_ZLW_I18N";
}
