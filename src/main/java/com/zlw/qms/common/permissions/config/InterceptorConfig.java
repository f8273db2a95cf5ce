/*
 * Registers the data-permission request interceptor with Spring MVC, so the permission data in
 * ZlwPerCliContextHolder is cleared once each request completes.
 */
package com.zlw.qms.common.permissions.config;

import com.zlw.qms.common.permissions.interceptor.ZlwDataPermissionCliInterceptor;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.annotation.Configuration;
import org.springframework.web.servlet.config.annotation.InterceptorRegistry;
import org.springframework.web.servlet.config.annotation.WebMvcConfigurer;

/**
 * 拦截器配置类
 */
@Configuration
public class InterceptorConfig implements WebMvcConfigurer {

    @Autowired
    private ZlwDataPermissionCliInterceptor dataPermissionCliInterceptor;

    @Override
    public void addInterceptors(InterceptorRegistry registry) {
        // No path patterns are given, so the interceptor applies to every mapped request.
        registry.addInterceptor(dataPermissionCliInterceptor);
    }
}
