package com.jaltatia.clientservices.call.conference;

/**
 * Listener of a {@link Participant}.
 */
public interface ParticipantListener {

}
