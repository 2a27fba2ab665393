/*
 * The contract of an agent service. Operations such as login, logout, work mode and skill changes,
 * monitoring and supervisor assist report their outcome through a completion handler, while
 * getters return state directly. Many operations have a matching Capability getter beside them.
 * Events go to AgentServiceListener objects added with addListener and dropped with
 * removeListener.
 */
package com.jaltatia.clientservices.agent;

import com.jaltatia.clientservices.common.Capability;
import java.util.List;

public interface AgentService {
    boolean isAgentServiceAvailable();
    Capability getQueueStatisticsMonitoringCapability(int type);
    void setQueueStatisticsRefreshInterval(int refreshInterval, AgentServiceCompletionHandler responseHandler);
    void startQueueStatisticsMonitoring(QueueStatistics queueStatistics, AgentServiceCompletionHandler responseHandler);
    void stopQueueStatisticsMonitoring(QueueStatistics queueStatistics, AgentServiceCompletionHandler responseHandler);
    List<QueueStatistics> getQueueStatisticsList();
    void login(AgentServiceCompletionHandler responseHandler);
    AgentInformation getAgentInformation();
    void logout(int reason, AgentServiceCompletionHandler responseHandler);
    /**
     * Pairs with getAutoLogoutReasonCode, which reads the stored code back.
     */
    void setAutoLogoutReasonCode(int code);
    int getAutoLogoutReasonCode();
    AgentState getAgentState();
    boolean isAgentFeatureAvailable(AgentFeatureType type);
    Capability getForcedLogoutOverrideCapability();
    void setOverrideForcedLogout(AgentServiceCompletionHandler responseHandler);
    Capability getChangeSkillCapability();
    /**
     * Skill changes complete through the button-lamp handler, which receives the lamp state on
     * both success and error.
     */
    void addSkill(AgentSkill skill, String remoteName, AgentFeatureButtonLampCompletionHandler responseHandler);
    void removeSkill(AgentSkill skill, String remoteName, AgentFeatureButtonLampCompletionHandler responseHandler);
    AgentWorkMode getAgentWorkMode();
    boolean isAgentWorkModeAvailable(AgentWorkMode mode);
    void setAgentWorkMode(AgentWorkMode mode, int reasonCode, AgentServiceCompletionHandler responseHandler);
    List<Integer> getAllowedAuxiliaryWorkModeReasonCodes();
    Capability getSendCallWorkCodeCapability();
    void sendCallWorkCode(String code, AgentServiceCompletionHandler responseHandler);
    List<AgentFeature> getAvailableAgentFeatures();
    void setLabelForAgentFeature(AgentFeature feature, String label, AgentServiceCompletionHandler responseHandler);
    Capability getCallSupervisorCapability(int buttonNumber);
    /**
     * Supervisor requests complete through SupervisorAssistCompletionHandler rather than
     * AgentServiceCompletionHandler.
     */
    void callSupervisor(int agentSkillId, SupervisorAssistCompletionHandler responseHandler);
    Capability getConsultSupervisorCapability();
    void consultSupervisor(SupervisorAssistCompletionHandler responseHandler);
    Capability getServiceObservingCapability();
    void startServiceObserving(String extension, ServiceObservingType type, int buttonNumber, AgentServiceCompletionHandler responseHandler);
    void stopServiceObserving(AgentServiceCompletionHandler responseHandler);
    void changeServiceObservingMode(ServiceObservingMode mode, AgentServiceCompletionHandler responseHandler);
    void stopCoachingSession(AgentServiceCompletionHandler responseHandler);
    boolean isCoachingOptionEnabled();
    boolean isListenOnlyOptionEnabled();
    void addListener(AgentServiceListener listener);
    void removeListener(AgentServiceListener listener);
}
