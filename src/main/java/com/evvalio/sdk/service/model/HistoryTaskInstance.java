/*
 * Extends the task model with completion data: an undo flag, the end time, the node the task ended
 * at, and the elapsed and maximum allowed execution milliseconds. Whether an instance counts as
 * history is derived only from the end time, so setting or clearing that timestamp changes the
 * result of isHistoryTask.
 */
package com.evvalio.sdk.service.model;

import com.evvalio.sdk.adapter.TsAdapter;

import java.sql.Timestamp;

import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

@XmlRootElement
public class HistoryTaskInstance extends TaskInstance {

	private boolean isUndo;
	//任务实例完成时间
	private Timestamp endTime;
	//结束于哪个节点
	private String endEngineNode;
	//执行耗时的毫秒数
	private long executeCostTime;
	//任务允许的最大执行时间(毫秒)
	private long executeExpireTime;

	public void setExecuteExpireTime(long executeExpireTime) {
		this.executeExpireTime = executeExpireTime;
	}

	public boolean isUndo() {
		return this.isUndo;
	}

	public void setUndo(boolean isUndo) {
		this.isUndo = isUndo;
	}

	/**
	 * The adapter is declared on the getter, so JAXB converts the end time through TsAdapter
	 * whenever it marshals or unmarshals this property.
	 */
	@XmlJavaTypeAdapter(TsAdapter.class)
	public Timestamp getEndTime() {
		return this.endTime;
	}

	public void setEndTime(Timestamp endTime) {
		this.endTime = endTime;
	}

	public String getEndEngineNode() {
		return this.endEngineNode;
	}

	public void setEndEngineNode(String endEngineNode) {
		this.endEngineNode = endEngineNode;
	}

	public long getExecuteCostTime() {
		return this.executeCostTime;
	}

	public void setExecuteCostTime(long executeCostTime) {
		this.executeCostTime = executeCostTime;
	}

	public long getExecuteExpireTime() {
		return this.executeExpireTime;
	}

	/**
	 * 判断任务是否为历史任务
	 * @return true = 历史【任务】，false = 非历史【任务】
	 */
	@Override
	public boolean isHistoryTask() {
		// Any non-null end time makes the instance historical, whatever isUndo or the cost figures
		// hold; a record built without an end time reports false.
		return (getEndTime() != null);
	}
}
