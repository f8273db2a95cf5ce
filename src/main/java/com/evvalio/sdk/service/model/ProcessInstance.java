/*
 * Holds the state of one process instance as a plain bean that fastjson, Jackson and JAXB all read
 * and write through its getters and setters, so it can travel as JSON or XML. Because the string
 * getters default lazily, a serializer that reads them writes "" for an unset string, so a round
 * trip turns absent strings into empty ones; id, title and createTime are the only reference-typed
 * fields that can still come out as null. Primitive fields start at 0 or false, so a value missing
 * from the input cannot be told apart from a real zero or false.
 */
package com.evvalio.sdk.service.model;

import com.evvalio.sdk.adapter.TsAdapter;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.annotation.JSONField;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.sql.Timestamp;

import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

/**
 * 流程实例模型. Every string getter except id and title replaces null with "" and stores it.
 * createTime travels as epoch milliseconds; IOBD, IOR, IOS and IOC keep their upper-case names.
 */
@XmlRootElement
public class ProcessInstance {
	/**
	 * id and title have no lazy default, so they stay null until set, and fastjson's toString
	 * leaves null fields out by default, so an unset id is absent from that JSON.
	 */
	private String id;
	private String title;
	private String processDefId;
	private String processDefVerId;
	private String processGroupId;
	private String processBusinessKey;
	private String processProfileId;
	private String controlState;
	/**
	 * A Timestamp rather than a String, so it gets no "" default: an unset createTime stays null
	 * for every serializer.
	 */
	private Timestamp createTime;
	private String createUser;
	private String createUserDeptId;
	private String createUserOrgId;
	private String createUserRoleId;
	private String createUserLocation;
	private String startActivityId;
	private String startTaskInstId;
	private String endActivityId;
	private String parentProcessInstId;
	private String parentTaskInstId;
	/**
	 * Counters and flags are primitives: when the input lacks them they keep 0 or false, and they
	 * are written out even if never set.
	 */
	private int subInstType;
	private int remindTimes;
	private int securityLayer;
	private long executeCostTime;
	private long executeExpireTime;
	private boolean async;
	private boolean start;
	private boolean end;
	private boolean exception;
	private boolean overtime;
	private boolean existSubProcess;
	private boolean process;
	private boolean subProcess;
	private String remark;
	private String IOBD;
	private String IOR;
	private String IOS;
	private String IOC;
	private String ext1;
	private String ext2;
	private String ext3;

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public String getProcessDefId() {
		// Because of this, the getter cannot tell a caller whether the value was ever set; a null
		// check on its result is never true.
		if (processDefId == null) {
			processDefId = "";
		}
		return processDefId;
	}

	/**
	 * Setters store whatever they get, null included; the next getter call turns a stored null
	 * back into "", so an input of null and a missing key read the same.
	 */
	public void setProcessDefId(String processDefId) {
		this.processDefId = processDefId;
	}

	public String getProcessDefVerId() {
		if (processDefVerId == null) {
			processDefVerId = "";
		}
		return processDefVerId;
	}

	public void setProcessDefVerId(String processDefVerId) {
		this.processDefVerId = processDefVerId;
	}

	public String getProcessGroupId() {
		if (processGroupId == null) {
			processGroupId = "";
		}
		return processGroupId;
	}

	public void setProcessGroupId(String processGroupId) {
		this.processGroupId = processGroupId;
	}

	public String getProcessBusinessKey() {
		if (processBusinessKey == null) {
			processBusinessKey = "";
		}
		return processBusinessKey;
	}

	public void setProcessBusinessKey(String processBusinessKey) {
		this.processBusinessKey = processBusinessKey;
	}

	public String getProcessProfileId() {
		if (processProfileId == null) {
			processProfileId = "";
		}
		return processProfileId;
	}

	public void setProcessProfileId(String processProfileId) {
		this.processProfileId = processProfileId;
	}

	public String getControlState() {
		if (controlState == null) {
			controlState = "";
		}
		return controlState;
	}

	public void setControlState(String controlState) {
		this.controlState = controlState;
	}

	/**
	 * Only JAXB reads this adapter annotation; the JSON libraries ignore it. It sits on the getter
	 * because, with no access type declared, JAXB binds this class through its public getter and
	 * setter pairs.
	 */
	@XmlJavaTypeAdapter(TsAdapter.class)
	public Timestamp getCreateTime() {
		return createTime;
	}

	public void setCreateTime(Timestamp createTime) {
		this.createTime = createTime;
	}

	public String getCreateUser() {
		if (createUser == null) {
			createUser = "";
		}
		return createUser;
	}

	public void setCreateUser(String createUser) {
		this.createUser = createUser;
	}

	public String getCreateUserDeptId() {
		if (createUserDeptId == null) {
			createUserDeptId = "";
		}
		return createUserDeptId;
	}

	public void setCreateUserDeptId(String createUserDeptId) {
		this.createUserDeptId = createUserDeptId;
	}

	public String getCreateUserOrgId() {
		if (createUserOrgId == null) {
			createUserOrgId = "";
		}
		return createUserOrgId;
	}

	public void setCreateUserOrgId(String createUserOrgId) {
		this.createUserOrgId = createUserOrgId;
	}

	public String getCreateUserRoleId() {
		if (createUserRoleId == null) {
			createUserRoleId = "";
		}
		return createUserRoleId;
	}

	public void setCreateUserRoleId(String createUserRoleId) {
		this.createUserRoleId = createUserRoleId;
	}

	public String getCreateUserLocation() {
		if (createUserLocation == null) {
			createUserLocation = "";
		}
		return createUserLocation;
	}

	public void setCreateUserLocation(String createUserLocation) {
		this.createUserLocation = createUserLocation;
	}

