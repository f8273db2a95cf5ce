/*
 * User profile with group, data scope, department and roles; isAdmin treats user id 1 as the super
 * administrator.
 */
package com.zlw.qms.system.api.domain;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

/**
 * 用户对象
 */
@Data
public class SysUser implements Serializable {
    private static final long serialVersionUID = 1L;

    /** 用户ID，1 为超级管理员 */
    private Long userId;

    /** 用户账号 */
    private String userName;

    /** 用户昵称 */
    private String nickName;

    /** 用户组ID */
    private String groupId;

    /** 用户组名称 */
    private String groupName;

    /** 数据范围 */
    private String dataScope;

    /** 部门对象 */
    private SysDept dept;

    /** 角色对象 */
    private List<SysRole> roles;

    public boolean isAdmin() {
        // Checks null first so a user without an id is simply not an admin instead of throwing on
        // unboxing.
        return userId != null && 1L == userId;
    }
}
