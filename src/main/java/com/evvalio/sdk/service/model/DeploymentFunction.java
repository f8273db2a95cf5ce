/*
 * Leaf of the deployment tree: a JAXB root NavTpl subtype with no members of its own.
 */
package com.evvalio.sdk.service.model;

import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement
public final class DeploymentFunction extends NavTpl {
}
