package com.evvalio.sdk.service.model;

import javax.xml.bind.annotation.XmlRootElement;

/**
 * Language offered by the platform. Carries no properties in this client yet.
 */
@XmlRootElement
public class LanguageModel {
}
