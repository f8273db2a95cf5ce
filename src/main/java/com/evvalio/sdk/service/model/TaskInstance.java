/*
 * Holds the state of one task instance as a plain data bean that JAXB and Jackson can bind through
 * its getter and setter pairs, on top of whatever AbstTaskInstanceModel supplies. Each setter
 * stores its argument unchanged and each getter returns its field, apart from getScopeId, which
 * turns a null into an empty string. The history-task flag is kept here through overrides of
 * accessors declared in the base type.
 */
package com.evvalio.sdk.service.model;

import com.fasterxml.jackson.annotation.JsonProperty;

import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement
public class TaskInstance extends AbstTaskInstanceModel {
	private String scopeId;
	private String activityType;
	private String processInstId;
	private String parentTaskInstId;
	private String processDefId;
	private String processDefVerId;
	private String activityDefId;
	private String owner;
	private String target;
    /**
     * state and claimType are primitive ints, so an unset value reads as 0 and cannot be told
     * apart from an explicit 0.
     */
    private int state;
    private String controlState;
	private String beginEngineNode;
	private int claimType;
	/**
	 * claimResourceId and the department, company and role ids below start as empty strings rather
	 * than null, so a freshly built instance reports "" for them; a setter can still store null,
	 * and their getters do not turn it back into "".
	 */
	private String claimResourceId="";
	private String dispatchId;
	private String processGroupId;
	private String ownerDepartmentId="";
	private String targetCompanyId="";
	private String targetDepartmentId="";
	private String targetRoleId="";
	/**
	 * These flags are reached through isAsync()/setAsync and isMonitor()/setMonitor, so bean-based
	 * binders see properties named async and monitor, not the field names.
	 */
	private boolean isAsync = false;
	private boolean isMonitor = false;
	private String delegateUser;
	private String taskInfo;
	/**
	 * Fixes the JSON key as eAITask, a name that neither the field EAITask nor the
	 * isEAITask/setEAITask pair yields under the usual bean naming rules.
	 */
	@JsonProperty("eAITask")
	private boolean EAITask;

	private boolean historyTask;

	private boolean root;
	/**
	 * Replaces a null scopeId with an empty string and stores it, so this getter never returns
	 * null and can change the field. After setScopeId(null), the next call returns "" and leaves
	 * scopeId as "". The other getters here return a null as is.
	 */
	public String getScopeId() {
		if(scopeId==null){
			scopeId="";
		}
		return scopeId;
	}
	public void setScopeId(String scopeId) {
		this.scopeId = scopeId;
	}
	public String getActivityType() {
		return activityType;
	}
	public void setActivityType(String activityType) {
		this.activityType = activityType;
	}
	public String getProcessInstId() {
		return processInstId;
	}
	public void setProcessInstId(String processInstId) {
		this.processInstId = processInstId;
	}
	public String getParentTaskInstId() {
		return parentTaskInstId;
	}
	public void setParentTaskInstId(String parentTaskInstId) {
		this.parentTaskInstId = parentTaskInstId;
	}
	public String getProcessDefId() {
		return processDefId;
	}
	public void setProcessDefId(String processDefId) {
		this.processDefId = processDefId;
	}
	public String getProcessDefVerId() {
		return processDefVerId;
	}
	public void setProcessDefVerId(String processDefVerId) {
		this.processDefVerId = processDefVerId;
	}
	public String getActivityDefId() {
		return activityDefId;
	}
	public void setActivityDefId(String activityDefId) {
		this.activityDefId = activityDefId;
	}
	public String getOwner() {
		return owner;
	}
	public void setOwner(String owner) {
		this.owner = owner;
	}
	public String getTarget() {
		return target;
	}
	public void setTarget(String target) {
		this.target = target;
	}
	public int getState() {
		return state;
	}
	public void setState(int state) {
		this.state = state;
	}
	public String getControlState() {
		return controlState;
	}
	public void setControlState(String controlState) {
		this.controlState = controlState;
	}
	public String getBeginEngineNode() {
		return beginEngineNode;
	}
	public void setBeginEngineNode(String beginEngineNode) {
		this.beginEngineNode = beginEngineNode;
	}
	public int getClaimType() {
		return claimType;
	}
	public void setClaimType(int claimType) {
		this.claimType = claimType;
	}
	public String getClaimResourceId() {
		return claimResourceId;
	}
	public void setClaimResourceId(String claimResourceId) {
		this.claimResourceId = claimResourceId;
	}
	public String getDispatchId() {
		return dispatchId;
	}
	public void setDispatchId(String dispatchId) {
		this.dispatchId = dispatchId;
	}
	public String getProcessGroupId() {
		return processGroupId;
	}
	public void setProcessGroupId(String processGroupId) {
		this.processGroupId = processGroupId;
	}
	public String getOwnerDepartmentId() {
		return ownerDepartmentId;
	}
	public void setOwnerDepartmentId(String ownerDepartmentId) {
		this.ownerDepartmentId = ownerDepartmentId;
	}
	public String getTargetCompanyId() {
		return targetCompanyId;
	}
	public void setTargetCompanyId(String targetCompanyId) {
		this.targetCompanyId = targetCompanyId;
	}
	public String getTargetDepartmentId() {
		return targetDepartmentId;
	}
	public void setTargetDepartmentId(String targetDepartmentId) {
		this.targetDepartmentId = targetDepartmentId;
	}
	public String getTargetRoleId() {
		return targetRoleId;
	}
	public void setTargetRoleId(String targetRoleId) {
		this.targetRoleId = targetRoleId;
	}
	public boolean isAsync() {
		return isAsync;
	}
	public void setAsync(boolean isAsync) {
		this.isAsync = isAsync;
	}
	public boolean isMonitor() {
		return isMonitor;
	}
	public void setMonitor(boolean isMonitor) {
		this.isMonitor = isMonitor;
	}
	public String getDelegateUser() {
		return delegateUser;
	}
	public void setDelegateUser(String delegateUser) {
		this.delegateUser = delegateUser;
	}
	public String getTaskInfo() {
		return taskInfo;
	}
	public void setTaskInfo(String taskInfo) {
		this.taskInfo = taskInfo;
	}
	public boolean isEAITask() {
		return EAITask;
	}
	public void setEAITask(boolean eAITask) {
		EAITask = eAITask;
	}
	/**
	 * Overrides accessors declared in AbstTaskInstanceModel, so code holding the base type reads
	 * and writes the historyTask field kept in this class.
	 */
	@Override
	public boolean isHistoryTask() {
		return historyTask;
	}
	@Override
	public void setHistoryTask(boolean historyTask) {
		this.historyTask = historyTask;
	}
	public boolean isRoot() {
		return root;
	}
	public void setRoot(boolean root) {
		this.root = root;
	}

}
