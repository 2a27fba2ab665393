package compat;

import android.os.Build;

/**
 * Checks for platform features that older devices lack.
 */
public final class DeviceCompat {

    private DeviceCompat() {
    }

    /** BitmapFactory.Options.inMutable is honoured from Android 3.0 (API 11). */
    public static boolean canDecodeMutable() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB;
    }
}
