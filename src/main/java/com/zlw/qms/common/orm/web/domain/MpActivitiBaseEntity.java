/*
 * Maps the state, current_processor_by and current_processor_id columns onto the inherited
 * MyBatis-Plus base entity. Both processor fields are filled automatically on insert and update.
 * current_processor_id also has an update strategy of NEVER, so MyBatis-Plus leaves it out of
 * update statements.
 */
package com.zlw.qms.common.orm.web.domain;

import com.baomidou.mybatisplus.annotation.FieldFill;
import com.baomidou.mybatisplus.annotation.FieldStrategy;
import com.baomidou.mybatisplus.annotation.TableField;

import lombok.Data;

/**
 * Description: 流程基础实体层
 **/
@Data
public class MpActivitiBaseEntity extends MpBaseEntity {
    /**
     * Pins the serialization version ID.
     */
    private static final long serialVersionUID = 1L;

    /**
     * 流程状态
     */
    @TableField(value = "state")
    private String state;

    /**
     * 当前任务处理人
     */
    @TableField(value = "current_processor_by",fill = FieldFill.INSERT_UPDATE)
    private String currentProcessorBy;

    /**
     * 当前任务处理人ID
     */
    @TableField(value = "current_processor_id", fill = FieldFill.INSERT_UPDATE, updateStrategy = FieldStrategy.NEVER)
    private String currentProcessorId;
}
