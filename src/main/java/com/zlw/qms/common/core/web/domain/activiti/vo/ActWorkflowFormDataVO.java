package com.zlw.qms.common.core.web.domain.activiti.vo;

import lombok.Data;

/**
 * 流程审批表单
 */
@Data
public class ActWorkflowFormDataVO {

    /** 当前节点ID */
    private String activityId;

    /** 业务key */
    private String businessKey;
}
