/*
 * Java side of an agent service whose operations are almost all native methods, plus listener
 * bookkeeping and a cached list of queue statistics. A nonzero mNativeStorage marks that a native
 * counterpart exists, and isAgentServiceAvailable and dispose check it before touching native
 * code. Private on* methods, none called from Java here, fan events out. Service-wide events go to
 * every registered AgentServiceListener, while per-request results go to the completion handler
 * passed with that request. The queue statistics cache is replaced and copied only under the
 * object's monitor, so readers get a consistent snapshot.
 */
package com.jaltatia.clientservices.agent;

import com.jaltatia.clientservices.call.Call;
import com.jaltatia.clientservices.common.Capability;
import com.jaltatia.clientservices.common.Disposable;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArraySet;

public class AgentServiceImpl implements AgentService, Disposable {

    /**
     * Listener set backed by CopyOnWriteArraySet, so a second add of an equal listener is ignored.
     * Dispatch loops iterate a snapshot, so a listener may add or remove listeners during a
     * callback without a ConcurrentModificationException, and the change applies from the next
     * event. The field is public, so other code can alter it directly.
     */
    public CopyOnWriteArraySet<AgentServiceListener> mListeners;
    /**
     * Last queue statistics list delivered to onQueueStatisticsListChanged. It starts empty, so
     * getQueueStatisticsList returns an empty list until the first update; it is read and written
     * only inside synchronized methods.
     */
    private List<QueueStatisticsImpl> mQueueStatisticsList;

    /**
     * Pointer to the corresponding native AgentService object.
     * 本地的Agent服务对象的指针
     */
    private long mNativeStorage = 0;

    public AgentServiceImpl() {
        mListeners = new CopyOnWriteArraySet<AgentServiceListener>();
        mQueueStatisticsList = new ArrayList<QueueStatisticsImpl>();
    }

    /**
     * Zero, the initial value, means no native object is attached; any other value counts as
     * attached.
     */
    private boolean hasNativeService() {
        return (mNativeStorage != 0);
    }

    public native boolean isNativeServiceAvailable();

    @Override
    public boolean isAgentServiceAvailable() {
        // Skips the native call when nothing is attached and answers false instead.
        if (hasNativeService()) {
            return isNativeServiceAvailable();
        }
        return false;
    }

    @Override
    public native Capability getQueueStatisticsMonitoringCapability(int type);

    @Override
    public native void setQueueStatisticsRefreshInterval(int refreshInterval, AgentServiceCompletionHandler responseHandler);

    @Override
    public native void startQueueStatisticsMonitoring(QueueStatistics queueStatistics,
                                                      AgentServiceCompletionHandler responseHandler);

    @Override
    public native void stopQueueStatisticsMonitoring(QueueStatistics queueStatistics,
                                                     AgentServiceCompletionHandler responseHandler);

    /**
     * Returns a fresh ArrayList copied under the monitor, so callers may keep or modify it without
     * touching the cache, and a concurrent update is never seen half-applied. For example, if the
     * cache holds three entries and an update brings two, a reader gets either all three old ones
     * or both new ones.
     */
    @Override
    public synchronized List<QueueStatistics> getQueueStatisticsList() {
        return new ArrayList<QueueStatistics>(mQueueStatisticsList);
    }

    @Override
    public native void login(AgentServiceCompletionHandler responseHandler);

    @Override
    public native AgentInformation getAgentInformation();

    @Override
    public native void logout(int reason, AgentServiceCompletionHandler responseHandler);

    @Override
    public native void setAutoLogoutReasonCode(int code);

    @Override
    public native int getAutoLogoutReasonCode();

    @Override
    public native AgentState getAgentState();

    @Override
    public native boolean isAgentFeatureAvailable(AgentFeatureType type);

    @Override
    public native Capability getForcedLogoutOverrideCapability();

    @Override
    public native void setOverrideForcedLogout(AgentServiceCompletionHandler responseHandler);

    @Override
    public native Capability getChangeSkillCapability();

    @Override
    public native void addSkill(AgentSkill skill, String remoteName, AgentFeatureButtonLampCompletionHandler responseHandler);

