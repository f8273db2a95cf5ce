/*
 * Names workflow approval states, each pairing a stored value with display text; only the
 * flow-finished state is defined.
 */
package com.zlw.qms.common.core.enums;

/**
 * 流程审批状态
 */
public enum BaseApprovalEnum {

    FLOW_FINISH("FLOW_FINISH", "流程结束"),
    ;

    private String value;
    private String text;

    BaseApprovalEnum(String value, String text) {
        this.value = value;
        this.text = text;
    }

    public String getValue() {
        return this.value;
    }

    public String getText() {
        return this.text;
    }
}
