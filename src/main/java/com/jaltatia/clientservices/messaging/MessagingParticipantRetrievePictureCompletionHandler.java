package com.jaltatia.clientservices.messaging;

/**
 * Interface implemented by clients to process asynchronous responses when application requests for the picture of messaging participant.
 *
 */
public interface MessagingParticipantRetrievePictureCompletionHandler
{
    /**
     * Called on interface success
     *
     * @param picture The picture
     */
    void onSuccess(byte[] picture);

    /**
     * Called on interface failure
     * @param exception Exception containing details of the error
     */
    void onError(MessagingException exception);
}
