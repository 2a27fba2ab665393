package com.jaltatia.clientservices.call.conference;

/**
 * A participant who has left a conference.
 */
public interface DroppedParticipant extends Participant {
}
