/*
 * Base field set for task instance models that subclasses inherit as plain properties; it declares
 * no abstract methods. JAXB binds it through public getter and setter pairs, which is where the
 * time adapters sit, while Jackson also reads the JsonProperty names placed on the four
 * capitalised IO fields. The "" defaults are written back into the fields on first read, so
 * calling a getter can change state.
 */
package com.evvalio.sdk.service.model;

import com.evvalio.sdk.adapter.TsAdapter;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.sql.Timestamp;

import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

/**
 * Base task model. The time getters serialize through TsAdapter as epoch milliseconds. Every
 * string getter except id and title returns "" instead of null.
 */
public abstract class AbstTaskInstanceModel {

	private String id;
	private String title;
	private Timestamp beginTime;
	private Timestamp dueTime;
	private Timestamp readTime;
	/**
	 * Plain int, so an unset priority reads as 0.
	 */
	private int priority;
	/**
	 * Sets the JSON name to iOBD explicitly; IOR, IOS and IOC below follow the same pattern.
	 */
	@JsonProperty(value = "iOBD")
	private String IOBD;
	@JsonProperty(value = "iOR")
	private String IOR;
	@JsonProperty(value = "iOS")
	private String IOS;
	@JsonProperty(value = "iOC")
	private String IOC;
	private String ext1;
	private String ext2;
	private String ext3;
	private boolean historyTask;

	public AbstTaskInstanceModel() {

	}

	public void setId(String id) {
		this.id = id;
	}

	public String getId() {
		return this.id;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public String getTitle() {
		return this.title;
	}

	public void setDueTime(Timestamp dueTime) {
		this.dueTime = dueTime;
	}

	/**
	 * Placed on the getter because JAXB's default access binds public getter and setter pairs, so
	 * the adapter applies to the dueTime property.
	 */
	@XmlJavaTypeAdapter(TsAdapter.class)
	public Timestamp getDueTime() {
		return this.dueTime;
	}

	public void setBeginTime(Timestamp beginTime) {
		this.beginTime = beginTime;
	}

	@XmlJavaTypeAdapter(TsAdapter.class)
	public Timestamp getBeginTime() {
		return this.beginTime;
	}

	public void setReadTime(Timestamp readTime) {
		this.readTime = readTime;
	}

	@XmlJavaTypeAdapter(TsAdapter.class)
	public Timestamp getReadTime() {
		return this.readTime;
	}

	public void setPriority(int priority) {
		this.priority = priority;
	}

	public int getPriority() {
		return this.priority;
	}

	public String getIOBD() {
		// Stores "" on first read, so after setIOBD(null) the field itself holds "" once any
		// getter call has run.
		if (IOBD == null) {
			IOBD = "";
		}
		return IOBD;
	}

	public void setIOBD(String iOBD) {
		IOBD = iOBD;
	}

	public String getIOR() {
		if (IOR == null) {
			IOR = "";
		}
		return IOR;
	}

	public void setIOR(String iOR) {
		IOR = iOR;
	}

	public String getIOS() {
		if (IOS == null) {
			IOS = "";
		}
		return IOS;
	}

	public void setIOS(String iOS) {
		IOS = iOS;
	}

	public String getIOC() {
		if (IOC == null) {
			IOC = "";
		}
		return IOC;
	}

	public void setIOC(String iOC) {
		IOC = iOC;
	}

	public void setExt1(String ext1) {
		this.ext1 = ext1;
	}

	public String getExt1() {
		// Same write-back default as the IO fields; ext2 and ext3 repeat it.
		if (ext1 == null) {
			ext1 = "";
		}
		return this.ext1;
	}

	public void setExt2(String ext2) {
		this.ext2 = ext2;
	}

	public String getExt2() {
		if (ext2 == null) {
			ext2 = "";
		}
		return this.ext2;
	}

	public void setExt3(String ext3) {
		this.ext3 = ext3;
	}

	public String getExt3() {
		if (ext3 == null) {
			ext3 = "";
		}
		return this.ext3;
	}

	/**
	 * A plain boolean read through isHistoryTask, false until set.
	 */
	public boolean isHistoryTask() {
		return historyTask;
	}

	public void setHistoryTask(boolean historyTask) {
		this.historyTask = historyTask;
	}
}
