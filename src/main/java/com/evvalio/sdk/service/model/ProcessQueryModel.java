/*
 * Collects optional filter criteria for a process-instance query as a JAXB root element. The
 * criteria cover id and key lists, definition and group ids, status and shape flags, date bounds,
 * exact and "Like" text fields, sort directions, and a free-form map of form-field conditions.
 * Every property is a plain getter and setter pair with no validation, so the meaning of any
 * combination is left to whatever consumes the model. Primitive boolean flags default to false,
 * the order-by fields default to null, and the four dates are converted through DateAdapter.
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
public class ProcessQueryModel {

    /**
     * A LinkedHashMap keeps form-field conditions in insertion order. Because it exists from
     * construction, addQuery works at once. A repeated key replaces its value but keeps its
     * original position.
     */
    private Map<String, Object> query = new LinkedHashMap<String, Object>();

    /**
     * 流程实例ID
     */
    private List<String> ids;

    /**
     * 流程实例键值
     */
    private List<String> keys;

    /**
     * 流程定义ID
     */
    private String processDefId;

    /**
     * 流程定义版本ID
     */
    private String processDefVerId;

   /**
    * 父流程实例ID
    */
    private String parentProcessInstId;

    /**
     * 是否查询子流程实例
     */
    private boolean subProcess;

    /**
     * 流程附加属性文档ID
     */
    private String processProfileId;

    /**
     * 父任务ID
     */
    private String parentTaskInstId;

    /**
     * 流程组ID
     */
    private String processGroupId;

    /**
     * 流程组ID集合
     */
    private List<String> processGroupIds;

    /**
     * 正在运行的流程
     */
    private boolean activeProcess;

    /**
     * 挂起的流程
     */
    private boolean suspendedProcess;

    /**
     * 被终止的流程
     */
    private boolean terminatedProcess;

    /**
     * 被取消的流程
     */
    private boolean canceledProcess;

    /**
     * 已结束的流程
     */
    private boolean finished;

    /**
     * 未结束的流程
     */
    private boolean unfinished;

    /**
     * 已开始的流程
     */
    private boolean started;

    /**
     * 未开始的流程
     */
    private boolean unStarted;

    /**
     * 创建指定流程的用户ID
     */
    private String createBy;

    /**
     * 非标准流程
     */
    private boolean nonProcess;

    /**
     * 短流程(两个节点及以下的顺序流程)
     */
    private boolean shortProcess;

    /**
     * 是否存在子流程
     */
    private boolean existSubProcess;

    /**
     * 创建时间(之前)
     */
    private Date createdBefore;

    /**
     * 创建时间(之后)
     */
    private Date createdAfter;

    /**
     * 完成时间(之前)
     */
    private Date finishedBefore;

    /**
     * 完成时间(之后)
     */
    private Date finishedAfter;
    
    /**
     * The remark and remarkLike fields are separate, as are title and titleLike, so an exact value
     * and a "Like" value can both be set on one query.
     */
    private String remark;
    private String remarkLike;
    
    private String title;
    private String titleLike;
    
    /**
     * These four strings are passed through unchanged by their getters and setters.
     */
    private String IOBD;
    private String IOR;
    private String IOS;
    private String IOC;

    /**
     * Boxed Booleans give each sort three states: null leaves that ordering unset, while true or
     * false carries the direction. A primitive boolean could not express "unset".
     */
    private Boolean orderByCreateTimeASC;
    private Boolean orderByStartTimeASC;
    private Boolean orderByProcessDefIdASC;
    private Boolean orderByProcessDefVerIdASC;

    /**
     * The list is stored and returned by reference, so changes a caller makes to it after setIds
     * also change this query.
     */
    public List<String> getIds() {
        return ids;
    }

    public void setIds(List<String> ids) {
        this.ids = ids;
    }

    public List<String> getKeys() {
        return keys;
    }

    public void setKeys(List<String> keys) {
        this.keys = keys;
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

    public String getParentProcessInstId() {
        return parentProcessInstId;
    }

    public void setParentProcessInstId(String parentProcessInstId) {
        this.parentProcessInstId = parentProcessInstId;
    }

    public boolean isSubProcess() {
        return subProcess;
    }

    public void setSubProcess(boolean subProcess) {
        this.subProcess = subProcess;
    }

    public String getProcessProfileId() {
        return processProfileId;
    }

    public void setProcessProfileId(String processProfileId) {
        this.processProfileId = processProfileId;
    }

    public String getParentTaskInstId() {
        return parentTaskInstId;
    }

    public void setParentTaskInstId(String parentTaskInstId) {
        this.parentTaskInstId = parentTaskInstId;
    }

    public String getProcessGroupId() {
        return processGroupId;
    }

    public void setProcessGroupId(String processGroupId) {
        this.processGroupId = processGroupId;
    }

	/**
	 * This list is kept alongside the single processGroupId. The two are set independently, and
	 * nothing here reconciles them.
	 */
	public List<String> getProcessGroupIds() {
		return processGroupIds;
	}

	public void setProcessGroupIds(List<String> processGroupIds) {
		this.processGroupIds = processGroupIds;
	}

	/**
	 * Each status flag is an independent primitive boolean; setting contradictory pairs, for
	 * example both finished and unfinished, is not prevented here.
	 */
	public boolean isActiveProcess() {
        return activeProcess;
    }

    public void setActiveProcess(boolean activeProcess) {
        this.activeProcess = activeProcess;
    }

    public boolean isSuspendedProcess() {
        return suspendedProcess;
    }

    public void setSuspendedProcess(boolean suspendedProcess) {
        this.suspendedProcess = suspendedProcess;
    }

    public boolean isTerminatedProcess() {
        return terminatedProcess;
    }

    public void setTerminatedProcess(boolean terminatedProcess) {
        this.terminatedProcess = terminatedProcess;
    }

    public boolean isCanceledProcess() {
        return canceledProcess;
    }

    public void setCanceledProcess(boolean canceledProcess) {
        this.canceledProcess = canceledProcess;
    }

    public boolean isFinished() {
        return finished;
    }

    public void setFinished(boolean finished) {
        this.finished = finished;
    }

    public boolean isUnfinished() {
        return unfinished;
    }

    public void setUnfinished(boolean unfinished) {
        this.unfinished = unfinished;
    }

    public boolean isStarted() {
        return started;
    }

    public void setStarted(boolean started) {
        this.started = started;
    }

    public boolean isUnStarted() {
        return unStarted;
    }

    public void setUnStarted(boolean unStarted) {
        this.unStarted = unStarted;
    }

    public String getCreateBy() {
    	return createBy;
    }

    public void setCreateBy(String createBy) {
    	this.createBy = createBy;
    }

    public boolean isNonProcess() {
    	return nonProcess;
    }

    public void setNonProcess(boolean nonProcess) {
    	this.nonProcess = nonProcess;
    }

    public boolean isShortProcess() {
    	return shortProcess;
    }

    public void setShortProcess(boolean shortProcess) {
    	this.shortProcess = shortProcess;
    }

    public boolean isExistSubProcess() {
    	return existSubProcess;
    }

    public void setExistSubProcess(boolean existSubProcess) {
    	this.existSubProcess = existSubProcess;
    }

    /**
     * With the annotation on the getter, JAXB converts this Date through DateAdapter in both
     * directions. The other three date bounds below are handled the same way.
     */
    @XmlJavaTypeAdapter(DateAdapter.class)
    public Date getCreatedBefore() {
    	return createdBefore;
    }

    public void setCreatedBefore(Date createdBefore) {
    	this.createdBefore = createdBefore;
    }

    @XmlJavaTypeAdapter(DateAdapter.class)
    public Date getCreatedAfter() {
    	return createdAfter;
    }

    public void setCreatedAfter(Date createdAfter) {
    	this.createdAfter = createdAfter;
    }

    @XmlJavaTypeAdapter(DateAdapter.class)
    public Date getFinishedBefore() {
    	return finishedBefore;
    }

    public void setFinishedBefore(Date finishedBefore) {
    	this.finishedBefore = finishedBefore;
    }

    @XmlJavaTypeAdapter(DateAdapter.class)
    public Date getFinishedAfter() {
    	return finishedAfter;
    }

    public void setFinishedAfter(Date finishedAfter) {
    	this.finishedAfter = finishedAfter;
    }

	public String getRemark() {
		return remark;
	}

	public void setRemark(String remark) {
		this.remark = remark;
	}

	public String getRemarkLike() {
		return remarkLike;
	}

	public void setRemarkLike(String remarkLike) {
		this.remarkLike = remarkLike;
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

	public String getIOBD() {
		return IOBD;
	}

	/**
	 * The parameter is named iOBD while the field is IOBD; the assignment reaches the field
	 * because the two names differ in case.
	 */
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

	public Boolean getOrderByCreateTimeASC() {
		return orderByCreateTimeASC;
	}

	public void setOrderByCreateTimeASC(Boolean orderByCreateTimeASC) {
		this.orderByCreateTimeASC = orderByCreateTimeASC;
	}

	public Boolean getOrderByStartTimeASC() {
		return orderByStartTimeASC;
	}

	public void setOrderByStartTimeASC(Boolean orderByStartTimeASC) {
		this.orderByStartTimeASC = orderByStartTimeASC;
	}

	public Boolean getOrderByProcessDefIdASC() {
		return orderByProcessDefIdASC;
	}

	public void setOrderByProcessDefIdASC(Boolean orderByProcessDefIdASC) {
		this.orderByProcessDefIdASC = orderByProcessDefIdASC;
	}

	public Boolean getOrderByProcessDefVerIdASC() {
		return orderByProcessDefVerIdASC;
	}

	public void setOrderByProcessDefVerIdASC(Boolean orderByProcessDefVerIdASC) {
		this.orderByProcessDefVerIdASC = orderByProcessDefVerIdASC;
	}

	/**
	 * Returns the live map, so entries put through the returned reference become part of the
	 * query.
	 */
	public Map<String, Object> getQuery() {
		return query;
	}

	/**
	 * Replacing the map discards every condition added so far. After setQuery(null), the next
	 * addQuery throws a NullPointerException because it calls put on getQuery().
	 */
	public void setQuery(Map<String, Object> query) {
		this.query = query;
	}
	/**
	 * 通过字段名称添加FORM表单字段条件
	 * @param fieldName
	 * @param value
	 */
    public void addQuery(String fieldName, Object value) {
    	// Goes through getQuery(), so it writes into whichever map setQuery last installed. For
    	// example, addQuery("amount", 100) followed by addQuery("amount", 200) leaves one entry
    	// holding 200.
    	getQuery().put(fieldName, value);
    }

}
