/*
 * List output item for workflow records. It adds the approval form data, state, current handler
 * name and ID, and group ID and name to the inherited base VO fields.
 */
package com.zlw.qms.common.orm.web.domain.param;

import com.zlw.qms.common.core.web.domain.activiti.vo.ActWorkflowFormDataVO;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import lombok.Data;

/**
 * Description: 基础实体层(VOList出参用)
 **/
@Data
public class MpActivitiBaseVoEntity extends MpBaseVoEntity implements Serializable {

    /**
     * Approval form data returned with each record.
     */
    @ApiModelProperty("流程审批对象")
    private ActWorkflowFormDataVO actFormDataVO;

    @ApiModelProperty("状态")
    private String state;

    @ApiModelProperty("当前任务处理人")
    private String currentProcessorBy;

    @ApiModelProperty("当前任务处理人ID")
    private String currentProcessorId;

    @ApiModelProperty("组织ID")
    private String groupId;

    @ApiModelProperty("组织名称")
    private String groupBy;


}
