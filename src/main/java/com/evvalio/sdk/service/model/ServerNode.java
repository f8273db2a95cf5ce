package com.evvalio.sdk.service.model;

import javax.xml.bind.annotation.XmlRootElement;

/**
 * Node of the server cluster. Carries no properties in this client yet.
 */
@XmlRootElement
public class ServerNode {
}
