/*
 * Carries a team id, a user id, a member type and an order index as a bean JAXB can bind. The id,
 * teamId and userId getters replace null with an empty string and store it, so they never return
 * null. After setUserId(null), getUserId() returns "" and the field holds "" from then on.
 */
package com.evvalio.sdk.service.model;

import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement
public class TeamMemberModel {
	private String id;
	private String teamId;
	private String userId;
	private int memberType=0;
	private int orderIndex=0;

	
	public void setId(String id){
		this.id=id;
	}
	
	public String getId(){
		if(id==null){
			id="";
		}
		return id;
	}
	
	public void setTeamId(String teamId){
		this.teamId=teamId;
	}
	
	public String getTeamId(){
		if(teamId==null){
			teamId="";
		}
		return teamId;
	}
	public void setUserId(String userId){
		this.userId=userId;
	}
	public String getUserId(){
		if(userId==null){
			userId="";
		}
		return userId;
	}
	public void setMemberType(int memberType){
		this.memberType=memberType;
	}
	public int getMemberType(){
		return memberType;
	}
	public void setOrderIndex(int orderIndex){
		this.orderIndex=orderIndex;
	}
	public int getOrderIndex(){
		return orderIndex;
	}
}
