/*
 * Callbacks that AgentServiceImpl delivers to each registered listener, one method per event,
 * always with the originating service as the first argument. Events that have no per-request
 * completion handler arrive here, such as login, state and work mode changes and the results of
 * auto login and logout.
 */
package com.jaltatia.clientservices.agent;

import java.util.List;

public interface AgentServiceListener {

    public void onAgentServiceAvailable(AgentService agentService);

    public void onAgentServiceUnavailable(AgentService agentService);

    public void onAgentCapabilitiesChanged(AgentService agentService);

    public void onAgentLoggedIn(AgentService agentService);

    public void onAgentLoggedOut(AgentService agentService);

    public void onAgentInformationUpdated(AgentService agentService, AgentInformation agentInformation);

    public void onAgentAutoLoginFailed(AgentService agentService, AgentException error);

    public void onAgentAutoLoginSucceeded(AgentService agentService);

    public void onAgentAutoLogoutFailed(AgentService agentService, AgentException error);

    public void onAgentAutoLogoutSucceeded(AgentService agentService);

    public void onAgentStateChanged(AgentService agentService, AgentState agentState);

    /**
     * reasonCode is forwarded unchanged from AgentServiceImpl's work mode event.
     */
    public void onAgentWorkModeChanged(AgentService agentService, AgentWorkMode mode, int reasonCode);

    /**
     * The list passed is the same object that AgentServiceImpl received for the update, not its
     * cached copy.
     */
    public void onQueueStatisticsListChanged(AgentService agentService, List<QueueStatisticsImpl> queueStatisticsList);

    public void onAgentFeatureListChanged(AgentService agentService);

    /**
     * Observe service event
     *
     * @param agentService
     */
    public void onAgentServiceObservingEnabled(AgentService agentService, String skillDenumber, ServiceObservingType serviceObservingType, ButtonLampState buttonLampState);

    /**
     * Observe disable event
     *
     * @param agentService
     */
    public void onAgentServiceObservingDisabled(AgentService agentService);
}
