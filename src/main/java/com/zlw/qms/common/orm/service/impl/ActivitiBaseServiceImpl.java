/*
 * Base service for entities that go through an approval workflow. Each public method hands its DTO
 * to ActivitiTaskFacade, logs the input and the result, and turns an unsuccessful R into a
 * CustomException. After a successful start or approval, the returned tasks are copied by
 * reflection onto the entity's state, currentProcessorBy and currentProcessorId fields, and the
 * entity is saved with updateById. The throwBusinessException flag only decides whether an R.FAIL
 * code raises the generic process error first, because any other non-success code still throws the
 * facade's own message and code.
 */
package com.zlw.qms.common.orm.service.impl;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.google.common.collect.Lists;
import com.zlw.qms.activiti.api.ActivitiTaskFacade;
import com.zlw.qms.common.core.annotation.ProVariable;
import com.zlw.qms.common.core.domain.R;
import com.zlw.qms.common.core.enums.BaseApprovalEnum;
import com.zlw.qms.common.core.exception.CustomException;
import com.zlw.qms.common.core.utils.ExceptionUtil;
import com.zlw.qms.common.core.utils.ReflectionUtils;
import com.zlw.qms.common.core.utils.SecurityUtils;
import com.zlw.qms.common.core.utils.StringUtils;
import com.zlw.qms.common.core.web.domain.activiti.dto.ActTaskResDTO;
import com.zlw.qms.common.core.web.domain.activiti.dto.StartWorkflowDTO;
import com.zlw.qms.common.core.web.domain.activiti.vo.ActWorkflowFormDataVO;
import com.zlw.qms.common.i18n.enums.CommonErrorResCodeEnum;
import com.zlw.qms.common.orm.service.IActivitiBaseService;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.List;
import java.util.stream.Collectors;

import lombok.SneakyThrows;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;

/**
 * 工作流基类Service实现类
 *
 **/
public class ActivitiBaseServiceImpl<M extends BaseMapper<T>, T> extends BaseServiceImpl<M, T> implements IActivitiBaseService<T> {
    private static final Logger log = LoggerFactory.getLogger(ActivitiBaseServiceImpl.class);

    /**
     * Entity field names read by reflection in updateCurrentProcessorState, so every entity type
     * handled here must declare fields with exactly these names.
     */
    private static final String STATE = "state";
    private static final String CURRENT_PROCESSOR_BY = "currentProcessorBy";
    private static final String CURRENT_PROCESSOR_ID = "currentProcessorId";
    @Autowired
    private ActivitiTaskFacade activitiTaskFacade;

    /**
     * 持久化+工作流处理
     *
     * @param startWorkflowDTO
     * @param obj
     * @param actWorkflowFormDataVO
     * @param submit
     */
    @Override
    public R<List<ActTaskResDTO>> startOrSaveProcess(StartWorkflowDTO startWorkflowDTO, T obj,
                                                     ActWorkflowFormDataVO actWorkflowFormDataVO, int submit,
                                                     boolean throwBusinessException) {
        R<List<ActTaskResDTO>> result = null;
        // Any positive submit starts the process. Zero or a negative value only saves the form
        // data through saveProcessInfo, and in that branch obj is neither read nor saved.
        if (submit > 0) {
            result = this.startProcess(startWorkflowDTO, obj, throwBusinessException);
        } else {
            result = this.saveProcessInfo(actWorkflowFormDataVO, throwBusinessException);
        }
        return result;
    }

    /**
     * 流程启动，持久化+流程处理
     *
     * @param startWorkflowDTO
     * @param obj
     * @param throwBusinessException
     * @return
     */
    @Override
    public R<List<ActTaskResDTO>> startProcess(StartWorkflowDTO startWorkflowDTO, T obj,
                                               boolean throwBusinessException) {
        R<List<ActTaskResDTO>> result = null;
        try {
            if (log.isDebugEnabled()) {
                log.info("流程入参：{}", startWorkflowDTO);
            }
            // The creator variables are added only when the caller has not put createId in itself,
            // and createBy is skipped together with it. The try covers only this preparation step,
            // so a failure here becomes SYSTEM_PROCESS_START_ERROR with the definition key and
            // business key, while errors thrown by the facade call below pass through unchanged.
            if (!startWorkflowDTO.getVariables().containsKey("createId")) {
                startWorkflowDTO.getVariables().put("createId", SecurityUtils.getUsername());
                startWorkflowDTO.getVariables().put("createBy", SecurityUtils.getNickName());
            }
        } catch (Exception e) {
            log.error("流程异常：{}", ExceptionUtil.getExceptionMessage(e));
            throw new CustomException(CommonErrorResCodeEnum.SYSTEM_PROCESS_START_ERROR.setParams(new String[]{startWorkflowDTO.getDefinitionKey(),
                    startWorkflowDTO.getBusinessKey()}));
        }
        result = activitiTaskFacade.createAndStartProcessInstance(startWorkflowDTO);
        if (log.isDebugEnabled()) {
            log.info("流程返回：{}", result);
        }

        checkProcessResultError(result, throwBusinessException);
        // The processor fields are set before updateById so that the saved row names the tasks the
        // engine has just created. A null obj starts the process without saving anything.
        if (result.getCode() == R.SUCCESS) {
            if (null != obj) {
                this.updateCurrentProcessorState(obj, result.getData());
                updateById(obj);
            }
            return result;
        } else {
            log.error("操作失败！执行过程中发现错误，错误：" + result.getCode() + ":" + result.getMsg());
            throw new CustomException(result.getMsg(), result.getCode());
        }
    }

