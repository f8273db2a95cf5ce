package com.evvalio.sdk.service.model;

import javax.xml.bind.annotation.XmlRootElement;

/**
 * Step of a simulated process path. Carries no properties in this client yet.
 */
@XmlRootElement
public class SimulationPath {
}
