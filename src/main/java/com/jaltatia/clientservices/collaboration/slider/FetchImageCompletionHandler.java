package com.jaltatia.clientservices.collaboration.slider;

import com.jaltatia.clientservices.collaboration.CollaborationException;

/**
 * The interface allows the communication of an asynchronous operation with the handler,
 * which has been provided during method invocation.
 * The methods of this handler will be called on the event notification thread.
 */
public interface FetchImageCompletionHandler {
    /**
     * The method will be called when the asynchronous operation was finished successfully.
     * @param imageData contains raw image data.
     *        The format of the image stream may be determined after decoding the raw data.
     */
    void onSuccess(byte[] imageData);

    /**
     * The method will be called when the asynchronous operation failed.
     * @param exception - contains error reason whether fetching the image was failed.
     */
    void onError(CollaborationException exception);
}
