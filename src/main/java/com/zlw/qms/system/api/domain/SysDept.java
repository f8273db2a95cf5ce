/*
 * Department data carried on a user: its name, code and data-scope setting.
 */
package com.zlw.qms.system.api.domain;

import java.io.Serializable;

import lombok.Data;

/**
 * 部门对象
 */
@Data
public class SysDept implements Serializable {
    private static final long serialVersionUID = 1L;

    /** 部门名称 */
    private String deptName;

    /** 部门编码 */
    private String deptCode;

    /** 数据范围 */
    private String dataScope;
}
