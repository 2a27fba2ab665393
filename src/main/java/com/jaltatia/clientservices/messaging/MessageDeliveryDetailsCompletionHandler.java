package com.jaltatia.clientservices.messaging;

/**
 * The MessageDeliveryDetailsCompletionHandler interface is implemented by clients to process asynchronous responses
 * when the application retrieves a message delivery details.
 *
 */
public interface MessageDeliveryDetailsCompletionHandler
{
    /**
     * Called on interface success
     *
     * @param deliveryDetails The MessageDeliveryDetails
     */
    void onSuccess(MessageDeliveryDetails deliveryDetails);

    /**
     * Called on interface failure
     * @param exception Exception containing details of the error
     */
    void onError(MessagingException exception);
}
