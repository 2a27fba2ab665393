package com.jaltatia.clientservices.presence;

import java.util.concurrent.CopyOnWriteArraySet;

/**
 * Subscription to presence of many presentities.
 * <p>
 * Presence addresses can be added to or removed from this subscription,
 * which is created by the {@link PresenceService} class.
 * 
 */
class PresenceListSubscriptionImpl implements PresenceListSubscription 
{

    private long mNativeStorage = 0; // Pointer to native context, set by native code.
    private CopyOnWriteArraySet<PresenceListSubscriptionListener> mListeners;
    
    private PresenceListSubscriptionImpl()
    {
        mListeners = new CopyOnWriteArraySet<PresenceListSubscriptionListener>();
    }

    private void onPresenceListSubscriptionPresenceReceived(Presence presence)
    {
        for( PresenceListSubscriptionListener listener : mListeners ) {
            listener.onPresenceListSubscriptionPresenceReceived(this, presence);
        }
    }

    private void onPresenceListSubscriptionStartFailed(
            PresenceError error, 
            int cancelReason, 
            String cancelReasonText, 
            int cancelLocalSubscriptionReason, 
            String cancelLocalSubscriptionReasonText)
    {
        PresenceException exception = new PresenceException("Presence list subscription failed to start: " 
                        + error.toString(), error, null, cancelReason, cancelReasonText, 
                        cancelLocalSubscriptionReason, cancelLocalSubscriptionReasonText);
        
        for( PresenceListSubscriptionListener listener : mListeners ) {
            listener.onPresenceListSubscriptionStartFailed(this, exception);
        }
    }

    private void onPresenceListSubscriptionStarted()
    {
        for( PresenceListSubscriptionListener listener : mListeners ) {
            listener.onPresenceListSubscriptionStarted(this);
        }
    }

    private void onPresenceListSubscriptionStopped(
            PresenceError error, 
            int cancelReason, 
            String cancelReasonText, 
            int cancelLocalSubscriptionReason, 
            String cancelLocalSubscriptionReasonText)
    {
        PresenceException exception = new PresenceException("Presence list subscription stopped with reason: " 
                        + error.toString(), error, null, cancelReason, cancelReasonText, 
                        cancelLocalSubscriptionReason, cancelLocalSubscriptionReasonText);
        
        for( PresenceListSubscriptionListener listener : mListeners ) {
            listener.onPresenceListSubscriptionStopped(this, exception);
        }
    }
    
    @Override
    public native void addAddress(String presenceAddress);

    /**
     * Register for client callbacks
     * @param listener the listener object to register
     */
    @Override
    public void addListener(PresenceListSubscriptionListener listener)
    {
        if( mListeners.contains(listener) ) return;
        
        mListeners.add(listener);
    }
    
    /**
     * Releases the native storage. The delete occurs in native code.
     */
    public void dispose()
    {
        nativeDelete();
    }

    /**
     * Deregister for client callbacks
     * @param listener the listener object to deregister
     */
    @Override
    public void removeListener(PresenceListSubscriptionListener listener)
    {
        mListeners.remove(listener);
    }
    
    @Override
    public native void removeAddress(String presenceAddress);

    @Override
    public native void start();

    @Override
    public native void stop();

    private native void nativeDelete();
}
