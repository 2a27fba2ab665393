/*
 * Result of adding participant addresses: the participants on success, or the exception on
 * failure.
 */
package com.jaltatia.clientservices.messaging;

import java.util.List;

public interface AddParticipantAddressesCompletionHandler {
    void onError(MessagingException messagingException);
    void onSuccess(List<MessagingParticipant> list);

}
