/*
 * Bundles the data-permission context for a request: the current user, the data-scope codes in
 * effect, the field-masking rules and the row-filter rules.
 */
package com.zlw.qms.system.api.domain.dto;

import com.zlw.qms.system.api.domain.SysUser;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

/**
 * 当前请求的数据权限上下文
 */
@Data
public class PermissionsDataRulesExtDto implements Serializable {
    private static final long serialVersionUID = 1L;

    /** 当前用户 */
    private SysUser currentUser;

    /** 生效的数据范围编码 */
    private List<String> dataScopes;

    /** 字段脱敏权限 */
    private List<PermissionsDataFieldDto> permissionsDataFieldDtos;

    /** 数据规则权限 */
    private List<PermissionsDataRulesDto> permissionsDataRulesDtos;
}
