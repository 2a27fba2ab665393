/*
 * Listener of service-wide call events, and every method gets the CallService first. CallService
 * relays its private onCallCreated, onIncomingCallReceived and onCallRemoved hooks to each
 * registered listener through the same-named methods here.
 */
package com.jaltatia.clientservices.call;

/**
 * Listener of a {@link CallService}: calls created, received and removed.
 */
public interface CallServiceListener {
    void onCallCreated(CallService callService, Call call);
    void onIncomingCallReceived(CallService callService, Call call);
    void onIncomingCallUndelivered(CallService callService, Call call);
    void onStartCallRequestReceived(CallService callService, Call call, VideoMode videoMode);
    void onAcceptCallRequestReceived(CallService callService, Call call, VideoMode videoMode);
    void onActiveCallChanged(CallService callService, Call call);
    void onCallRemoved(CallService callService, Call call);
    void onCallServiceCapabilityChanged(CallService callService);
}