    @Override
    public native void removeSkill(AgentSkill skill, String remoteName, AgentFeatureButtonLampCompletionHandler responseHandler);

    @Override
    public native AgentWorkMode getAgentWorkMode();

    @Override
    public native boolean isAgentWorkModeAvailable(AgentWorkMode mode);

    @Override
    public native void setAgentWorkMode(AgentWorkMode mode, int reasonCode, AgentServiceCompletionHandler responseHandler);

    @Override
    public native List<Integer> getAllowedAuxiliaryWorkModeReasonCodes();

    @Override
    public native Capability getSendCallWorkCodeCapability();

    @Override
    public native void sendCallWorkCode(String code, AgentServiceCompletionHandler responseHandler);

    @Override
    public native List<AgentFeature> getAvailableAgentFeatures();

    @Override
    public native void setLabelForAgentFeature(AgentFeature feature, String label,
                                               AgentServiceCompletionHandler responseHandler);

    @Override
    public native Capability getCallSupervisorCapability(int buttonNumber);

    @Override
    public native void callSupervisor(int agentSkillId, SupervisorAssistCompletionHandler responseHandler);

    @Override
    public native Capability getConsultSupervisorCapability();

    @Override
    public native void consultSupervisor(SupervisorAssistCompletionHandler responseHandler);

    @Override
    public native Capability getServiceObservingCapability();

    @Override
    public native void startServiceObserving(String extension, ServiceObservingType type, int buttonNumber,
                                             AgentServiceCompletionHandler responseHandler);

    @Override
    public native void stopServiceObserving(AgentServiceCompletionHandler responseHandler);

    @Override
    public native void changeServiceObservingMode(ServiceObservingMode mode, AgentServiceCompletionHandler responseHandler);

    @Override
    public native void stopCoachingSession(AgentServiceCompletionHandler responseHandler);

    @Override
    public native boolean isCoachingOptionEnabled();

    @Override
    public native boolean isListenOnlyOptionEnabled();

    @Override
    public void addListener(AgentServiceListener listener) {
        // Adding a listener already present leaves the set unchanged, so it is still called once
        // per event.
        mListeners.add(listener);
    }

    @Override
    public void removeListener(AgentServiceListener listener) {
        // Removing a listener that is not in the set does nothing.
        mListeners.remove(listener);
    }

    @Override
    public void dispose() {
        // Native teardown runs only while a native object is attached; with mNativeStorage at
        // zero, dispose has no effect.
        if (hasNativeService()) {
            nativeDelete();
        }
    }

    private native void nativeDelete();

    @Override
    public void finalize() throws Throwable {
        // Releases the native object when the garbage collector finalizes this instance, then runs
        // the superclass finalizer.
        dispose();
        super.finalize();
    }

    /**
     * This and the other on* methods are private and not called from Java in this class, so they
     * can only be reached reflectively or through JNI. Each loop runs on the caller's thread.
     */
    private void onAgentServiceAvailable() {
        for (AgentServiceListener listener : mListeners) {
            listener.onAgentServiceAvailable(this);
        }
    }

    private void onAgentServiceUnavailable() {
        for (AgentServiceListener listener : mListeners) {
            listener.onAgentServiceUnavailable(this);
        }
    }

    private void onAgentCapabilitiesChanged() {
        for (AgentServiceListener listener : mListeners) {
            listener.onAgentCapabilitiesChanged(this);
        }
    }

    private void onAgentLoggedIn() {
        for (AgentServiceListener listener : mListeners) {
            listener.onAgentLoggedIn(this);
        }
    }

    private void onAgentLoggedOut() {
        for (AgentServiceListener listener : mListeners) {
            listener.onAgentLoggedOut(this);
        }
    }

    private void onAgentInformationUpdated(AgentInformation agentInformation) {
        for (AgentServiceListener listener : mListeners) {
            listener.onAgentInformationUpdated(this, agentInformation);
        }
    }

    private void onAgentFeatureInvocationSuccessWithButtonLampState(ButtonLampState buttonLampState,
                                                                    AgentFeatureButtonLampCompletionHandler responseHandler) {
        // A null handler is allowed, and the result is then dropped.
        if (responseHandler != null) {
            responseHandler.onSuccess(buttonLampState);
        }
    }

