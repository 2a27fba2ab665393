package com.quarinex.component.util.statusbar;

import android.app.Activity;
import android.os.Build;
import android.view.View;

/**
 * Status bar icon mode: dark mode = dark icons on a light bar, light mode = light icons.
 * Returns whether the device could switch.
 */
public class StatusBarModeHelper {

    public static boolean setDarkMode(Activity activity) {
        return setLightStatusBar(activity, true);
    }

    public static boolean setLightMode(Activity activity) {
        return setLightStatusBar(activity, false);
    }

    private static boolean setLightStatusBar(Activity activity, boolean darkIcons) {
        if (activity == null || Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return false;
        }
        View decor = activity.getWindow().getDecorView();
        int flags = decor.getSystemUiVisibility();
        if (darkIcons) {
            flags |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        } else {
            flags &= ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        }
        decor.setSystemUiVisibility(flags);
        return true;
    }
}
