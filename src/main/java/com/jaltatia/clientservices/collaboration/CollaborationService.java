package com.jaltatia.clientservices.collaboration;

import com.jaltatia.clientservices.call.Call;

import java.net.URI;

/**
 * Represents collaboration service.
 *
 */
public interface CollaborationService {

    /* ******************************************************************
     * Public Methods
     * ****************************************************************** */
    /**
     * Adds for receiving notification of type CollaborationServiceListener
     * the specified Collaboration message region changes.
     *
     */
    void addListener(CollaborationServiceListener listener);

    /**
     * Removes for receiving notification of type CollaborationServiceListener
     * the specified Collaboration message region changes.
     *
     */
    void removeListener(CollaborationServiceListener listener);

    /**
     * Creates Collaboration session for the given session ID.
     * As this is an asynchronous operation, the CollaborationServiceListener
     * as well as the CollaborationListener should be used to determine the
     * state of the session.
     *
     */
    void createCollaboration(URI sessionID, CreateCollaborationCompletionHandler handler);

    /**
     * Creates Collaboration session for the given session type, session,
     * participant and bridge identifiers.
     * As this is an asynchronous operation, the CollaborationServiceListener
     * as well as the CollaborationListener should be used to determine the
     * state of the session.
     *
     */
    public Collaboration createCollaboration(String sessionTypeIdentifier,String sessionId,String participantId,String bridgeId, CreateCollaborationCompletionHandler handler);
    
    /**
     * Creates Collaboration session for the given call.
     * As this is an asynchronous operation, the CollaborationServiceListener
     * as well as the CollaborationListener should be used to determine the
     * state of the session.
     *
     */
    Collaboration createCollaborationForCall(Call call, CreateCollaborationCompletionHandler handler);


    /**
     * Returns whether the collaboration service has any active collaborations.
     *
     */
    boolean hasActiveCollaboration();
}
