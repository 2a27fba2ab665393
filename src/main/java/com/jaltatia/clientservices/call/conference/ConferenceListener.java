/*
 * Declares thirty-two callbacks for conference-wide events, each receiving the Conference first.
 * Changes to on/off settings such as lock, lecture mode or entry and exit tones pass the new state
 * as a boolean, and status changes pass an enum value. The five callbacks about participant
 * collections pass a DataCollectionChangeType together with a list of participants.
 */
package com.jaltatia.clientservices.call.conference;

import com.jaltatia.clientservices.call.ConferenceConnectionError;
import com.jaltatia.clientservices.common.DataCollectionChangeType;
import java.util.Date;
import java.util.List;

public interface ConferenceListener {
    /**
     * Active talkers, recent talkers and participants arrive as ActiveParticipant lists, while
     * dropped and pending participants use their own participant subtypes.
     */
    void onConferenceActiveTalkersChanged(Conference conference, DataCollectionChangeType dataCollectionChangeType, List<ActiveParticipant> list);
    void onConferenceAlwaysDisplayActiveSpeakerVideoChanged(Conference conference, boolean enabled);
    /**
     * Unlike the participant callbacks, the available layouts arrive as an array, not a list, and
     * the shown VideoLayout declares only NONE.
     */
    void onConferenceAvailableVideoLayoutsChanged(Conference conference, VideoLayout[] videoLayouts);
    void onConferenceBrandNameChanged(Conference conference, String string);
    void onConferenceCapabilitiesChanged(Conference conference);
    void onConferenceContinuationStatusChanged(Conference conference, boolean enabled);
    void onConferenceDisplayVideoParticipantNameChanged(Conference conference, boolean enabled);
    void onConferenceDroppedParticipantsChanged(Conference conference, DataCollectionChangeType dataCollectionChangeType, List<DroppedParticipant> list);
    void onConferenceEncryptionStatusChanged(Conference conference, ConferenceEncryptionStatus conferenceEncryptionStatus);
    /**
     * The new end time is passed as a java.util.Date.
     */
    void onConferenceEndTimeChanged(Conference conference, Date date);
    void onConferenceEntryExitToneStatusChanged(Conference conference, boolean enabled);
    void onConferenceExternalAdmissionStatusChanged(Conference conference, boolean enabled);
    void onConferenceHandLowered(Conference conference);
    void onConferenceHandRaised(Conference conference);
    void onConferenceLectureModeStatusChanged(Conference conference, boolean enabled);
    void onConferenceLockStatusChanged(Conference conference, boolean enabled);
    void onConferenceParticipantsChanged(Conference conference, DataCollectionChangeType dataCollectionChangeType, List<ActiveParticipant> list);
    /**
     * A single method covers both directions: required is true when a passcode is needed and false
     * when it is not.
     */
    void onConferencePasscodeRequired(Conference conference, boolean required);
    void onConferencePendingParticipantsChanged(Conference conference, DataCollectionChangeType dataCollectionChangeType, List<PendingParticipant> list);
    void onConferencePermissionToEnterLockedConferenceRequired(Conference conference);
    void onConferenceRecentTalkersChanged(Conference conference, DataCollectionChangeType dataCollectionChangeType, List<ActiveParticipant> list);
    /**
     * ConferenceRecordingStatus is OFF, ON or PAUSED, so a paused recording is reported apart from
     * a stopped one.
     */
    void onConferenceRecordingStatusChanged(Conference conference, ConferenceRecordingStatus conferenceRecordingStatus);
    void onConferenceServiceAvailable(Conference conference);
    /**
     * Service loss carries a ConferenceConnectionError, while onConferenceServiceAvailable carries
     * nothing beyond the conference.
     */
    void onConferenceServiceUnavailable(Conference conference, ConferenceConnectionError conferenceConnectionError);
    void onConferenceStarted(Conference conference);
    void onConferenceStreamingStatusChanged(Conference conference, ConferenceStreamingStatus conferenceStreamingStatus);
    void onConferenceSubjectChanged(Conference conference, String string);
    void onConferenceVideoLayoutChanged(Conference conference, VideoLayout videoLayout);
    void onConferenceVideoSelfSeeChanged(Conference conference, boolean enabled);
    void onConferenceVideoStatusChanged(Conference conference, boolean enabled);
    void onConferenceWaitingToStart(Conference conference);
    void onEventConferenceStatusChanged(Conference conference, boolean enabled);

}
