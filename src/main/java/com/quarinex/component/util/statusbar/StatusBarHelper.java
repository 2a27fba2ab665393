package com.quarinex.component.util.statusbar;

import android.app.Activity;

/**
 * Status bar of a screen drawn on a light, full-screen background: dark status bar icons.
 */
public class StatusBarHelper {

    public static void setupStatusBar(Activity activity) {
        StatusBarModeHelper.setDarkMode(activity);
    }
}
