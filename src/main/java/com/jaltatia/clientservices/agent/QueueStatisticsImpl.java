/*
 * Queue statistics for one skill, read through native getters. Private callbacks notify a listener
 * set when the active status, the skill name or the statistics change. A nonzero mNativeStorage
 * means a native object is attached, and dispose and the finalizer release it only in that case.
 * Instances reach clients through AgentServiceImpl's queue statistics list.
 */
package com.jaltatia.clientservices.agent;

import com.jaltatia.clientservices.common.Disposable;

import java.util.concurrent.CopyOnWriteArraySet;

/**
 * This object allows access to queue statistics information backed by a native object.
 */
public class QueueStatisticsImpl implements QueueStatistics, Disposable {

    /**
     * Zero, the initial value, means no native object is attached.
     */
    private long mNativeStorage = 0;
    /**
     * Copy-on-write set, so a duplicate listener is stored once. Callbacks iterate a snapshot, so
     * a listener may unsubscribe during a callback without disturbing the current loop.
     */
    private CopyOnWriteArraySet<QueueStatisticsListener> mListeners;

    public QueueStatisticsImpl() {
        mListeners = new CopyOnWriteArraySet<QueueStatisticsListener>();
    }

    @Override
    public native int getOldestQueueTime();

    @Override
    public native int getQueuedCallsNumber();

    @Override
    public native boolean isQueueTimeThresholdReached();

    @Override
    public native boolean isQueuedCallsThresholdReached();

    @Override
    public native int getSkillId();

    @Override
    public native String getSkillName();

    @Override
    public native boolean isActive();

    @Override
    public native int getButtonNumber();

    ///////////////////////////////////////////////////////////////////////////
    //
    // QueueStatisticsListener
    //
    ///////////////////////////////////////////////////////////////////////////
    @Override
    public void addListener(QueueStatisticsListener listener) {
        // Adding a listener already present has no effect.
        mListeners.add(listener);
    }

    @Override
    public void removeListener(QueueStatisticsListener listener) {
        mListeners.remove(listener);
    }

    /**
     * 如果有c++层的对象则销毁它
     */
    @Override
    public void dispose() {
        // Skips native teardown when nothing is attached.
        if (hasNativeQueueStatistics()) {
            nativeDelete();
        }
    }

    /**
     * 销毁c++层的对象
     */
    private native void nativeDelete();

    /**
     * Releases any attached native object when the garbage collector finalizes this instance, then
     * runs the superclass finalizer.
     */
    @Override
    public void finalize() throws Throwable {
        dispose();
        super.finalize();
    }

    private boolean hasNativeQueueStatistics() {
        return (mNativeStorage != 0);
    }

    /**
     * Private and not called from Java here, so it is reached only reflectively or through JNI, as
     * are the two notifiers below.
     */
    private void onActiveStatusChanged(boolean isActive) {
        for (QueueStatisticsListener listener : mListeners) {
            listener.onQueueStatisticsActiveStatusChanged(this, isActive);
        }
    }

    private void onSkillNameChanged(String newName) {
        for (QueueStatisticsListener listener : mListeners) {
            listener.onQueueStatisticsSkillNameChanged(this, newName);
        }
    }

    private void onStatisticsInformationUpdated() {
        for (QueueStatisticsListener listener : mListeners) {
            listener.onQueueStatisticsInformationUpdated(this);
        }
    }

}
