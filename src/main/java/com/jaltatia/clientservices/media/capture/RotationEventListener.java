/*
 * Callback that takes a new rotation value through onRotationChanged.
 */
package com.jaltatia.clientservices.media.capture;

public interface RotationEventListener {
    void onRotationChanged(int newRotationValue);

}
