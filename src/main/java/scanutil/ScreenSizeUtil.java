/*
 * Reads the context's display metrics on every call and caches nothing, so results follow that
 * context's current resources.
 */
package scanutil;

import android.content.Context;
import android.util.DisplayMetrics;

/**
 * Screen size in pixels.
 */
public final class ScreenSizeUtil {

    private ScreenSizeUtil() {
    }

    /**
     * The context must be non-null; values are raw pixels, not dp.
     */
    public static int getScreenWidth(Context context) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        return metrics.widthPixels;
    }

    public static int getScreenHeight(Context context) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        return metrics.heightPixels;
    }
}
