/*
 * Delivers CollaborationDetails on success, or a CollaborationException on error.
 */
package com.jaltatia.clientservices.collaboration;

public interface CollaborationReadDetailsCompletionHandler {
    void onError(CollaborationException collaborationException);
    void onSuccess(CollaborationDetails collaborationDetails);

}
