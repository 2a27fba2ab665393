/*
 * Callback that receives the AudioDetails when an audio details request completes.
 */
package com.jaltatia.clientservices.call;

public interface AudioDetailsCompletionHandler {
    void onCompleted(AudioDetails audioDetails);

}
