/*
 * Outcome callback for a messaging operation that has no result value: onSuccess or onError.
 */
package com.jaltatia.clientservices.messaging;

public interface MessagingCompletionHandler {
    void onError(MessagingException messagingException);
    void onSuccess();

}
