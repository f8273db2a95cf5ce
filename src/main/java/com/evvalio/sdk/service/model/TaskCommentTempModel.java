/*
 * Carries a comment draft for a task: the process and task instance ids, an action name, message
 * text and a files string, bound as a JAXB root element. Null handling differs per field: setMsg
 * turns null into "" on write, getActionName does so on read, and files keeps null as given.
 */
package com.evvalio.sdk.service.model;

import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement
public class TaskCommentTempModel {
    private String id;

    private String processInstId;
    private String taskInstId;
    private String actionName = "";
    private String msg = "";
    private String files = "";

    public void setId(String id) {
        this.id = id;
    }

    public String getId() {
        return this.id;
    }

    public void setProcessInstId(String processInstId) {
        this.processInstId = processInstId;
    }

    public String getProcessInstId() {
        return this.processInstId;
    }

    public void setTaskInstId(String taskInstId) {
        this.taskInstId = taskInstId;
    }

    public String getTaskInstId() {
        return this.taskInstId;
    }

    public void setMsg(String msg) {
        // Normalising on write means getMsg never returns null, even though the getter does no
        // check of its own.
        if (msg == null) {
            msg = "";
        }
        this.msg = msg;
    }

    public String getMsg() {
        return this.msg;
    }

    public void setActionName(String actionName) {
        this.actionName = actionName;
    }

    public String getActionName() {
        // The action name starts as "", but setActionName accepts null, so the getter restores ""
        // and writes it back.
        if (this.actionName == null) {
            this.actionName = "";
        }
        return this.actionName;
    }

    public String getFiles() {
		return files;
	}

	public void setFiles(String files) {
		this.files = files;
	}

}
