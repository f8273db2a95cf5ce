package com.evvalio.sdk.service.model;

import javax.xml.bind.annotation.XmlRootElement;

/**
 * User session. Carries no properties in this client yet.
 */
@XmlRootElement
public class SessionModel {
}
