/*
 * Implements the voice messaging service by handing the voicemail number and status queries to
 * native methods, while keeping the registered listeners in Java. The private event methods walk
 * that listener set and forward each event with this service as the source. The two availability
 * methods also record the new state in a flag before they notify. Registration and event delivery
 * share only the listener set.
 */
package com.jaltatia.clientservices.voicemessaging;

import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

/**
 * This is the private implementation class for VoiceMessagingService.
 */
class VoiceMessagingServiceImpl implements VoiceMessagingService {

    private long mNativeStorage = 0;
    /**
     * A copy-on-write set ignores duplicate registrations. It also lets a listener add or remove
     * listeners from inside a callback, because each loop iterates over a snapshot taken when the
     * loop starts.
     */
    private final Set< VoiceMessagingServiceListener > mListeners = new CopyOnWriteArraySet< VoiceMessagingServiceListener >();
    private boolean mVoiceMessagingServiceAvailable = false;

    @Override
    public void addListener( final VoiceMessagingServiceListener listener ) {
        // Adding a listener that is already present has no effect, so it still receives each event
        // once.
        mListeners.add( listener );
    }

    @Override
    public void removeListener( final VoiceMessagingServiceListener listener ) {
        mListeners.remove( listener );
    }

    /* ********************************************************************************
     *
     * VoiceMessagingServiceListener
     *
     ***********************************************************************************/


    /** Fire listeners if message waiting status changes. */
    private void onMessageWaitingStatusChanged( final VoiceMessagingStatusParameters status ) {
        // Listeners are called on the calling thread in insertion order. An exception thrown by
        // one listener stops delivery to those after it.
        for(final VoiceMessagingServiceListener l : mListeners ) {
            l.onMessageWaitingStatusChanged( this, status );
        }
    }

    /** Fire listeners if the service becomes available. */
    private void onVoiceMessagingServiceAvailable() {
        mVoiceMessagingServiceAvailable = true;
        for(final VoiceMessagingServiceListener l : mListeners ) {
            l.onVoiceMessagingServiceAvailable( this );
        }
    }

    /** Fire listeners if the service becomes unavailable. */
    private void onVoiceMessagingServiceUnavailable() {
        mVoiceMessagingServiceAvailable = false;
        for(final VoiceMessagingServiceListener l : mListeners ) {
            l.onVoiceMessagingServiceUnavailable( this );
        }
    }

    /** Fire listeners if the voicemail number changes. */
    private void onVoicemailNumberChanged( final String number ) {
        for(final VoiceMessagingServiceListener l : mListeners ) {
            l.onVoicemailNumberChanged( this, number );
        }
    }

    /* ********************************************************************************
     *
     * PRIVATE INTERNAL
     *
     ***********************************************************************************/

    public VoiceMessagingServiceImpl()
    {
    }

    /* ********************************************************************************
     *
     * JNI Implementation
     *
     ***********************************************************************************/


    private native void dispose();

    @Override
    public native String getVoicemailNumber();
    @Override
    public native VoiceMessagingStatusParameters getVoiceMessagingStatus();

}
