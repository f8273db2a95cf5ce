package com.zlw.qms.common.core.web.domain.activiti.dto;

import java.util.HashMap;
import java.util.Map;

import lombok.Data;

/**
 * 启动流程入参
 */
@Data
public class StartWorkflowDTO {

    /** 流程定义key */
    private String definitionKey;

    /** 业务key */
    private String businessKey;

    /** 流程变量 */
    private Map<String, Object> variables = new HashMap<>();
}
