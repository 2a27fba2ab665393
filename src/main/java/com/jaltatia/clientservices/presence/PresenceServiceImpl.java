package com.jaltatia.clientservices.presence;

import com.jaltatia.clientservices.common.Capability;

import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

/**
 * Concrete implementation of the PresenceService interface
 */
class PresenceServiceImpl implements PresenceService {

    private long mNativeStorage = 0; // Pointer to native context, set by native code.
    
    private CopyOnWriteArraySet<PresenceServiceListener> mListeners;

    /**
     * Constructor
     */
    public PresenceServiceImpl()
    {
        mListeners = new CopyOnWriteArraySet<PresenceServiceListener>();
    }
    
    /**
     * Determines whether this object is still instantiated in native layer. 
     * @return true if the native object is created, false otherwise
     */
    private boolean hasNativeInterface()
    {
        return mNativeStorage != 0;
    }
    
    /**
     * Called by native on a failed self presence publish
     * @param presence
     *     the presence that failed to publish
     * @param errorDetail
     *     details about the error
     */
    private void onPresencePublishFailed( Presence presence, String errorDetail )
    {
        for( PresenceServiceListener listener : mListeners ) {
            listener.onPresencePublishFailed(this, presence, errorDetail);
        }
    }

    /**
     * Called by native on a successful self presence publish
     */
    private void onPresencePublishSuccessful( Presence presence )
    {
        for( PresenceServiceListener listener : mListeners ) {
            listener.onPresencePublishSuccessful(this, presence);
        }        
    }
    
    /**
     * Called by native whenever the presence service becomes available
     */
    private void onPresenceServiceAvailable() 
    {
        for( PresenceServiceListener listener : mListeners ) {
            listener.onPresenceServiceAvailable(this);
        }
    }

    /**
     * Called by native whenever the presence service becomes unavailable
     */
    private void onPresenceServiceUnavailable()
    {
        for( PresenceServiceListener listener : mListeners ) {
            listener.onPresenceServiceUnavailable(this);
        }
    }
    
    /**
     * Called by native when updates are received for the local user's presence
     * @param userPresence
     *     the new presence data for self
     */
    private void onSelfPresenceReceived(Presence userPresence)
    {
        for( PresenceServiceListener listener : mListeners ) {
            listener.onSelfPresenceReceived(this, userPresence);
        }
    }
    
    @Override
    public void addListener(PresenceServiceListener listener)
    {
        mListeners.add(listener);
    }
    
    /**
     * Releases the native storage. The delete occurs in native code.
     */
    private native void dispose();

    @Override
    public native PresenceListSubscription createPresenceListSubscription();

    @Override
    public native long getAutoAwayTimeout();
 
    /**
     * {@inheritDoc}
     * <p>
     * A JNI entry point.
     * 
     * @see com.jaltatia.clientservices.presence.PresenceService#getAutomaticModeCapability()
     */
    @Override
    public native Capability getAutomaticModeCapability();
    
    /**
     * {@inheritDoc}
     *
     * @see com.jaltatia.clientservices.presence.PresenceService#getAutomaticPresenceStates()
     */
    @Override
    public native Set<PresenceState> getAutomaticPresenceStates();
    
    
    /**
     * {@inheritDoc}
     *
     * @see com.jaltatia.clientservices.presence.PresenceService#getManualPresenceStates()
     */
    @Override
    public native Set<PresenceState> getManualPresenceStates();

    @Override
    public native PresenceAccessControlList getPresenceAccessControlList();
    
    /**
     * {@inheritDoc} 
     * 
     * @see com.jaltatia.clientservices.presence.PresenceService#getPresenceAccessControlListCapability()
     */
    @Override
    public native Capability getPresenceAccessControlListCapability();
    
    @Override
    public native int getPresenceNoteMaxTextLength();

    @Override
    public native Presence getSelfPresence();

    @Override
    public native boolean getSendAllCallsOnDoNotDisturb();

    @Override
    public native boolean isServiceAvailable();

    @Override
    public native boolean isServiceConfigured();

    @Override
    public native void publishPresence(Presence presence);

    @Override
    public void removeListener(PresenceServiceListener listener)
    {
        mListeners.remove(listener);
    }
    
    @Override
    public native void removePresenceListSubscription(PresenceListSubscription presenceSubscription);

    @Override
    public native void setAutoAwayTimeout(long seconds);

    @Override
    public native void setSendAllCallsOnDoNotDisturb(boolean sendCallsToVoicemailOnDnD);
}
