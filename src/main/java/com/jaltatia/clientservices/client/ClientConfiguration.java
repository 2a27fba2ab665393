package com.jaltatia.clientservices.client;

import com.jaltatia.clientservices.media.MediaConfiguration;

/**
 * Settings of a {@link Client}.
 */
public class ClientConfiguration {

    private final MediaConfiguration mMediaConfiguration = new MediaConfiguration();
    private final boolean mBindProcessToCellularEnabled = false;

    public MediaConfiguration getMediaConfiguration() {
        return mMediaConfiguration;
    }

    /** Whether the process is bound to the cellular network (needs CHANGE_NETWORK_STATE or WRITE_SETTINGS). */
    public boolean isBindProcessToCellularEnabled() {
        return mBindProcessToCellularEnabled;
    }
}
