/*
 * Role data carried on a user: its permission key and data-scope setting.
 */
package com.zlw.qms.system.api.domain;

import java.io.Serializable;

import lombok.Data;

/**
 * 角色对象
 */
@Data
public class SysRole implements Serializable {
    private static final long serialVersionUID = 1L;

    /** 角色权限 */
    private String roleKey;

    /** 数据范围 */
    private String dataScope;
}
