package target;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.bumptech.glide.request.target.ImageViewTarget;

/**
 * Glide target showing a loaded Drawable or Bitmap in imageView (the placeholder and error
 * drawables too); subclasses may adjust the view around the load.
 */
public class ImageTarget<Z> extends ImageViewTarget<Z> {

    public final ImageView imageView;

    public ImageTarget(ImageView imageView) {
        super(imageView);
        this.imageView = imageView;
    }

    @Override
    protected void setResource(@Nullable Z resource) {
        if (resource instanceof Bitmap) {
            imageView.setImageBitmap((Bitmap) resource);
        } else if (resource instanceof Drawable || resource == null) {
            imageView.setImageDrawable((Drawable) resource);
        }
    }
}
