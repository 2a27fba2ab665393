package size;

import android.content.res.Resources;

/**
 * dp to px, and a height scaled to keep an aspect ratio.
 */
public class SizeUtils {

    public static int dpToPx(float dp) {
        return (int) (dp * Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }

    /** The height that keeps width:height when the width becomes targetWidth; 0 for a zero width. */
    public static int scaledHeight(int targetWidth, int width, int height) {
        return width == 0 ? 0 : (int) ((long) targetWidth * height / width);
    }
}