    /**
     * 触发并启动流程实例
     *
     * @param startWorkflowDTO
     * @param obj
     * @param throwBusinessException
     * @return
     */
    @Override
    public R<List<ActTaskResDTO>> triggerAndStartProcessInstance(StartWorkflowDTO startWorkflowDTO, T obj, boolean throwBusinessException) {
        if (log.isDebugEnabled()) {
            log.info("流程入参：{}", startWorkflowDTO);
        }
        R<List<ActTaskResDTO>> result = activitiTaskFacade.triggerAndStartProcessInstance(startWorkflowDTO);
        if (log.isDebugEnabled()) {
            log.info("流程返回：{}", result);
        }
        checkProcessResultError(result, throwBusinessException);
        // Unlike startProcess, this returns the facade result without updating or saving any
        // entity.
        if (result.getCode() == R.SUCCESS) {
            return result;
        } else {
            log.error("操作失败！执行过程中发现错误，错误：" + result.getCode() + ":" + result.getMsg());
            throw new CustomException(result.getMsg(), result.getCode());
        }
    }

    /**
     * 流程审批处理
     *
     * @param actWorkflowFormDataVO
     * @param obj
     * @param throwBusinessException
     * @return
     */
    @Override
    public R<List<ActTaskResDTO>> processApproval(ActWorkflowFormDataVO actWorkflowFormDataVO, T obj,
                                                  boolean throwBusinessException) {
        R<List<ActTaskResDTO>> result = null;
        if (log.isDebugEnabled()) {
            log.info("流程入参：{}", actWorkflowFormDataVO);
        }
        result = activitiTaskFacade.processApproval(actWorkflowFormDataVO);
        if (log.isDebugEnabled()) {
            log.info("流程返回：{}", result);
        }
        checkProcessResultError(result, throwBusinessException);
        if (result.getCode() == R.SUCCESS) {
            // The approval has already been recorded by the engine when this block runs. A
            // reflection or database failure while saving obj is reported as
            // SYSTEM_PROCESS_COMMON_APPROVAL_ERROR, with the activity id and business key as
            // parameters.
            try {
                if (null != obj) {
                    this.updateCurrentProcessorState(obj, result.getData());
                    updateById(obj);
                }
                return result;
            } catch (Exception e) {
                log.error("流程异常：{}", ExceptionUtil.getExceptionMessage(e));
                throw new CustomException(CommonErrorResCodeEnum.SYSTEM_PROCESS_COMMON_APPROVAL_ERROR.setParams(new String[]{actWorkflowFormDataVO.getActivityId(),
                        actWorkflowFormDataVO.getBusinessKey()}));
            }
        } else {
            log.error("操作失败！执行过程中发现错误，错误：" + result.getCode() + ":" + result.getMsg());
            throw new CustomException(result.getMsg(), result.getCode());
        }
    }


    @Override
    public R<List<ActTaskResDTO>> saveProcessInfo(ActWorkflowFormDataVO actWorkflowFormDataVO,
                                                  boolean throwBusinessException) {
        // A null form object skips the facade call and returns null, so startOrSaveProcess also
        // returns null in that case.
        if (null != actWorkflowFormDataVO) {
            R<List<ActTaskResDTO>> result = null;
            try {
                if (log.isDebugEnabled()) {
                    log.info("流程入参：{}", actWorkflowFormDataVO);
                }
                result = activitiTaskFacade.saveProcessInfo(actWorkflowFormDataVO);
                if (log.isDebugEnabled()) {
                    log.info("流程返回：{}", result);
                }
                // This check sits inside the try, so the CustomException it throws on R.FAIL is
                // caught below and replaced by SYSTEM_PROCESS_SAVE_ERROR. A save therefore never
                // surfaces the generic process error.
                checkProcessResultError(result, throwBusinessException);
            } catch (Exception e) {
                log.error("流程异常：{}", ExceptionUtil.getExceptionMessage(e));
                throw new CustomException(CommonErrorResCodeEnum.SYSTEM_PROCESS_SAVE_ERROR.setParams(new String[]{actWorkflowFormDataVO.getActivityId(),
                        actWorkflowFormDataVO.getBusinessKey()}));
            }
            if (result.getCode() == R.SUCCESS) {
                log.info("流程保存返回：{}", result);
            } else {
                log.error("流程保存失败！执行过程中发现错误，错误：" + result.getCode() + ":" + result.getMsg());
                throw new CustomException(result.getMsg(), result.getCode());
            }
            return result;
        } else {
            return null;
        }
    }

