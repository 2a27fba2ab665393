package com.quarinex.component.util.statusbar;

import android.app.Activity;
import android.os.Build;

/**
 * Whether the status bar colour can be changed on this device (window status bar colour, API 21+).
 */
public class StatusBarSupport {

    public static boolean isSupported(Activity activity) {
        return activity != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP;
    }
}
