/*
 * Request input for workflow records that carry person and organization data.
 */
package com.zlw.qms.common.orm.web.domain;

import com.zlw.qms.common.core.annotation.Excel;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import lombok.Data;

/**
 * Description: 流程人员组织基础实体层(DTO入参用)
 **/
@Data
public class MpActivitiBaseOrganizeDtoEntity extends MpActivitiBaseDtoEntity implements Serializable {

    /**
     * The redeclared fields hide the parent's fields of the same names. Lombok accessors here read
     * and write these copies; state is also exported as a string spreadsheet column.
     */
    @ApiModelProperty("流程状态")
    @Excel(name = "流程状态", cellType = Excel.ColumnType.STRING)
    private String state;

    @ApiModelProperty("当前任务处理人")
    private String currentProcessorBy;

    @ApiModelProperty("当前任务处理人ID")
    private String currentProcessorId;

}
