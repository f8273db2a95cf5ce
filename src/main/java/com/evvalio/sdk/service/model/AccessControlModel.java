/*
 * JAXB root bean with public fields and no accessors; four strings start as "", _resourceId starts
 * as null, and _accessModel starts as 0.
 */
package com.evvalio.sdk.service.model;

import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement
public class AccessControlModel {
	public String _id = "";
	public String _resourceType = "";
	public String _resourceId;
	public String _assignmentType = "";
	public String _assignmentId = "";
	public int _accessModel;
}
