/*
 * Callback that reports success or a CollaborationException for a collaboration operation.
 */
package com.jaltatia.clientservices.collaboration;

public interface CollaborationCompletionHandler {
    void onError(CollaborationException collaborationException);
    void onSuccess();

}
