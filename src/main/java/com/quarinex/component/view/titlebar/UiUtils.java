package com.quarinex.component.view.titlebar;

import android.content.Context;
import android.content.res.Resources;

/**
 * Sizes for the title bar.
 */
class UiUtils {

    /**
     * TitleBarLayout's sizes are in the units of a 750-wide design (a 96 bar, a 36 title, 28 actions: twice the
     * legacy 48/18/14 dp), scaled to the screen's width; e.g. 96 on a 360 dp screen is a 46 dp bar.
     */
    static int dpToPx(float dp) {
        return (int) (dp * Resources.getSystem().getDisplayMetrics().widthPixels / 750f + 0.5f);
    }

    static int statusBarHeight(Context context) {
        int id = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? context.getResources().getDimensionPixelSize(id) : 0;
    }
}
