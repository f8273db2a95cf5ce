package com.evvalio.sdk.service.model;

import javax.xml.bind.annotation.XmlRootElement;

/**
 * Comment left on a task. Carries no properties in this client yet.
 */
@XmlRootElement
public class TaskComment {
}
