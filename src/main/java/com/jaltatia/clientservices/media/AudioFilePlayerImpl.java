package com.jaltatia.clientservices.media;

import android.content.Context;

/**
 * {@link AudioFilePlayer} of the media engine; the engine plays the file, by default the tone
 * file of the audio configuration.
 */
class AudioFilePlayerImpl implements AudioFilePlayer {

    private final Context mContext;
    private final long mNativeMediaEngine;
    private final AudioFilePlayerListener mListener;
    private final String mDefaultFilePath;

    AudioFilePlayerImpl(Context context, long nativeMediaEngine, AudioFilePlayerListener listener, String defaultFilePath) {
        mContext = context;
        mNativeMediaEngine = nativeMediaEngine;
        mListener = listener;
        mDefaultFilePath = defaultFilePath;
    }
}
