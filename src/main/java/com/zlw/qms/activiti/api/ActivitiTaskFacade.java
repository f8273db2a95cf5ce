/*
 * Declares, as a Feign client, the HTTP calls to the task endpoints of the service registered as
 * qms-max-common; Spring builds the implementation at startup because GdApplication enables Feign
 * clients for this package. The start, approval and save calls post their DTO as the JSON body and
 * get back a list of tasks wrapped in R.
 */
package com.zlw.qms.activiti.api;

import com.zlw.qms.common.core.domain.R;
import com.zlw.qms.common.core.web.domain.activiti.dto.ActTaskResDTO;
import com.zlw.qms.common.core.web.domain.activiti.dto.StartWorkflowDTO;
import com.zlw.qms.common.core.web.domain.activiti.vo.ActWorkflowFormDataVO;

import java.util.List;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * 远程工作流服务
 */
@FeignClient(contextId = "activitiTaskFacade", value = "qms-max-common")
public interface ActivitiTaskFacade {

    @PostMapping("/task/createAndStartProcessInstance")
    R<List<ActTaskResDTO>> createAndStartProcessInstance(@RequestBody StartWorkflowDTO startWorkflowDTO);

    @PostMapping("/task/triggerAndStartProcessInstance")
    R<List<ActTaskResDTO>> triggerAndStartProcessInstance(@RequestBody StartWorkflowDTO startWorkflowDTO);

    @PostMapping("/task/processApproval")
    R<List<ActTaskResDTO>> processApproval(@RequestBody ActWorkflowFormDataVO actWorkflowFormDataVO);

    @PostMapping("/task/saveProcessInfo")
    R<List<ActTaskResDTO>> saveProcessInfo(@RequestBody ActWorkflowFormDataVO actWorkflowFormDataVO);

    /**
     * Unlike the other calls, this one returns the raw answer as Object rather than an R, and
     * names both query parameters explicitly.
     */
    @GetMapping("/task/getVariable")
    Object getVariable(@RequestParam("taskId") String taskId, @RequestParam("key") String key);
}
