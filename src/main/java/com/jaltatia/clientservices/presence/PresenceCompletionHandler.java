/*
 * Outcome callback for a presence operation: onSuccess, or onError with a PresenceException.
 */
package com.jaltatia.clientservices.presence;

public interface PresenceCompletionHandler {
    void onSuccess();
    void onError(PresenceException presenceException);
}
