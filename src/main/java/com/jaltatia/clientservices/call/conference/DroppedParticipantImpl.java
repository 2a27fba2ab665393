package com.jaltatia.clientservices.call.conference;

/**
 * Implementation of the DroppedParticipant interface.
 */
class DroppedParticipantImpl extends ParticipantImpl implements DroppedParticipant {
}
