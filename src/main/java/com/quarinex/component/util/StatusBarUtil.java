/*
 * Lets an activity's content draw under a transparent status bar and, when a view is given, pads
 * that view down so the bar does not cover it.
 */
package com.quarinex.component.util;

import android.app.Activity;
import android.graphics.Color;
import android.os.Build;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

/**
 * Transparent status bar with the content drawn beneath it.
 */
public class StatusBarUtil {

    /** Makes the status bar transparent; a given view is pushed down by the bar height. */
    public static void setTranslucentStatus(Activity activity, View offsetView) {
        // Window.setStatusBarColor exists from Lollipop on, so older versions are left unchanged.
        if (activity == null || Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            return;
        }
        Window window = activity.getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        // The translucent flag would override the color, and DRAWS_SYSTEM_BAR_BACKGROUNDS is
        // required for setStatusBarColor to take effect.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(Color.TRANSPARENT);
        View decor = window.getDecorView();
        decor.setSystemUiVisibility(decor.getSystemUiVisibility()
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        if (offsetView != null) {
            int id = activity.getResources().getIdentifier("status_bar_height", "dimen", "android");
            int height = id > 0 ? activity.getResources().getDimensionPixelSize(id) : 0;
            // The bar height is added to the existing top padding, so a second call on the same
            // view pads it twice; for example, 10 px of padding with a 63 px bar becomes 73.
            offsetView.setPadding(offsetView.getPaddingLeft(), offsetView.getPaddingTop() + height,
                    offsetView.getPaddingRight(), offsetView.getPaddingBottom());
        }
    }

    public static void setTranslucentForView(Activity activity, View offsetView) {
        setTranslucentStatus(activity, offsetView);
    }
}
