/*
 * JAXB root bean for a plugin profile: a class name, a description, a resource type and name, an
 * array of assignment types, and three boolean flags, all read and written through plain accessors
 * with no defaults or checks.
 */
package com.evvalio.sdk.service.model;

import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement
public final class ACPluginProfile {

	/**
	 * Read through isCommon() and written through setCommon, so the bean property is named common,
	 * not isCommon.
	 */
	private boolean isCommon;
	/**
	 * Exposed as the property clazzName through getClazzName and setClazzName; no accessor uses
	 * the name clazz.
	 */
	private String clazz;
	private String desc;
	private String resourceType;
	private String resourceName;
	private String[] assignmentTypes;
	private boolean isolationCompany;
	private boolean orgAdminSecurity;

	public void setClazzName(String clazz) {
		this.clazz = clazz;
	}

	public String getClazzName() {
		return clazz;
	}

	public void setDesc(String desc) {
		this.desc = desc;
	}

	public String getDesc() {
		return desc;
	}

	public boolean isCommon() {
		return isCommon;
	}

	public void setCommon(boolean isCommon) {
		this.isCommon = isCommon;
	}

	public String getResourceType() {
		return resourceType;
	}

	public void setResourceType(String resourceType) {
		this.resourceType = resourceType;
	}

	public String getResourceName() {
		return resourceName;
	}

	public void setResourceName(String resourceName) {
		this.resourceName = resourceName;
	}

	/**
	 * Returns the stored array itself, and the setter keeps the caller's array, so edits on either
	 * side show in this profile.
	 */
	public String[] getAssignmentTypes() {
		return assignmentTypes;
	}

	public void setAssignmentTypes(String[] assignmentTypes) {
		this.assignmentTypes = assignmentTypes;
	}

	public boolean isIsolationCompany() {
		return isolationCompany;
	}

	public void setIsolationCompany(boolean isolationCompany) {
		this.isolationCompany = isolationCompany;
	}

	public boolean isOrgAdminSecurity() {
		return orgAdminSecurity;
	}

	public void setOrgAdminSecurity(boolean orgAdminSecurity) {
		this.orgAdminSecurity = orgAdminSecurity;
	}

}
