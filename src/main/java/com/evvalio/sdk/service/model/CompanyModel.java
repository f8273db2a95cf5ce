package com.evvalio.sdk.service.model;

import javax.xml.bind.annotation.XmlRootElement;

/**
 * Company of the organization. Carries no properties in this client yet.
 */
@XmlRootElement
public class CompanyModel {
}
