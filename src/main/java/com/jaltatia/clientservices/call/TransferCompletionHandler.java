/*
 * Callback that receives transfer progress codes, plus success or an Exception on completion.
 */
package com.jaltatia.clientservices.call;

public interface TransferCompletionHandler {
    void onError(Exception exception);
    void onProgressUpdate(TransferProgressCode transferProgressCode);
    void onSuccess();

}
