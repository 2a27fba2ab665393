/*
 * Completion callback of agent operations, either onSuccess or onError with an AgentException.
 */
package com.jaltatia.clientservices.agent;

public interface AgentServiceCompletionHandler {
    void onSuccess();
    void onError(AgentException agentException);
}
