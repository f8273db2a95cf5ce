/*
 * Request interceptor that lets every request through and, after the request completes, removes
 * the permission data in ZlwPerCliContextHolder that the SQL rewriting and result masking read.
 */
package com.zlw.qms.common.permissions.interceptor;

import com.zlw.qms.common.permissions.client.ZlwPerCliContextHolder;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.springframework.stereotype.Component;
import org.springframework.web.method.HandlerMethod;
import org.springframework.web.servlet.HandlerInterceptor;

/** 请求拦截器 */
@Component
public class ZlwDataPermissionCliInterceptor implements HandlerInterceptor {

    @Override
    public boolean preHandle(HttpServletRequest request, HttpServletResponse response, Object handler) {
        if (handler instanceof HandlerMethod) {
        }
        // Returning true keeps the handler chain going, so no request is rejected here.
        return true;
    }

    @Override
    public void afterCompletion(HttpServletRequest request, HttpServletResponse response, Object handler, Exception ex)
            throws Exception {
        ZlwPerCliContextHolder.removePermissionData();
    }
}
