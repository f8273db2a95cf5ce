/*
 * Top level of the deployment tree that AppContext lists: a NavTpl subtype, bound as a JAXB root,
 * that holds DeploymentDirectory children.
 */
package com.evvalio.sdk.service.model;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement
public final class DeploymentSystem extends NavTpl {
	private static final long serialVersionUID = 6434051941369734014L;

	private List<DeploymentDirectory> deploymentDirectory;

	public List<DeploymentDirectory> getDeploymentDirectory() {
		// Created empty and stored on first read; after setDeploymentDirectory(null) the next read
		// starts a new empty list.
		if (deploymentDirectory == null) {
			deploymentDirectory = new ArrayList<DeploymentDirectory>();
		}
		return deploymentDirectory;
	}
	
	public void setDeploymentDirectory(List<DeploymentDirectory> deploymentDirectory) {
		this.deploymentDirectory = deploymentDirectory;
	}
}