    /***
     * 获取流程变量
     * @param key
     * @param taskId
     */
    @Override
    public Object getVariable(String taskId, String key) {
        Object restResult = null;
        try {
            if (log.isDebugEnabled()) {
                log.info("流程入参：taskId：{}  key：{}", taskId, key);
            }
            // The facade value is returned as it is, null included. Any exception from the call is
            // turned into SYSTEM_PROCESS_SAVE_ERROR, with the key and task id as parameters.
            restResult = activitiTaskFacade.getVariable(taskId, key);
            if (log.isDebugEnabled()) {
                log.info("流程返回：{}", restResult);
            }
        } catch (Exception e) {
            log.error("流程异常：{}", ExceptionUtil.getExceptionMessage(e));
            throw new CustomException(CommonErrorResCodeEnum.SYSTEM_PROCESS_SAVE_ERROR.setParams(new String[]{key,
                    taskId}));
        }
        return restResult;
    }

    @SneakyThrows
    @Override
    public HashMap<String, Object> setPreParticipants(int submit, Object obj) {
        HashMap<String, Object> variables = new HashMap<>();
        // With submit at zero or below, an empty map is returned. Only fields declared on obj's
        // own class are scanned, not inherited ones. @SneakyThrows lets the checked exception from
        // field.get escape without a throws clause.
        if (submit > 0) {
            Field[] allFields = obj.getClass().getDeclaredFields();
            for (int i = 0; i < allFields.length; i++) {
                Field field = allFields[i];
                field.setAccessible(true);
                ProVariable attr = field.getAnnotation(ProVariable.class);
                if (attr != null) {
                    String participant;
                    // A non-empty annotation value takes priority over the field's content.
                    // Otherwise the field's value is turned into a string, and a null value
                    // becomes empty so the field is skipped.
                    if (StringUtils.isNotEmpty(attr.value())) {
                        participant = attr.value();
                    } else {
                        participant = field.get(obj) == null ? "" : String.valueOf(field.get(obj));
                    }

                    if (StringUtils.isNotEmpty(participant)) {
                        String varkey = StringUtils.isNotEmpty(attr.key()) ? attr.key() : field.getName();
                        // With type MultiInstance, the value is split on commas into a list. For
                        // example, a field approvers holding "u1,u2", with no key set, yields
                        // approvers mapped to the list [u1, u2]. Any other type stores the string
                        // unchanged.
                        variables.put(varkey, "MultiInstance".equals(attr.type()) ? Lists.newArrayList(participant.split(",")) : participant);
                    }
                }
            }
        }

        return variables;
    }

    /**
     * 更新当前所在处理人的信息
     *
     * @param obj
     * @param actTaskResDTOS
     */
    @SneakyThrows
    private void updateCurrentProcessorState(T obj, List<ActTaskResDTO> actTaskResDTOS) {
        // All three fields are looked up and made accessible before any value is written.
        Field fieldState = ReflectionUtils.getDeclaredField(obj, STATE);
        fieldState.setAccessible(true);
        Field fieldCurrentProcessorBy = ReflectionUtils.getDeclaredField(obj, CURRENT_PROCESSOR_BY);
        fieldCurrentProcessorBy.setAccessible(true);
        Field fieldCurrentProcessorId = ReflectionUtils.getDeclaredField(obj, CURRENT_PROCESSOR_ID);
        fieldCurrentProcessorId.setAccessible(true);
        // The state is taken from the first task's name, while the processors are joined in list
        // order across all tasks. Two tasks assigned to a and b, with nicknames A and B, give
        // "A,B" and "a,b". A null task list means no task is open, so the state becomes the
        // FLOW_FINISH text and both processor fields are cleared.
        if (null != actTaskResDTOS) {
            fieldState.set(obj, actTaskResDTOS.get(0).getName());
            fieldCurrentProcessorBy.set(obj, StringUtils.join(actTaskResDTOS.stream().map(ActTaskResDTO::getAssigneeNick).collect(Collectors.toList()), ","));
            fieldCurrentProcessorId.set(obj, StringUtils.join(actTaskResDTOS.stream().map(ActTaskResDTO::getAssignee).collect(Collectors.toList()), ","));
        } else {
            fieldState.set(obj, BaseApprovalEnum.FLOW_FINISH.getText());
            fieldCurrentProcessorBy.set(obj, "");
            fieldCurrentProcessorId.set(obj, "");
        }
    }

    /**
     * 校验流程返回结果，抛出异常
     *
     * @param result
     * @param exception
     */
    private void checkProcessResultError(R<List<ActTaskResDTO>> result, Boolean exception) {
        // With the flag off, this returns at once. With it on, only the exact R.FAIL code throws
        // here, with the result message as parameter, and every other code is left to the caller's
        // own success check.
        if (!exception) {
            return;
        }
        if (R.FAIL == result.getCode()) {
            throw new CustomException(CommonErrorResCodeEnum.SYSTEM_PROCESS_COMMON_ERROR.setParams(new String[]{result.getMsg()}));
        }
    }

}
