package com.jaltatia.clientservices.call;

import java.util.concurrent.CopyOnWriteArraySet;

/**
 * The calls of a user. The calls themselves are made by the native call service, which reports
 * them through the callbacks below.
 */
public class CallService {

    private long mNativeStorage = 0;
    private final CopyOnWriteArraySet<CallServiceListener> mListeners = new CopyOnWriteArraySet<CallServiceListener>();

    /** Creates an outgoing call; it is dialled by {@link Call#start()}. */
    public native Call createCall();

    /** The call with the given id, or null. */
    public native Call getCall(int callId);

    public void addListener(CallServiceListener listener) {
        mListeners.add(listener);
    }

    public void removeListener(CallServiceListener listener) {
        mListeners.remove(listener);
    }

    private void onCallCreated(Call call) {
        for (CallServiceListener listener : mListeners) {
            listener.onCallCreated(this, call);
        }
    }

    private void onIncomingCallReceived(Call call) {
        for (CallServiceListener listener : mListeners) {
            listener.onIncomingCallReceived(this, call);
        }
    }

    private void onCallRemoved(Call call) {
        for (CallServiceListener listener : mListeners) {
            listener.onCallRemoved(this, call);
        }
    }
}
