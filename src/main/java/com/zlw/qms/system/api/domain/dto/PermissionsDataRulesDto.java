package com.zlw.qms.system.api.domain.dto;

import java.io.Serializable;

import lombok.Data;

/**
 * 数据规则权限
 */
@Data
public class PermissionsDataRulesDto implements Serializable {
    private static final long serialVersionUID = 1L;

    /** 权限编码 */
    private String perms;

    /** 与前一条规则的连接符，AND 或 OR */
    private String joiner;

    /** 规则字段列名 */
    private String ruleName;

    /** 规则条件，如 =、LIKE、IN */
    private String ruleConditions;

    /** 规则值，可含占位符，见 ParseKeyword */
    private String ruleValue;
}
