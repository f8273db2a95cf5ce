package com.evvalio.sdk.service.response.portal;

import javax.xml.bind.annotation.XmlRootElement;

/**
 * Navigation system.
 * Lives in this package because NavsGetResponse uses it without an import.
 * Carries no properties in this client yet.
 */
@XmlRootElement
public class NavSysModel {
}
