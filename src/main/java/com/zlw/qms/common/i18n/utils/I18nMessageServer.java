/*
 * Resolves message keys to text through the injected MessageSource, using the locale bound to the
 * current thread. The one-argument form delegates to the two-argument form with null params.
 */
package com.zlw.qms.common.i18n.utils;

import java.util.Locale;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.context.MessageSource;
import org.springframework.context.i18n.LocaleContextHolder;
import org.springframework.lang.Nullable;
import org.springframework.stereotype.Component;

@Component
public class I18nMessageServer {

    private static final Logger log = LoggerFactory.getLogger(I18nMessageServer.class);

    @Resource
    private MessageSource messageSource;

    /**
     * Resolves key in the thread's current locale; params may be null when the message has no
     * placeholders.
     */
    public String getMessage(String key, @Nullable Object[] params) {
        String message = null;
        try {
            Locale local = LocaleContextHolder.getLocale();
            message = messageSource.getMessage(key, params, local);
        }catch (Exception e){
            // A failed lookup, such as a key with no message, is logged with only its text and
            // rethrown wrapped in an unchecked RuntimeException, so callers never get null back
            // from a failed lookup.
            log.error(e.getMessage());
            throw new RuntimeException(e);
        }
        return message;
    }

    public String getMessage(String key) {
        return getMessage(key,null);
    }
}
