/*
 * Reads the current request's logged-in user through the TokenService bean and exposes its token
 * and user fields; each getter returns null when a link it needs (login user, SysUser, department)
 * is missing, instead of failing.
 */
package com.zlw.qms.common.core.utils;

import com.zlw.qms.common.security.service.TokenService;
import com.zlw.qms.system.api.domain.SysUser;
import com.zlw.qms.system.api.model.LoginUser;

/**
 * 权限获取工具类：当前请求登录用户的信息，无登录用户时为 null
 */
public class SecurityUtils {

    private static LoginUser getLoginUser() {
        // Looks the bean up on every call, so it works from static code but needs SpringUtils to
        // have received the Spring context first.
        return SpringUtils.getBean(TokenService.class).getLoginUser();
    }

    private static SysUser getSysUser() {
        LoginUser loginUser = getLoginUser();
        return loginUser == null ? null : loginUser.getSysUser();
    }

    /**
     * 当前登录用户的令牌，未登录时为 null
     */
    public static String getToken() {
        LoginUser loginUser = getLoginUser();
        return loginUser == null ? null : loginUser.getToken();
    }

    public static String getUsername() {
        SysUser user = getSysUser();
        return user == null ? null : user.getUserName();
    }

    public static String getNickName() {
        SysUser user = getSysUser();
        return user == null ? null : user.getNickName();
    }

    public static String getGroupId() {
        SysUser user = getSysUser();
        return user == null ? null : user.getGroupId();
    }

    public static String getGroupName() {
        SysUser user = getSysUser();
        return user == null ? null : user.getGroupName();
    }

    public static String getDeptname() {
        SysUser user = getSysUser();
        // Checks the department too, since a user may carry no dept; getDeptnameCode uses the same
        // guard.
        return user == null || user.getDept() == null ? null : user.getDept().getDeptName();
    }

    public static String getDeptnameCode() {
        SysUser user = getSysUser();
        return user == null || user.getDept() == null ? null : user.getDept().getDeptCode();
    }
}
