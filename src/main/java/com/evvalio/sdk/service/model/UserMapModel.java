/*
 * Carries an id, a UID, a department id, a role id, and manager and show flags as a bean JAXB can
 * bind. The four String getters each replace null with an empty string and store it, so none
 * returns null. The two boolean flags read false until set.
 */
package com.evvalio.sdk.service.model;

import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement
public class UserMapModel {
	private String id;
	private String uid;
	private String departmentId;
	private String roleId;
	private boolean isManager;
	private boolean show;
	public void setId(String id){
		this.id=id;
	}
	public String getId(){
		if(id==null){
			id="";
		}
		return id;
	}
	/**
	 * The accessors are named setUID/getUID, so the bound property name comes from them, not from
	 * the field uid.
	 */
	public void setUID(String uid){
		this.uid=uid;
	}
	public String getUID(){
		if(uid==null){
			uid="";
		}
		return uid;
	}
	public void setDepartmentId(String departmentId){
		this.departmentId=departmentId;
	}
	public String getDepartmentId(){
		if(departmentId==null){
			departmentId="";
		}
		return departmentId;
	}
	public void setRoleId(String roleId){
		this.roleId=roleId;
	}
	public String getRoleId(){
		if(roleId==null){
			roleId="";
		}
		return roleId;
	}
	public void setManager(boolean isManager){
		this.isManager=isManager;
	}
	public boolean isManager(){
		return isManager;
	}
	public boolean isShow() {
		return show;
	}
	public void setShow(boolean show) {
		this.show = show;
	}
}
