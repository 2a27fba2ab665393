package util;

import android.content.res.Resources;

/**
 * Poster templates are laid out on a 750-unit-wide design; toPx turns design units into pixels of
 * the current screen width.
 */
public class AdaptionUtil {

    private static final float DESIGN_WIDTH = 750f;

    public static int toPx(float designUnits) {
        return Math.round(designUnits * Resources.getSystem().getDisplayMetrics().widthPixels / DESIGN_WIDTH);
    }
}
