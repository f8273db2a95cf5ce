package com.evvalio.sdk.service.model;

import javax.xml.bind.annotation.XmlRootElement;

/**
 * Scope entry of a delegation. Carries no properties in this client yet.
 */
@XmlRootElement
public class DelegationScopeModel {
}
