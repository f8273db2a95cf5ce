package com.zlw.qms.common.core.web.domain.activiti.dto;

import lombok.Data;

/**
 * 工作流返回的任务
 */
@Data
public class ActTaskResDTO {

    /** 任务ID */
    private String id;

    /** 任务名称 */
    private String name;

    /** 处理人ID */
    private String assignee;

    /** 处理人名称 */
    private String assigneeNick;
}
