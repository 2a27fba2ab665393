/*
 * Told when a VoiceMessagingService becomes available or unavailable, when its message waiting
 * status changes, and when its voicemail number changes, the new number passed as a String.
 */
package com.jaltatia.clientservices.voicemessaging;

public interface VoiceMessagingServiceListener {
    void onMessageWaitingStatusChanged(VoiceMessagingService voiceMessagingService, VoiceMessagingStatusParameters voiceMessagingStatusParameters);
    void onVoiceMessagingServiceAvailable(VoiceMessagingService voiceMessagingService);
    void onVoiceMessagingServiceUnavailable(VoiceMessagingService voiceMessagingService);
    void onVoicemailNumberChanged(VoiceMessagingService voiceMessagingService, String string);

}
