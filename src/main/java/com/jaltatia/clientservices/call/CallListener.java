/*
 * Declares callbacks for events on a single call: start and end, holding, muting, video changes,
 * redirection and failures. Every method takes the affected Call first and then any event details.
 * The interface has no default methods, so an implementer must define all thirty-four of them.
 */
package com.jaltatia.clientservices.call;

import java.util.List;
import java.util.Map;

public interface CallListener {
    void onCallAllowedVideoDirectionChanged(Call call, AllowedVideoDirection allowedVideoDirection);
    void onCallAudioMuteStatusChanged(Call call, boolean muted);
    void onCallCapabilitiesChanged(Call call);
    void onCallConferenceStatusChanged(Call call, boolean isConference);
    void onCallDenied(Call call);
    void onCallDigitCollectionCompleted(Call call);
    void onCallDigitCollectionPlayDialTone(Call call);
    void onCallEnded(Call call, CallEndReason callEndReason);
    void onCallEstablished(Call call);
    /**
     * The changed extra properties arrive as string keys mapped to string values.
     */
    void onCallExtraPropertiesChanged(Call call, Map<String,String> map);
    void onCallFailed(Call call, CallException callException);
    void onCallHeld(Call call);
    void onCallHeldRemotely(Call call);
    void onCallIgnored(Call call);
    /**
     * An incoming request to add video has four callbacks: received, accepted with the resulting
     * VideoChannel, denied, and timed out.
     */
    void onCallIncomingVideoAddRequestAccepted(Call call, VideoChannel videoChannel);
    void onCallIncomingVideoAddRequestDenied(Call call);
    void onCallIncomingVideoAddRequestReceived(Call call);
    void onCallIncomingVideoAddRequestTimedOut(Call call);
    void onCallJoined(Call call);
    void onCallLongHoldTimeExpired(Call call);
    void onCallParticipantMatchedContactsChanged(Call call);
    void onCallPrecedenceLevelChanged(Call call, CallPrecedenceLevel callPrecedenceLevel);
    /**
     * Besides the call and a CallPreemptionReason, a flag tells the implementer whether the client
     * is expected to complete the preemption.
     */
    void onCallPreempted(Call call, CallPreemptionReason callPreemptionReason, boolean isPreemptionCompletionRequiredByClient);
    void onCallQueued(Call call);
    void onCallRedirected(Call call);
    void onCallRemoteAddressChanged(Call call, String newAddress, String newDisplayName);
    void onCallRemoteAlerting(Call call, boolean hasEarlyMedia);
    void onCallServiceAvailable(Call call);
    void onCallServiceUnavailable(Call call);
    void onCallSpeakerSilenceStatusChanged(Call call, boolean silenced);
    void onCallStarted(Call call);
    void onCallUnheld(Call call);
    void onCallUnheldRemotely(Call call);
    /**
     * Receives the call's current video channels as a list.
     */
    void onCallVideoChannelsUpdated(Call call, List<VideoChannel> list);

}
