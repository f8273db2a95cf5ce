package com.evvalio.sdk.service.model;

import javax.xml.bind.annotation.XmlRootElement;

/**
 * User currently online. Carries no properties in this client yet.
 */
@XmlRootElement
public class OnlineUserModel {
}
