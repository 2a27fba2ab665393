package com.jaltatia.clientservices.call.conference;

/**
 * A participant waiting to be let into a conference.
 */
public interface PendingParticipant extends Participant {
}
