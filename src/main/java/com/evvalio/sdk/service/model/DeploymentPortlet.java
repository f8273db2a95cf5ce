package com.evvalio.sdk.service.model;

import javax.xml.bind.annotation.XmlRootElement;

/**
 * Portlet deployed by an app. Carries no properties in this client yet.
 */
@XmlRootElement
public class DeploymentPortlet {
}
