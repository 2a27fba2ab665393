/*
 * Delivers the created Collaboration, or a CollaborationException when creation fails.
 */
package com.jaltatia.clientservices.collaboration;

public interface CreateCollaborationCompletionHandler {
    void onError(CollaborationException collaborationException);
    void onSuccess(Collaboration collaboration);

}