	public String getStartActivityId() {
		if (startActivityId == null) {
			startActivityId = "";
		}
		return startActivityId;
	}

	public void setStartActivityId(String startActivityId) {
		this.startActivityId = startActivityId;
	}

	public String getStartTaskInstId() {
		if (startTaskInstId == null) {
			startTaskInstId = "";
		}
		return startTaskInstId;
	}

	public void setStartTaskInstId(String startTaskInstId) {
		this.startTaskInstId = startTaskInstId;
	}

	public String getEndActivityId() {
		if (endActivityId == null) {
			endActivityId = "";
		}
		return endActivityId;
	}

	public void setEndActivityId(String endActivityId) {
		this.endActivityId = endActivityId;
	}

	public String getParentProcessInstId() {
		if (parentProcessInstId == null) {
			parentProcessInstId = "";
		}
		return parentProcessInstId;
	}

	public void setParentProcessInstId(String parentProcessInstId) {
		this.parentProcessInstId = parentProcessInstId;
	}

	public String getParentTaskInstId() {
		if (parentTaskInstId == null) {
			parentTaskInstId = "";
		}
		return parentTaskInstId;
	}

	public void setParentTaskInstId(String parentTaskInstId) {
		this.parentTaskInstId = parentTaskInstId;
	}

	public int getSubInstType() {
		return subInstType;
	}

	public void setSubInstType(int subInstType) {
		this.subInstType = subInstType;
	}

	public int getRemindTimes() {
		return remindTimes;
	}

	public void setRemindTimes(int remindTimes) {
		this.remindTimes = remindTimes;
	}

	public int getSecurityLayer() {
		return securityLayer;
	}

	public void setSecurityLayer(int securityLayer) {
		this.securityLayer = securityLayer;
	}

	public long getExecuteCostTime() {
		return executeCostTime;
	}

	public void setExecuteCostTime(long executeCostTime) {
		this.executeCostTime = executeCostTime;
	}

	public long getExecuteExpireTime() {
		return executeExpireTime;
	}

	public void setExecuteExpireTime(long executeExpireTime) {
		this.executeExpireTime = executeExpireTime;
	}

	public boolean isAsync() {
		return async;
	}

	public void setAsync(boolean async) {
		this.async = async;
	}

	public boolean isStart() {
		return start;
	}

	public void setStart(boolean start) {
		this.start = start;
	}

	public boolean isEnd() {
		return end;
	}

	public void setEnd(boolean end) {
		this.end = end;
	}

	public boolean isException() {
		return exception;
	}

	public void setException(boolean exception) {
		this.exception = exception;
	}

	public boolean isOvertime() {
		return overtime;
	}

	public void setOvertime(boolean overtime) {
		this.overtime = overtime;
	}

	public boolean isExistSubProcess() {
		return existSubProcess;
	}

	public void setExistSubProcess(boolean existSubProcess) {
		this.existSubProcess = existSubProcess;
	}

	public boolean isProcess() {
		return process;
	}

	public void setProcess(boolean process) {
		this.process = process;
	}

	public boolean isSubProcess() {
		return subProcess;
	}

	public void setSubProcess(boolean subProcess) {
		this.subProcess = subProcess;
	}

	public String getRemark() {
		if (remark == null) {
			remark = "";
		}
		return remark;
	}

	public void setRemark(String remark) {
		this.remark = remark;
	}

	/**
	 * Each of the three annotations pins the name for one library (Jackson, fastjson, JAXB);
	 * dropping one leaves that library to derive the name from getIOBD by its own rule, and the
	 * formats may stop agreeing. The same holds for IOR, IOS and IOC below.
	 */
	@JsonProperty("IOBD")
	@JSONField(name = "IOBD")
	@XmlElement(name = "IOBD")
	public String getIOBD() {
		if (IOBD == null) {
			IOBD = "";
		}
		return IOBD;
	}

	public void setIOBD(String IOBD) {
		this.IOBD = IOBD;
	}

	@JsonProperty("IOR")
	@JSONField(name = "IOR")
	@XmlElement(name = "IOR")
	public String getIOR() {
		if (IOR == null) {
			IOR = "";
		}
		return IOR;
	}

	public void setIOR(String IOR) {
		this.IOR = IOR;
	}

	@JsonProperty("IOS")
	@JSONField(name = "IOS")
	@XmlElement(name = "IOS")
	public String getIOS() {
		if (IOS == null) {
			IOS = "";
		}
		return IOS;
	}

	public void setIOS(String IOS) {
		this.IOS = IOS;
	}

	@JsonProperty("IOC")
	@JSONField(name = "IOC")
	@XmlElement(name = "IOC")
	public String getIOC() {
		if (IOC == null) {
			IOC = "";
		}
		return IOC;
	}

	public void setIOC(String IOC) {
		this.IOC = IOC;
	}

	public String getExt1() {
		if (ext1 == null) {
			ext1 = "";
		}
		return ext1;
	}

	public void setExt1(String ext1) {
		this.ext1 = ext1;
	}

	public String getExt2() {
		if (ext2 == null) {
			ext2 = "";
		}
		return ext2;
	}

	public void setExt2(String ext2) {
		this.ext2 = ext2;
	}

	public String getExt3() {
		if (ext3 == null) {
			ext3 = "";
		}
		return ext3;
	}

	public void setExt3(String ext3) {
		this.ext3 = ext3;
	}

	/**
	 * The instance as JSON, as the client writes it.
	 */
	@Override
	public String toString() {
		// fastjson builds this text by calling the getters, so printing or logging an instance
		// also stores "" into every null string field except id and title; code that checks those
		// fields for null sees a changed object afterwards.
		return JSONObject.toJSONString(this);
	}
}
