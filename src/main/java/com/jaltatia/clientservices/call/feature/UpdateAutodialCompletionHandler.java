/*
 * Callback that reports success, or failure through an UpdateAutodialException carrying an
 * AutodialError.
 */
package com.jaltatia.clientservices.call.feature;

public interface UpdateAutodialCompletionHandler {
    void onError(UpdateAutodialException updateAutodialException);
    void onSuccess();

}
