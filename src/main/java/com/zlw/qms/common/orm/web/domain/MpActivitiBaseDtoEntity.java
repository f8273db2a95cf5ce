/*
 * Carries the workflow state and current task handler name and ID as request input, alongside the
 * inherited base DTO fields.
 */
package com.zlw.qms.common.orm.web.domain;

import io.swagger.annotations.ApiModelProperty;

import lombok.Data;

/**
 * Description: 流程基础实体层(DTO入参用)
 **/
@Data
public class MpActivitiBaseDtoEntity extends MpBaseDtoEntity {

    @ApiModelProperty("流程状态")
    private String state;

    @ApiModelProperty("当前任务处理人")
    private String currentProcessorBy;

    @ApiModelProperty("当前任务处理人ID")
    private String currentProcessorId;

}
