package com.jaltatia.clientservices.media;

import android.content.Context;

/**
 * Audio device manager used on Vantage platforms; the devices are handled as on any Android device.
 */
class VantageDeviceManager extends AndroidDeviceManager {

    public VantageDeviceManager(Context context, AudioDeviceManagerListener listener) {
        super(context, listener);
    }
}
