package target;

import android.graphics.Bitmap;
import android.widget.ImageView;

import com.bumptech.glide.request.target.BitmapImageViewTarget;

/**
 * Glide target that shows a loaded bitmap in an ImageView; subclasses hook the load events.
 */
public class BitmapViewTarget extends BitmapImageViewTarget {

    public BitmapViewTarget(ImageView view) {
        super(view);
    }

    @Override
    protected void setResource(Bitmap resource) {
        if (resource != null) {
            super.setResource(resource);
        }
    }
}
