package com.evvalio.sdk.service.model;

import javax.xml.bind.annotation.XmlRootElement;

/**
 * File attached to a form. Carries no properties in this client yet.
 */
@XmlRootElement
public class FormFileModel {
}
