package com.jaltatia.clientservices.agent;

import com.jaltatia.clientservices.call.Call;

/**
 * Unlike the other agent completion handlers, onError here receives the bare AgentError rather
 * than an AgentException.
 */
public interface SupervisorAssistCompletionHandler {
    /**
     * Notification that supervisor assistance was created for given contact
     *
     * @param call - Call object that represents the SupervisorAssist call made
     */
    public void onSuccess(Call call);

    /**
     * Notification that supervisor assistance call failed
     *
     * @param cause - Possible cause of error
     */
    public void onError(AgentError cause);
}
