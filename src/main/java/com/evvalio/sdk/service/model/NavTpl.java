/*
 * Abstract serializable base for navigation entries, carrying an id, name, URL, frame target,
 * three icon sizes, a notifier, a deploy type code and a source code. The getters for name, URL,
 * target and notifier fill in a default when the field is missing and write it back into the
 * field. The id and icon getters return whatever was set, including null.
 */
package com.evvalio.sdk.service.model;

import java.io.Serializable;

public abstract class NavTpl implements Serializable {

	/**
	 * A fixed serialVersionUID keeps instances serialised earlier readable as long as the fields
	 * stay compatible.
	 */
	private static final long serialVersionUID = 2756260042037818723L;
	private String id;
	private String name;
	private String url;
	private String target;
	private String icon16;
	private String icon64;
	private String icon96;
	/**
	 * The notifier starts as "" and its getter also maps a later null back to "".
	 */
	private String notifier = "";
	
	/**
	 * 0	桌面端部署<br>
	 * 1	PC端部署<br>
	 * 2	桌面和PC端部署<br>
	 * 3	手机端部署1
	 */
	private String deployType = "2";

	/**
	 * 构件来源，0=自建，1=系统内置，2=云引擎，3=iot引擎<br>
	 */
	private int source = 0;

	public String getId() {
		return this.id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getName() {
		if (this.name == null) {
			this.name = "";
		}
		return this.name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getUrl() {
		if (this.url == null) {
			this.url = "";
		}
		return this.url;
	}

	public void setUrl(String url) {
		this.url = url;
	}

	public String getTarget() {
		// Both null and an empty string fall back to "mainFrame". For example, setTarget("")
		// followed by getTarget() returns "mainFrame" and stores it.
		if (this.target == null || this.target.equals("")) {
			this.target = "mainFrame";
		}
		return this.target;
	}

	public void setTarget(String target) {
		this.target = target;
	}
	/**
	 * 0	桌面端部署<br>
	 * 1	PC端部署<br>
	 * 2	桌面和PC端部署<br>
	 * 3	手机端部署1
	 * @return
	 */
	public String getDeployType() {
		// Returns the raw code string, which defaults to "2"; setDeployType stores any value
		// without checking it against the four documented codes.
		return this.deployType;
	}
	/**
	 * 0	桌面端部署<br>
	 * 1	PC端部署<br>
	 * 2	桌面和PC端部署<br>
	 * 3	手机端部署1
	 * @param deployType
	 */
	public void setDeployType(String deployType) {
		this.deployType = deployType;
	}

	public String getNotifier() {
		if (this.notifier == null) {
			this.notifier = "";
		}
		return this.notifier;
	}

	public void setNotifier(String notifier) {
		this.notifier = notifier;
	}

	public int getSource() {
		return this.source;
	}

	/**
	 * Accepts any int, although only 0 to 3 are documented for this field and 0 is the default.
	 */
	public void setSource(int source) {
		this.source = source;
	}

	public String getIcon16() {
		return this.icon16;
	}

	public void setIcon16(String icon16) {
		this.icon16 = icon16;
	}

	public String getIcon64() {
		return icon64;
	}

	public void setIcon64(String icon64) {
		this.icon64 = icon64;
	}

	public String getIcon96() {
		return icon96;
	}

	public void setIcon96(String icon96) {
		this.icon96 = icon96;
	}
}
