/*
 * Collects the filter, sort and free-form criteria for a task search in one bean that JAXB can
 * bind, with the two date bounds passed through DateAdapter. Every member but addQuery is a plain
 * getter/setter pair that stores or returns its argument unchanged. None checks values or
 * relations between fields, so any combination can be set together, including the single and list
 * forms of the same criterion. The only logic sits in the query map: addQuery writes through
 * getQuery into whatever map is currently held, which starts as an empty insertion-ordered
 * LinkedHashMap.
 */
package com.evvalio.sdk.service.model;

import com.evvalio.sdk.adapter.DateAdapter;

import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

@XmlRootElement
public class TaskQueryModel {
		/**
		 * Starts as an empty LinkedHashMap, so entries keep the order they were first added in.
		 * setQuery replaces it by reference, and a null set there makes later addQuery calls throw
		 * a NullPointerException.
		 */
		private Map<String, Object> query = new LinkedHashMap<String, Object>(); //自定义查询字段
		private List<String> ids; //taskId
		private String processGroupId;
		/**
		 * processGroupIds, like ids and owners, stays null until a setter supplies a list. The
		 * list is stored by reference, so later changes the caller makes to it show here.
		 */
		private List<String> processGroupIds;
		private String parentTaskInstId;
		private String scopeId;
		private String activityDefId;
		private String processInstId;
		private String processBusinessKey;
		private String processDefId;
		private String processDefVerId;
		private String title;
		private String titleLike;
		private String activityType;
		/**
		 * These flags are primitives, so each reads false until set, and an explicit false cannot
		 * be told apart from one never set.
		 */
		private boolean userTask;
		private boolean nonUserTask;
		private boolean eaiTask;
		private boolean activeTask;
		private boolean suspendedTask;
		private boolean erroredTask;
		/**
		 * userTaskOfWorking and userTaskOfNotification are set independently of userTask; nothing
		 * here ties them together.
		 */
		private boolean userTaskOfWorking;
		private boolean userTaskOfNotification;
		/**
		 * taskState and priority are boxed Integers, so they can stay null when not set, unlike
		 * the int state held on TaskInstance.
		 */
		private Integer taskState;
		private String target;
		private String owner;
		private List<String> owners;
		private String claimToDepartment;
		private String claimToRole;
		private String claimToTeam;
		private boolean claimToAdministrator;
		private Integer priority;
		/**
		 * beginBefore and beginAfter are independent; nothing here checks how the two dates
		 * relate.
		 */
		private Date beginBefore;
		private Date beginAfter;
		/**
		 * read is a Boolean rather than a boolean, so it has three values: null, true and false.
		 */
		private Boolean read;
		private boolean monitorTask;
		private boolean asyncTask;
		private String beginEngineNodeTask;
		private String IOBD;
		private String IOR;
		private String IOS;
		private String IOC;
		private String ext1;
		/**
		 * Each extN value and its extNLike counterpart are separate fields, and setting one leaves
		 * the other untouched.
		 */
		private String ext1Like;
		private String ext2;
		private String ext2Like;
		private String ext3;
		private String ext3Like;
		/**
		 * supportClaimTask is a String while supportDelegateTask is a boolean, so the claim
		 * setting accepts and returns text, including null.
		 */
		private String supportClaimTask;
		private boolean supportDelegateTask;
		/**
		 * The three order flags are boxed Booleans, so each can be null as well as true or false.
		 * The bean stores them separately and sets no precedence between them.
		 */
		private Boolean orderByBeginTimeASC;
		private Boolean orderByPriorityASC;
		private Boolean orderByTitleASC;
		private String sql;

		public List<String> getIds() {
			return ids;
		}

		public void setIds(List<String> ids) {
			this.ids = ids;
		}

		public String getProcessGroupId() {
			return processGroupId;
		}

		public void setProcessGroupId(String processGroupId) {
			this.processGroupId = processGroupId;
		}

		public List<String> getProcessGroupIds() {
			return processGroupIds;
		}

		public void setProcessGroupIds(List<String> processGroupIds) {
			this.processGroupIds = processGroupIds;
		}

		public String getParentTaskInstId() {
			return parentTaskInstId;
		}

		public void setParentTaskInstId(String parentTaskInstId) {
			this.parentTaskInstId = parentTaskInstId;
		}

		public String getScopeId() {
			return scopeId;
		}

