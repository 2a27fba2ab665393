/*
 * An agent feature as listed and labelled through AgentService; it declares no members.
 */
package com.jaltatia.clientservices.agent;

public class AgentFeature {
}
