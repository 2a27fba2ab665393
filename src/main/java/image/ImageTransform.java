package image;

import android.content.Context;

/**
 * The centre-crop transformation of transform.ImageTransform, under the name image code imports.
 */
public class ImageTransform extends transform.ImageTransform {

    public ImageTransform() {
    }

    public ImageTransform(Context context) {
        super(context);
    }
}
