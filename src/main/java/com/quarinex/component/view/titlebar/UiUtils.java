package com.quarinex.component.view.titlebar;

import android.content.Context;
import android.content.res.Resources;

/**
 * Sizes for the title bar.
 */
class UiUtils {

    static int dpToPx(float dp) {
        return (int) (dp * Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }

    static int statusBarHeight(Context context) {
        int id = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? context.getResources().getDimensionPixelSize(id) : 0;
    }
}
