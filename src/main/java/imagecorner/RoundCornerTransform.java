package imagecorner;

import android.content.Context;

/**
 * Rounds the image's corners by the given radius (px).
 */
public class RoundCornerTransform extends transform.RoundedTransform {

    public RoundCornerTransform(Context context, int radius) {
        super(context, radius);
    }
}