    private void onAgentFeatureInvocationFailedWithButtonLampState(ButtonLampState buttonLampState,
                                                                   AgentError errorCode, AgentFeatureButtonLampCompletionHandler responseHandler) {
        if (responseHandler != null) {
            // The error code is wrapped in an AgentException, and the button lamp state is handed
            // over on failure as well as on success.
            responseHandler.onError(buttonLampState, new AgentException("", errorCode, 0, ""));
        }
    }

    private void onAgentFeatureInvocationSuccess(AgentServiceCompletionHandler responseHandler) {
        if (responseHandler != null) {
            responseHandler.onSuccess();
        }
    }

    private void onAgentFeatureInvocationFailure(AgentError errorCode, AgentServiceCompletionHandler responseHandler) {
        if (responseHandler != null) {
            responseHandler.onError(new AgentException("", errorCode, 0, ""));
        }
    }

    private void onSupervisorAssistanceRequestSuccess(SupervisorAssistCompletionHandler responseHandler, Call call) {
        if (responseHandler != null) {
            responseHandler.onSuccess(call);
        }
    }

    private void onSupervisorAssistanceRequestFailure(AgentError errorCode,
                                                      SupervisorAssistCompletionHandler responseHandler) {
        // Unlike the other failure paths, the raw AgentError is passed on without wrapping it in
        // an AgentException.
        if (responseHandler != null) {
            responseHandler.onError(errorCode);
        }
    }

    private void onAgentAutoLoginFailed(AgentError errorCode) {
        for (AgentServiceListener listener : mListeners) {
            // A new AgentException is built for each listener, so no two listeners share one
            // instance.
            listener.onAgentAutoLoginFailed(this, new AgentException("", errorCode, 0, ""));
        }
    }

    private void onAgentAutoLoginSucceeded() {
        for (AgentServiceListener listener : mListeners) {
            listener.onAgentAutoLoginSucceeded(this);
        }
    }

    private void onAgentAutoLogoutFailed(AgentError errorCode) {
        for (AgentServiceListener listener : mListeners) {
            listener.onAgentAutoLogoutFailed(this, new AgentException("", errorCode, 0, ""));
        }
    }

    private void onAgentAutoLogoutSucceeded() {
        for (AgentServiceListener listener : mListeners) {
            listener.onAgentAutoLogoutSucceeded(this);
        }
    }

    private void onAgentStateChanged(AgentState state) {
        for (AgentServiceListener listener : mListeners) {
            listener.onAgentStateChanged(this, state);
        }
    }

    private void onAgentWorkModeChanged(AgentWorkMode mode, int reason) {
        for (AgentServiceListener listener : mListeners) {
            listener.onAgentWorkModeChanged(this, mode, reason);
        }
    }

    private void onAgentFeatureListChanged() {
        for (AgentServiceListener listener : mListeners) {
            listener.onAgentFeatureListChanged(this);
        }
    }

    /**
     * Synchronized with getQueueStatisticsList, and listeners are notified while the monitor is
     * still held. A listener that reads the list from another thread waits until all listeners
     * return, while one on the same thread reenters and sees the new list.
     */
    private synchronized void onQueueStatisticsListChanged(List<QueueStatisticsImpl> queueStatistics) {
        // Clearing first makes the cache equal to the new list instead of accumulating entries; an
        // empty argument empties the cache.
        mQueueStatisticsList.clear();
        mQueueStatisticsList.addAll(queueStatistics);

        for (AgentServiceListener listener : mListeners) {
            // Listeners receive the list that was passed in, not the cache or a copy of it.
            listener.onQueueStatisticsListChanged(this, queueStatistics);
        }
    }

    private void onAgentServiceObservingEnabled(String skillDenumber, ServiceObservingType type, ButtonLampState state) {
        for (AgentServiceListener listener : mListeners) {
            listener.onAgentServiceObservingEnabled(this, skillDenumber, type, state);
        }
    }

    private void onAgentServiceObservingDisabled() {
        for (AgentServiceListener listener : mListeners) {
            listener.onAgentServiceObservingDisabled(this);
        }
    }

}
