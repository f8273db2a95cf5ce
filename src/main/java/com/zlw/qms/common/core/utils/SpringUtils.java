/*
 * Spring registers this component and hands it the application context, which is kept in a static
 * field so static code can fetch beans by type.
 */
package com.zlw.qms.common.core.utils;

import org.springframework.beans.BeansException;
import org.springframework.context.ApplicationContext;
import org.springframework.context.ApplicationContextAware;
import org.springframework.stereotype.Component;

/**
 * spring工具类 方便在非spring管理环境中获取bean
 */
@Component
public final class SpringUtils implements ApplicationContextAware {

    private static ApplicationContext applicationContext;

    @Override
    public void setApplicationContext(ApplicationContext context) throws BeansException {
        SpringUtils.applicationContext = context;
    }

    public static <T> T getBean(Class<T> clz) throws BeansException {
        // Works only after Spring has called setApplicationContext.
        return applicationContext.getBean(clz);
    }
}
