package com.jaltatia.clientservices.messaging;

/**
 * The ConversationCompletionHandler interface is implemented by clients to process asynchronous responses when the
 * application starts and stops a conversation.
 *
 */
public interface ConversationCompletionHandler
{
    /**
     * Called on interface success
     *
     * @param conversation The Conversation instance that the response is related to
     */
    void onSuccess(Conversation conversation);

    /**
     * Called on interface failure.
     * @param exception Exception containing details of the error
     */
    void onError(MessagingException exception);
}
