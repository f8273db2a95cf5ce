package com.evvalio.sdk.service.model;

import javax.xml.bind.annotation.XmlRootElement;

/**
 * Dependencies of an app. Carries no properties in this client yet.
 */
@XmlRootElement
public class AppContextDepend {
}
