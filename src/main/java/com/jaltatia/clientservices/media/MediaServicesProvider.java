package com.jaltatia.clientservices.media;

import android.content.Context;
import android.os.Looper;

/**
 * The MediaServicesProvider provides access to a MediaServicesInstance.
 */
public class MediaServicesProvider  {
    /**
     * Creates a new MediaServicesInstance using the supplied arguments.
     *
     * @param context Android application context.
     * @param audioConfig Audio configuration.
     * @param videoConfig Video configuration.
     * @return A newly created MediaServicesInstance.
     */
    public static MediaServicesInstance newProviderInstance(Context context,
                                                            VoIPConfigurationAudio audioConfig,
                                                            VoIPConfigurationVideo videoConfig) {
        // The default overload delivers native callbacks on the main thread.
        return newProviderInstance(context, audioConfig, videoConfig, Looper.getMainLooper());
    }

    /**
     * Creates a new MediaServicesInstance using the supplied arguments.
     *
     * @param context Android application context.
     * @param audioConfig Audio configuration.
     * @param videoConfig Video configuration.
     * @param looper Looper for processing platform events.
     * @return A newly created MediaServicesInstance.
     */
    public static MediaServicesInstance newProviderInstance(Context context,
                                                            VoIPConfigurationAudio audioConfig,
                                                            VoIPConfigurationVideo videoConfig, Looper looper) {
        // Each call builds a separate instance with its own native storage, but they share the
        // static context.
        return new MediaServicesInstance(context, audioConfig, videoConfig, looper);
    }
}