		public void setScopeId(String scopeId) {
			this.scopeId = scopeId;
		}

		public String getActivityDefId() {
			return activityDefId;
		}

		public void setActivityDefId(String activityDefId) {
			this.activityDefId = activityDefId;
		}

		public String getProcessInstId() {
			return processInstId;
		}

		public void setProcessInstId(String processInstId) {
			this.processInstId = processInstId;
		}

		public String getProcessBusinessKey() {
			return processBusinessKey;
		}

		public void setProcessBusinessKey(String processBusinessKey) {
			this.processBusinessKey = processBusinessKey;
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

		public String getTitle() {
			return title;
		}

		public void setTitle(String title) {
			this.title = title;
		}

		public String getTitleLike() {
			return titleLike;
		}

		public void setTitleLike(String titleLike) {
			this.titleLike = titleLike;
		}

		public String getActivityType() {
			return activityType;
		}

		public void setActivityType(String activityType) {
			this.activityType = activityType;
		}

		public boolean isUserTask() {
			return userTask;
		}

		public void setUserTask(boolean userTask) {
			this.userTask = userTask;
		}

		public boolean isNonUserTask() {
			return nonUserTask;
		}

		public void setNonUserTask(boolean nonUserTask) {
			this.nonUserTask = nonUserTask;
		}

		public boolean isEaiTask() {
			return eaiTask;
		}

		public void setEaiTask(boolean eaiTask) {
			this.eaiTask = eaiTask;
		}

		public boolean isActiveTask() {
			return activeTask;
		}

		public void setActiveTask(boolean activeTask) {
			this.activeTask = activeTask;
		}

		public boolean isSuspendedTask() {
			return suspendedTask;
		}

		public void setSuspendedTask(boolean suspendedTask) {
			this.suspendedTask = suspendedTask;
		}

		public boolean isErroredTask() {
			return erroredTask;
		}

		public void setErroredTask(boolean erroredTask) {
			this.erroredTask = erroredTask;
		}

		public boolean isUserTaskOfWorking() {
			return userTaskOfWorking;
		}

		public void setUserTaskOfWorking(boolean userTaskOfWorking) {
			this.userTaskOfWorking = userTaskOfWorking;
		}

		public boolean isUserTaskOfNotification() {
			return userTaskOfNotification;
		}

		public void setUserTaskOfNotification(boolean userTaskOfNotification) {
			this.userTaskOfNotification = userTaskOfNotification;
		}

		public Integer getTaskState() {
			return taskState;
		}

		public void setTaskState(Integer taskState) {
			this.taskState = taskState;
		}

		public String getTarget() {
			return target;
		}

		public void setTarget(String target) {
			this.target = target;
		}

		public String getOwner() {
			return owner;
		}

		public void setOwner(String owner) {
			this.owner = owner;
		}

		public List<String> getOwners() {
			return owners;
		}

		public void setOwners(List<String> owners) {
			this.owners = owners;
		}

		public String getClaimToDepartment() {
			return claimToDepartment;
		}

		public void setClaimToDepartment(String claimToDepartment) {
			this.claimToDepartment = claimToDepartment;
		}

		public String getClaimToRole() {
			return claimToRole;
		}

		public void setClaimToRole(String claimToRole) {
			this.claimToRole = claimToRole;
		}

		public String getClaimToTeam() {
			return claimToTeam;
		}

		public void setClaimToTeam(String claimToTeam) {
			this.claimToTeam = claimToTeam;
		}

		public boolean isClaimToAdministrator() {
			return claimToAdministrator;
		}

		public void setClaimToAdministrator(boolean claimToAdministrator) {
			this.claimToAdministrator = claimToAdministrator;
		}

		public Integer getPriority() {
			return priority;
		}

		public void setPriority(Integer priority) {
			this.priority = priority;
		}
		/**
		 * JAXB converts this Date through DateAdapter when the property is marshalled or
		 * unmarshalled. The annotation sits on the getter, and JAXB applies it to the whole
		 * property.
		 */
		@XmlJavaTypeAdapter(DateAdapter.class)
		public Date getBeginBefore() {
			return beginBefore;
		}

		public void setBeginBefore(Date beginBefore) {
			this.beginBefore = beginBefore;
		}
		/**
		 * Same DateAdapter conversion as beginBefore.
		 */
		@XmlJavaTypeAdapter(DateAdapter.class)
		public Date getBeginAfter() {
			return beginAfter;
		}

		public void setBeginAfter(Date beginAfter) {
			this.beginAfter = beginAfter;
		}

		public Boolean getRead() {
			return read;
		}

		public void setRead(Boolean read) {
			this.read = read;
		}

		public boolean isMonitorTask() {
			return monitorTask;
		}

		public void setMonitorTask(boolean monitorTask) {
			this.monitorTask = monitorTask;
		}

		public boolean isAsyncTask() {
			return asyncTask;
		}

		public void setAsyncTask(boolean asyncTask) {
			this.asyncTask = asyncTask;
		}

		public String getBeginEngineNodeTask() {
			return beginEngineNodeTask;
		}

		public void setBeginEngineNodeTask(String beginEngineNodeTask) {
			this.beginEngineNodeTask = beginEngineNodeTask;
		}

		public String getIOBD() {
			return IOBD;
		}

		public void setIOBD(String iOBD) {
			IOBD = iOBD;
		}

		public String getIOR() {
			return IOR;
		}

		public void setIOR(String iOR) {
			IOR = iOR;
		}

		public String getIOS() {
			return IOS;
		}

		public void setIOS(String iOS) {
			IOS = iOS;
		}

		public String getIOC() {
			return IOC;
		}

		public void setIOC(String iOC) {
			IOC = iOC;
		}

		public String getExt1() {
			return ext1;
		}

		public void setExt1(String ext1) {
			this.ext1 = ext1;
		}

		public String getExt1Like() {
			return ext1Like;
		}

		public void setExt1Like(String ext1Like) {
			this.ext1Like = ext1Like;
		}

		public String getExt2() {
			return ext2;
		}

		public void setExt2(String ext2) {
			this.ext2 = ext2;
		}

		public String getExt2Like() {
			return ext2Like;
		}

		public void setExt2Like(String ext2Like) {
			this.ext2Like = ext2Like;
		}

		public String getExt3() {
			return ext3;
		}

		public void setExt3(String ext3) {
			this.ext3 = ext3;
		}

		public String getExt3Like() {
			return ext3Like;
		}

		public void setExt3Like(String ext3Like) {
			this.ext3Like = ext3Like;
		}

		public String getSupportClaimTask() {
			return supportClaimTask;
		}

		public void setSupportClaimTask(String supportClaimTask) {
			this.supportClaimTask = supportClaimTask;
		}

		public boolean isSupportDelegateTask() {
			return supportDelegateTask;
		}

		public void setSupportDelegateTask(boolean supportDelegateTask) {
			this.supportDelegateTask = supportDelegateTask;
		}

		public String getSql() {
			return sql;
		}

		public void setSql(String sql) {
			this.sql = sql;
		}

		public Boolean getOrderByBeginTimeASC() {
			return orderByBeginTimeASC;
		}

		public void setOrderByBeginTimeASC(Boolean orderByBeginTimeASC) {
			this.orderByBeginTimeASC = orderByBeginTimeASC;
		}

		public Boolean getOrderByPriorityASC() {
			return orderByPriorityASC;
		}

		public void setOrderByPriorityASC(Boolean orderByPriorityASC) {
			this.orderByPriorityASC = orderByPriorityASC;
		}

		public Boolean getOrderByTitleASC() {
			return orderByTitleASC;
		}

		public void setOrderByTitleASC(Boolean orderByTitleASC) {
			this.orderByTitleASC = orderByTitleASC;
		}

		/**
		 * Returns the live map, not a copy, so callers that change it change this query.
		 */
		public Map<String, Object> getQuery() {
			return query;
		}
		/**
		 * Keeps the caller's map itself, so the entry order depends on that map's type. A HashMap
		 * passed here would not keep the order that the LinkedHashMap default gives.
		 */
		public void setQuery(Map<String, Object> query) {
			this.query = query;
		}
		/**
		 * Goes through getQuery, so an entry lands in whichever map is held now. A repeated
		 * fieldName overwrites the earlier value and, in a LinkedHashMap, keeps its first
		 * position: addQuery("a", 1), addQuery("b", 2), addQuery("a", 3) leaves {a=3, b=2}. A null
		 * value is stored as an entry.
		 */
		public void addQuery(String fieldName, Object value) {
			getQuery().put(fieldName, value);
		}
}
