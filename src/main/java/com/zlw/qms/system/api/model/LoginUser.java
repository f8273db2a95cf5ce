/*
 * Session record for a logged-in user, stored by TokenService under its token, carrying the user,
 * the department code path and that user's field-masking and row-rule permissions.
 */
package com.zlw.qms.system.api.model;

import com.zlw.qms.system.api.domain.SysUser;
import com.zlw.qms.system.api.domain.dto.PermissionsDataFieldDto;
import com.zlw.qms.system.api.domain.dto.PermissionsDataRulesDto;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

/**
 * 用户信息
 */
@Data
public class LoginUser implements Serializable {
    private static final long serialVersionUID = 1L;

    /** 用户唯一标识 */
    private String token;

    /** 用户信息 */
    private SysUser sysUser;

    /** 所在部门及上级部门的编码路径 */
    private String deptCodePathAll;

    /** 字段脱敏权限 */
    private List<PermissionsDataFieldDto> permissionsDataFieldDtos;

    /** 数据规则权限 */
    private List<PermissionsDataRulesDto> permissionsDataRulesDtos;
}
