/*
 * Delivers a list of Participant objects, or a CollaborationException when the request fails.
 */
package com.jaltatia.clientservices.collaboration;

import com.jaltatia.clientservices.call.conference.Participant;
import java.util.List;

public interface ParticipantsCompletionHandler {
    void onError(CollaborationException collaborationException);
    void onParticipantsResult(List<Participant> list);

}
