/*
 * Callbacks for one collaboration session, each receiving the Collaboration first. They cover
 * initialization, start and end, service availability, moderator and presenter privilege changes,
 * the near end being ejected, and participant list results. Start and end each have a success
 * callback and a failure callback, and the failure one carries a CollaborationFailure.
 */
package com.jaltatia.clientservices.collaboration;

import com.jaltatia.clientservices.call.conference.Participant;
import java.util.List;

public interface CollaborationListener {
    void onCollaborationCapabilitiesChanged(Collaboration collaboration);
    void onCollaborationEndFailed(Collaboration collaboration, CollaborationFailure collaborationFailure);
    void onCollaborationEndSucceeded(Collaboration collaboration);
    void onCollaborationEnded(Collaboration collaboration);
    void onCollaborationGetParticipantsResult(Collaboration collaboration, List<Participant> list);
    void onCollaborationInitialized(Collaboration collaboration);
    void onCollaborationModeratorPrivilegeChanged(Collaboration collaboration);
    void onCollaborationNearEndByEject(Collaboration collaboration);
    void onCollaborationPresenterPrivilegeChanged(Collaboration collaboration);
    void onCollaborationServiceAvailable(Collaboration collaboration);
    void onCollaborationServiceUnavailable(Collaboration collaboration);
    void onCollaborationStartFailed(Collaboration collaboration, CollaborationFailure collaborationFailure);
    void onCollaborationStartSucceeded(Collaboration collaboration);
    void onCollaborationStarted(Collaboration collaboration);

}
