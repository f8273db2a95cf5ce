/*
 * Holds a task record bound as a JAXB root element, adding an outer id, an application name,
 * creator and target user ids and a JSON action payload to the inherited task fields. Each getter
 * replaces a null field with a default and stores it back, so after the first read the field
 * itself is no longer null.
 */
package com.evvalio.sdk.service.model;

import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement
public class EAITaskInstance extends AbstTaskInstanceModel {
	private String outerId;
	private String applicationName;//应用名称
	private String createUid;//创建者的基础架构ID
	private String targetUid;//目标用户的基础架构ID
	private String actionParameter;//任务JSON数据

	/**
	 * A null outer id becomes the empty string on first read and is written into the field, so
	 * later reads and marshalling through this getter see "" instead of null.
	 */
	public String getOuterId() {
		if (this.outerId == null) {
			this.outerId = "";
		}
		return this.outerId;
	}

	public void setOuterId(String outerId) {
		this.outerId = outerId;
	}

	/**
	 * Unlike the other getters, a null application name defaults to "None" rather than "", and
	 * that value also appears in toString.
	 */
	public String getApplicationName() {
		if (this.applicationName == null) {
			this.applicationName = "None";
		}
		return this.applicationName;
	}

	public void setApplicationName(String applicationName) {
		this.applicationName = applicationName;
	}

	public String getCreateUid() {
		if (this.createUid == null) {
			this.createUid = "";
		}
		return this.createUid;
	}

	public void setCreateUid(String createUid) {
		this.createUid = createUid;
	}

	public String getTargetUid() {
		if (this.targetUid == null) {
			this.targetUid = "";
		}
		return this.targetUid;
	}

	public void setTargetUid(String targetUid) {
		this.targetUid = targetUid;
	}

	public String getActionParameter() {
		if (this.actionParameter == null) {
			this.actionParameter = "";
		}
		return this.actionParameter;
	}

	public void setActionParameter(String actionParameter) {
		this.actionParameter = actionParameter;
	}

	@Override
	public String toString() {
		return "[EAI][" + getApplicationName() + "][" + getTitle() + "]";
	}

}
