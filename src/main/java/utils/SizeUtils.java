package utils;

import android.content.res.Resources;

/**
 * dp to px with the system display density.
 */
public class SizeUtils {

    public static int toPx(float dp) {
        return (int) (dp * Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }
}
