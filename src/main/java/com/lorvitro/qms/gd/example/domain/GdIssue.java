/*
 * Maps one row of table gd_issue through MyBatis-Plus, with Lombok generating accessors and an
 * equals and hashCode that also compare the base entity's fields. The database assigns id on
 * insert, which is why it is of type AUTO.
 */
package com.lorvitro.qms.gd.example.domain;

import com.baomidou.mybatisplus.annotation.IdType;
import com.baomidou.mybatisplus.annotation.TableId;
import com.baomidou.mybatisplus.annotation.TableName;
import com.zlw.qms.common.core.annotation.ProVariable;
import com.zlw.qms.common.orm.web.domain.MpActivitiBaseEntity;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 示例：质量问题
 */
@Data
@EqualsAndHashCode(callSuper = true)
@TableName("gd_issue")
public class GdIssue extends MpActivitiBaseEntity {
    private static final long serialVersionUID = 1L;

    @TableId(type = IdType.AUTO)
    private Long id;

    /** 标题 */
    private String title;

    /** 联系电话 */
    private String phone;

    /** 处理人，作为流程参与人变量 */
    @ProVariable(key = "handler", type = "MultiInstance")
    private String handler;
}
