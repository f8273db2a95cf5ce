package com.evvalio.sdk.service.response.portal;

import javax.xml.bind.annotation.XmlRootElement;

/**
 * Group of portlets.
 * Lives in this package because PortletsGetResponse uses it without an import.
 * Carries no properties in this client yet.
 */
@XmlRootElement
public class PortletGroupModel {
}
