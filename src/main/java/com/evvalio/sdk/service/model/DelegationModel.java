/*
 * JAXB root bean for one delegation: an applicant user and a delegate user, a scope type and
 * reason, begin, end and create times, a process instance id, and a list of DelegationScopeModel
 * entries. Some getters fill in a default and store it on first read, while id and the two user
 * fields return null as-is.
 */
package com.evvalio.sdk.service.model;

import com.evvalio.sdk.adapter.TsAdapter;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

/**委托模型
 */
@XmlRootElement
public class DelegationModel {
	private String id;
	private String applicantUser;
	private String delegateUser;
	private String scopeType;
	private String delegateReason;
	private Timestamp beginTime;
	private Timestamp endTime;
	private Timestamp createTime;
	private String processInstId;
	private List<DelegationScopeModel> scope;
	
	public List<DelegationScopeModel> getScope() {
		// Creates and stores an empty ArrayList on first read, so a caller can add scope entries
		// to the returned list and they stay; after setScope(null) the next read starts a new
		// empty list.
		if(scope == null) {
			scope = new ArrayList<DelegationScopeModel>();
		}
		return scope;
	}
	public void setScope(List<DelegationScopeModel> scope) {
		this.scope = scope;
	}
	public String getId() {
		return id;
	}
	public void setId(String id) {
		this.id = id;
	}
	public String getApplicantUser() {
		return applicantUser;
	}
	public void setApplicantUser(String applicantUser) {
		this.applicantUser = applicantUser;
	}
	public String getDelegateUser() {
		return delegateUser;
	}
	public void setDelegateUser(String delegateUser) {
		this.delegateUser = delegateUser;
	}
	public String getScopeType() {
		// Defaults to the string "0", not "", and keeps it after the first read.
		if(scopeType == null) {
			scopeType = "0";
		}
		return scopeType;
	}
	public void setScopeType(String scopeType) {
		this.scopeType = scopeType;
	}
	public String getDelegateReason() {
		if(delegateReason == null) {
			delegateReason = "";
		}
		return delegateReason;
	}
	public void setDelegateReason(String delegateReason) {
		this.delegateReason = delegateReason;
	}
	
	/**
	 * Begin, end and create times serialize through TsAdapter as epoch milliseconds, and null
	 * stays null.
	 */
	@XmlJavaTypeAdapter(TsAdapter.class)
	public Timestamp getBeginTime() {
		return beginTime;
	}
	public void setBeginTime(Timestamp beginTime) {
		this.beginTime = beginTime;
	}
	
	@XmlJavaTypeAdapter(TsAdapter.class)
	public Timestamp getEndTime() {
		return endTime;
	}
	public void setEndTime(Timestamp endTime) {
		this.endTime = endTime;
	}
	
	@XmlJavaTypeAdapter(TsAdapter.class)
	public Timestamp getCreateTime() {
		return createTime;
	}
	public void setCreateTime(Timestamp createTime) {
		this.createTime = createTime;
	}
	/**
	 * Returns "" when no process instance id is set, stored back like the other defaults.
	 */
	public String getProcessInstId() {
		if(processInstId == null) {
			processInstId = "";
		}
		return processInstId;
	}
	public void setProcessInstId(String processInstId) {
		this.processInstId = processInstId;
	}
}
