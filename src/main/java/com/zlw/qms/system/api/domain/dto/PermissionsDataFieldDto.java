/*
 * One field-masking rule: the permission code, the masking method name and the column it applies
 * to.
 */
package com.zlw.qms.system.api.domain.dto;

import java.io.Serializable;

import lombok.Data;

/**
 * 字段脱敏权限
 */
@Data
public class PermissionsDataFieldDto implements Serializable {
    private static final long serialVersionUID = 1L;

    /** 权限编码 */
    private String perms;

    /** 加密方式，取值见 EncryptionDuringTypeEnum */
    private String encryption;

    /** 字段列名 */
    private String fieldColumn;
}
