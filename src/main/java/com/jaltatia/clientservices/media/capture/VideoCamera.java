package com.jaltatia.clientservices.media.capture;

import android.hardware.Camera;

/**
 * The cameras of the device, with their {@link Camera.CameraInfo} facing values.
 */
public enum VideoCamera {
    Front(Camera.CameraInfo.CAMERA_FACING_FRONT),
    Back(Camera.CameraInfo.CAMERA_FACING_BACK);

    public final int facing;

    VideoCamera(int facing) {
        this.facing = facing;
    }
}
