/*
 * Carries an id, a name, a closed flag, a type, an order index and a creator as a bean JAXB can
 * bind. The field type is exposed only through setTeamType/getTeamType, so bound data uses that
 * property name rather than type.
 */
package com.evvalio.sdk.service.model;

import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement
public class TeamModel {
	private String id;
	private String name;
	private boolean closed;
	private int type=0;
	private int orderIndex;
	private String createUser;


	
	public void setId(String id){
		this.id=id;
	}
	
	public String getId(){
		if(id==null){
			id="";
		}
		return id;
	}
	public void setName(String name){
		this.name=name;
	}
	public void setCreateUser(String createUser){
		this.createUser=createUser;
	}

	public String getName(){
		if(name==null){
			name="";
		}
		return name;
	}
	

	public void setClosed(boolean closed){
		this.closed=closed;
	}
	
	public boolean isClosed(){
		return closed;
	}
	public void setTeamType(int teamType){
		this.type=teamType;
	}
	public int getTeamType(){
		return type;
	}
	public void setOrderIndex(int orderIndex){
		this.orderIndex=orderIndex;
	}
	public int getOrderIndex(){
		return orderIndex;
	}
	/**
	 * Like getId and getName, this getter turns a null value into an empty string and stores it,
	 * so none of the three returns null.
	 */
	public String getCreateUser() {
		if(createUser==null){
			createUser = "";
		}
		return createUser;
	}
}
