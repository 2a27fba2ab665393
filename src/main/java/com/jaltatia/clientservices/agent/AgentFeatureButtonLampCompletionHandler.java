/*
 * Callback for skill changes that passes the button lamp state on success and on error.
 */
package com.jaltatia.clientservices.agent;

public interface AgentFeatureButtonLampCompletionHandler {
    void onSuccess(ButtonLampState buttonLampState);
    void onError(ButtonLampState buttonLampState, AgentException agentException);
}
