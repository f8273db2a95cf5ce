/*
 * Keeps logged-in users in memory keyed by a random token and resolves the current request's user
 * from its Authorization header.
 */
package com.zlw.qms.common.security.service;

import com.zlw.qms.system.api.model.LoginUser;

import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import javax.servlet.http.HttpServletRequest;

import org.springframework.stereotype.Component;
import org.springframework.web.context.request.RequestContextHolder;
import org.springframework.web.context.request.ServletRequestAttributes;

/**
 * token验证处理：按令牌保存已登录用户，按请求头 Authorization 中的令牌取当前用户
 */
@Component
public class TokenService {

    private static final String HEADER = "Authorization";

    private static final String PREFIX = "Bearer ";

    /**
     * Concurrent map, shared by every request that creates a token or looks a user up.
     */
    private final Map<String, LoginUser> loginUsers = new ConcurrentHashMap<>();

    /**
     * 登记登录用户，返回其令牌
     */
    public String createToken(LoginUser loginUser) {
        // A random UUID string; the same value is stored on the user and used as the map key.
        String token = UUID.randomUUID().toString();
        loginUser.setToken(token);
        loginUsers.put(token, loginUser);
        return token;
    }

    /**
     * 当前请求的登录用户，无请求或令牌未登录时为 null
     */
    public LoginUser getLoginUser() {
        ServletRequestAttributes attributes = (ServletRequestAttributes) RequestContextHolder.getRequestAttributes();
        if (attributes == null) {
            return null;
        }
        HttpServletRequest request = attributes.getRequest();
        String token = request.getHeader(HEADER);
        if (token == null) {
            return null;
        }
        // Accepts the header with or without the "Bearer " prefix: "Bearer abc" and "abc" both
        // look up abc.
        return loginUsers.get(token.startsWith(PREFIX) ? token.substring(PREFIX.length()) : token);
    }
}
