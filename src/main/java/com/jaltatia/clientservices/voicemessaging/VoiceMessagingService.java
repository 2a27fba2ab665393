package com.jaltatia.clientservices.voicemessaging;

/**
 * The Voice Messaging Service provides basic access to voice mail.
 *
 * The Voice Messaging Service provides two functions:
 *
 * <ol><li> Provides the voice mail number.
 * <li> Provides status on message waiting indication.
 * </ol>
 */
public interface VoiceMessagingService {

    /**
     * Add a listener for Voice Messaging Service.
     */
    public abstract void addListener( VoiceMessagingServiceListener listener );

    /**
     * Remove a listener for Voice Messaging Service
     */
    public abstract void removeListener( VoiceMessagingServiceListener listener );

    /**
     * Get the voice messaging phone number for this particular user.
     * @return Phone number to access voice messaging.
     */
    public abstract String getVoicemailNumber();

    /**
     * Return the latest message waiting indication.
     * @return The latest message waiting status.
     */
    public abstract VoiceMessagingStatusParameters getVoiceMessagingStatus();
}
