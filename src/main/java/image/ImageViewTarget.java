package image;

import android.widget.ImageView;

import com.bumptech.glide.request.target.BitmapImageViewTarget;

/**
 * Glide target that shows the loaded bitmap in the image view; subclasses may add to
 * onResourceReady and onLoadFailed.
 */
public class ImageViewTarget extends BitmapImageViewTarget {

    public ImageViewTarget(ImageView view) {
        super(view);
    }
}
