/*
 * Resolves a message key, or the key and params carried by a result code, to text in the current
 * thread's locale. It fetches the MessageSource bean from the Spring context on each call. Every
 * form logs the key and params of a failed lookup, then rethrows the failure wrapped in a
 * RuntimeException.
 */
package com.zlw.qms.common.i18n.utils;

import com.zlw.qms.common.core.domain.IResultCode;
import com.zlw.qms.common.core.utils.SpringUtils;

import java.util.Locale;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.context.MessageSource;
import org.springframework.context.i18n.LocaleContextHolder;
import org.springframework.lang.Nullable;
import org.springframework.stereotype.Component;

@Component
public class ZlwMessageUtils {

    private static final Logger log = LoggerFactory.getLogger(ZlwMessageUtils.class);

    public String getMessage(String key, @Nullable Object[] params) {
        String message = null;
        try {
            Locale local = LocaleContextHolder.getLocale();
            // Looks up the MessageSource bean on every call, so the Spring context must already be
            // started.
            message = SpringUtils.getBean(MessageSource.class).getMessage(key, params, local);
        }catch (Exception e){
            // The trailing exception matches no placeholder, so SLF4J logs it with its stack
            // trace.
            log.error("国际化出错;I18n={},params={}",key,params,e);
            throw new RuntimeException(e);
        }
        return message;
    }

    /**
     * Static, so it works without injecting this class; returns null when iResultCode is null.
     */
    public static String getMessage(IResultCode iResultCode) {
        String message = null;
        if(null!=iResultCode){
            try {
                Locale local = LocaleContextHolder.getLocale();
                // The params may be null, as with the enum constants, whose params field is never
                // assigned.
                message = SpringUtils.getBean(MessageSource.class).getMessage(iResultCode.getI18n(), iResultCode.getParams(), local);
            }catch (Exception e){
                log.error("国际化出错;I18n={},params={}",iResultCode.getI18n(),iResultCode.getParams(),e);
                throw new RuntimeException(e);
            }
        }
        return message;
    }

    public String getMessage(String key) {
        // Passes null params, for messages that have no placeholders to fill.
        return getMessage(key,null);
    }

}
