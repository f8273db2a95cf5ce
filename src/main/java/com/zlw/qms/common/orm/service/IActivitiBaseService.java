package com.zlw.qms.common.orm.service;

import com.zlw.qms.common.core.domain.R;
import com.zlw.qms.common.core.web.domain.activiti.dto.ActTaskResDTO;
import com.zlw.qms.common.core.web.domain.activiti.dto.StartWorkflowDTO;
import com.zlw.qms.common.core.web.domain.activiti.vo.ActWorkflowFormDataVO;

import java.util.HashMap;
import java.util.List;

/**
 * 工作流Service基类
 *
 **/
public interface IActivitiBaseService<T> extends IBaseService<T> {
    /**
     * 持久化+工作流处理
     *
     * @param startWorkflowDTO
     * @param obj
     * @param actWorkflowFormDataVO
     * @param submit
     * @param throwBusinessException
     * @return
     */
    R<List<ActTaskResDTO>> startOrSaveProcess(StartWorkflowDTO startWorkflowDTO, T obj,
                                              ActWorkflowFormDataVO actWorkflowFormDataVO, int submit, boolean throwBusinessException);

    /**
     * 流程启动，持久化+流程处理
     *
     * @param startWorkflowDTO
     * @param obj
     * @param throwBusinessException
     * @return
     */
    R<List<ActTaskResDTO>> startProcess(StartWorkflowDTO startWorkflowDTO, T obj, boolean throwBusinessException);

    /**
     * 触发并启动流程实例
     *
     * @param startWorkflowDTO
     * @param obj
     * @param throwBusinessException
     * @return
     */
    R<List<ActTaskResDTO>> triggerAndStartProcessInstance(StartWorkflowDTO startWorkflowDTO, T obj, boolean throwBusinessException);

    /**
     * 流程审批处理
     *
     * @param actWorkflowFormDataVO
     * @param obj
     * @param throwBusinessException
     * @return
     */
    R<List<ActTaskResDTO>> processApproval(ActWorkflowFormDataVO actWorkflowFormDataVO, T obj,
                                           boolean throwBusinessException);

    /**
     * 审批流程保存
     *
     * @param actWorkflowFormDataVO
     * @param throwBusinessException
     * @return
     */
    R<List<ActTaskResDTO>> saveProcessInfo(ActWorkflowFormDataVO actWorkflowFormDataVO, boolean throwBusinessException);

    /***
     * 获取流程变量
     * @param taskId
     * @param key
     */
    Object getVariable(String taskId, String key);

    HashMap<String, Object> setPreParticipants(int submit, Object obj);

}
