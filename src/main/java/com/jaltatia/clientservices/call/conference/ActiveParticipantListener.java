/*
 * Adds participant-level conference events to ParticipantListener, which declares none of its own.
 * The events cover lecturer, moderator and presenter roles being set or unset, hands raised and
 * lowered, sharing and camera remote control changes, and audio, video and connection status. Each
 * callback gets the ActiveParticipant affected, and the audio and video ones also pass a
 * ParticipantMediaStatus of NO_MEDIA, SEND_ONLY or SEND_RECEIVE.
 */
package com.jaltatia.clientservices.call.conference;

public interface ActiveParticipantListener extends ParticipantListener {
    void onParticipantApplicantSharingStatusChanged(ActiveParticipant activeParticipant);
    void onParticipantAudioStatusChanged(ActiveParticipant activeParticipant, ParticipantMediaStatus participantMediaStatus);
    void onParticipantCameraRemoteControlSupportChanged(ActiveParticipant activeParticipant);
    void onParticipantConnectionStatusChanged(ActiveParticipant activeParticipant, ParticipantConnectionStatus participantConnectionStatus);
    void onParticipantHandLowered(ActiveParticipant activeParticipant);
    void onParticipantHandRaised(ActiveParticipant activeParticipant);
    void onParticipantSetAsLecturer(ActiveParticipant activeParticipant);
    void onParticipantSetAsModerator(ActiveParticipant activeParticipant);
    void onParticipantSetAsPresenter(ActiveParticipant activeParticipant);
    void onParticipantUnsetAsLecturer(ActiveParticipant activeParticipant);
    void onParticipantUnsetAsModerator(ActiveParticipant activeParticipant);
    void onParticipantUnsetAsPresenter(ActiveParticipant activeParticipant);
    void onParticipantVideoStatusChanged(ActiveParticipant activeParticipant, ParticipantMediaStatus participantMediaStatus);

}
