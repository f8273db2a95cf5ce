/*
 * Base entity with audit, organisation, delete-flag and version columns that MyBatis-Plus fills
 * automatically: the create fields, group fields, deleteFlag and version only on insert, the
 * update fields on both insert and update. The version field is marked @Version for MyBatis-Plus
 * optimistic locking.
 */
package com.zlw.qms.common.orm.web.domain;

import com.baomidou.mybatisplus.annotation.FieldFill;
import com.baomidou.mybatisplus.annotation.TableField;
import com.baomidou.mybatisplus.annotation.Version;

import java.io.Serializable;
import java.util.Date;

import lombok.Data;

/**
 * Description: 基础实体层，审计字段由 MetaObjectHandler 填充
 **/
@Data
public class MpBaseEntity implements Serializable {
    private static final long serialVersionUID = 1L;

    /** 创建者 */
    @TableField(fill = FieldFill.INSERT)
    private String createBy;

    /** 创建者ID */
    @TableField(fill = FieldFill.INSERT)
    private String createId;

    /** 创建时间 */
    @TableField(fill = FieldFill.INSERT)
    private Date createTime;

    /** 更新者 */
    @TableField(fill = FieldFill.INSERT_UPDATE)
    private String updateBy;

    /** 更新者ID */
    @TableField(fill = FieldFill.INSERT_UPDATE)
    private String updateId;

    /** 更新时间 */
    @TableField(fill = FieldFill.INSERT_UPDATE)
    private Date updateTime;

    /** 组织ID */
    @TableField(fill = FieldFill.INSERT)
    private String groupId;

    /** 组织名称 */
    @TableField(fill = FieldFill.INSERT)
    private String groupBy;

    /** 删除标志 */
    @TableField(fill = FieldFill.INSERT)
    private Integer deleteFlag;

    /** 乐观锁版本 */
    @Version
    @TableField(fill = FieldFill.INSERT)
    private Integer version;
}
