package screen;

import android.content.res.Resources;

/**
 * dp to px with the system display density.
 */
public class DimenUtil {

    public static int dpToPx(float dp) {
        return (int) (dp * Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }
}
