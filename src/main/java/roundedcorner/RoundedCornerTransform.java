package roundedcorner;

import android.content.Context;

/**
 * Rounds the image's corners by the given radius (px).
 */
public class RoundedCornerTransform extends transform.RoundedTransform {

    public RoundedCornerTransform(Context context, int radius) {
        super(context, radius);
    }
}
