package com.jaltatia.clientservices.call.conference;

/**
 * Implementation of the PendingParticipant interface.
 */
class PendingParticipantImpl extends ParticipantImpl implements PendingParticipant {
}
