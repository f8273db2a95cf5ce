/*
 * Middle level of the deployment tree: a NavTpl subtype, bound as a JAXB root, that holds the
 * DeploymentFunction leaves below it.
 */
package com.evvalio.sdk.service.model;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement
public final class DeploymentDirectory extends NavTpl {

	private static final long serialVersionUID = 6866967038803993668L;

	private List<DeploymentFunction> deploymentFunction;

	public List<DeploymentFunction> getDeploymentFunction() {
		// Created empty and stored on first read, so callers can add functions to the returned
		// list.
		if (deploymentFunction == null) {
			deploymentFunction = new ArrayList<DeploymentFunction>();
		}
		return deploymentFunction;
	}

	public void setDeploymentFunction(List<DeploymentFunction> deploymentFunction) {
		this.deploymentFunction = deploymentFunction;
	}

}
