package app.config;

import android.os.Build;

/**
 * Checks of the running Android version.
 */
public class SdkVersion {

    /** Android 3.0 (API 11) or newer. */
    public static boolean hasHoneycomb() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB;
    }

    /** Android 5.0 (API 21) or newer. */
    public static boolean isHighVersion() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP;
    }
}
