package com.quarinex.statistics.service;

import android.content.Context;

/**
 * Settings of the track report upload.
 */
public class ReportSettings {
    public static boolean debug;
    public static boolean enableNetwork = true;
    public static String serviceSecret;

    /** Uploads what is queued. */
    public static void flush(Context context) {
        ReportPointUploader.flushAsync(context);
    }
}
