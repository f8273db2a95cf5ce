package com.evvalio.sdk.service.model;

import javax.xml.bind.annotation.XmlRootElement;

/**
 * Result of a load test. Carries no properties in this client yet.
 */
@XmlRootElement
public class LoadTestModel {
}
