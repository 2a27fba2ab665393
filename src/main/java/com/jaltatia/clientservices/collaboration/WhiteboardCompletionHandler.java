/*
 * Callback that reports success or a CollaborationException for a whiteboard operation.
 */
package com.jaltatia.clientservices.collaboration;

public interface WhiteboardCompletionHandler {
    void onError(CollaborationException collaborationException);
    void onSuccess();

}
