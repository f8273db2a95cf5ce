/*
 * Turns each CustomException into an R failure response. When the exception carries a result code,
 * its i18n key and params are resolved through the MessageSource for the current locale, unless
 * the request's i18n attribute is true, which yields a fixed reply instead. A failed lookup falls
 * back to R.fail on the result code. Without a result code, the exception's own code and message
 * are used.
 */
package com.zlw.qms.common.i18n.exception;

import com.zlw.qms.common.core.domain.IResultCode;
import com.zlw.qms.common.core.domain.R;
import com.zlw.qms.common.core.exception.CustomException;
import com.zlw.qms.common.core.utils.StringUtils;
import com.zlw.qms.common.i18n.contants.ReqConstant;

import java.util.Locale;

import javax.servlet.http.HttpServletRequest;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.MessageSource;
import org.springframework.context.i18n.LocaleContextHolder;
import org.springframework.core.Ordered;
import org.springframework.core.annotation.Order;
import org.springframework.web.bind.annotation.ExceptionHandler;
import org.springframework.web.bind.annotation.RestControllerAdvice;
import org.springframework.web.context.request.RequestContextHolder;
import org.springframework.web.context.request.ServletRequestAttributes;

/**
 * Highest precedence puts this advice ahead of other advices that also handle CustomException.
 */
@RestControllerAdvice
@Order(Ordered.HIGHEST_PRECEDENCE)
public class CustomExceptionHandler {

    private static final Logger log = LoggerFactory.getLogger(CustomExceptionHandler.class);

    @Autowired
    private MessageSource messageSource;

    /**
     *  判断当前请求中的国际化标记属性是否为 true
     * @return 标记存在且为 true 时返回 true
     */
    public boolean supports() {
        // Expects a servlet request bound to the current thread.
        ServletRequestAttributes servletRequestAttributes = (ServletRequestAttributes) RequestContextHolder.getRequestAttributes();
        HttpServletRequest request = servletRequestAttributes.getRequest();
        Object i18nFlag = request.getAttribute(ReqConstant.RES_ZLW_I18N);
        // Only a present attribute equal to Boolean true counts; an absent or false attribute
        // gives false.
        if(i18nFlag!=null&&(Boolean)i18nFlag){
            return true;
        }
        return false;
    }
    @ExceptionHandler(CustomException.class)
    public R handleException(CustomException e) {

        R result = null;
        IResultCode iResultCode = e.getResultCode();
        if(null!=iResultCode){
            if (supports()) {
                return R.fail(200,"请开启国际化插件!");
            }else {
                if(null!=iResultCode){
                    try {
                        // Example: CommonErrorResCodeEnum.EXCEPTION resolves key ERROR with null
                        // params and becomes R.fail(500, resolved text).
                        Locale local = LocaleContextHolder.getLocale();
                        String i18nMsg=messageSource.getMessage(iResultCode.getI18n(),iResultCode.getParams(),local);
                        result=R.fail(iResultCode.getCode(),i18nMsg);
                    }catch (Exception exception){
                        // Any lookup failure, such as a missing key, is logged and answered by
                        // R.fail built from the result code.
                        log.error("国际化出错;I18n={},params={}",iResultCode.getI18n(),iResultCode.getParams(),exception);
                        result=R.fail(iResultCode);
                    }
                }else{
                    result = R.fail(e.getCode(), e.getMessage());
                }
                log.info("ServiceException");
            }
        }else{
            // Without a result code, the message is sent with the exception's code only when that
            // code is not null.
            if(StringUtils.isNull(e.getCode())){
                result = R.fail(e.getMessage());
            }else{
                result = R.fail(e.getCode(), e.getMessage());
            }
        }
        return result;
    }
}
