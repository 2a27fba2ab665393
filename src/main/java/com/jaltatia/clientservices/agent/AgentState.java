/*
 * Agent states returned by getAgentState; it declares no constants.
 */
package com.jaltatia.clientservices.agent;

public enum AgentState {
    
}
