package imageloader;

import android.widget.ImageView;

import com.bumptech.glide.request.target.ImageViewTarget;

/**
 * Glide target for an ImageView whose subclass decides in onResourceReady (and the other load
 * callbacks) how the image is shown; by default the resource is not set on the view.
 */
public abstract class ImageLoadTarget<T> extends ImageViewTarget<T> {

    public ImageLoadTarget(ImageView view) {
        super(view);
    }

    @Override
    protected void setResource(T resource) {
    }
}
