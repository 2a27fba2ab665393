/*
 * Service-level callbacks for collaborations being created, failing to be created, or removed,
 * each receiving the CollaborationService first.
 */
package com.jaltatia.clientservices.collaboration;

public interface CollaborationServiceListener {
    /**
     * Overloaded with the next method: this form carries no failure details and the next adds a
     * CollaborationFailure, so implementers must define both.
     */
    void onCollaborationServiceCollaborationCreationFailed(CollaborationService collaborationService);
    void onCollaborationServiceCollaborationCreationFailed(CollaborationService collaborationService, CollaborationFailure collaborationFailure);
    void onCollaborationServiceCollaborationCreationSucceeded(CollaborationService collaborationService, Collaboration collaboration);
    void onCollaborationServiceCollaborationRemoved(CollaborationService collaborationService, Collaboration collaboration);

}
