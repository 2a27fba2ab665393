/*
 * Center-crops to the output size, then rounds the corners by radius. The id string and the radius
 * drive equals, hashCode and the disk cache key.
 */
package transform;

import android.content.Context;
import android.graphics.Bitmap;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;

import java.security.MessageDigest;

/**
 * Crops the image to the target size and rounds its corners by the given radius in pixels.
 */
public class RoundedTransform extends BitmapTransformation {
    /**
     * Differs from RoundCornerTransformation's id, so the two classes never share cache keys, even
     * at the same radius.
     */
    private static final String ID = "transform.RoundedTransform";
    private final int radius;

    /**
     * The context is ignored.
     */
    public RoundedTransform(Context context, int radius) {
        this.radius = radius;
    }

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        return TransformationUtils.roundedCorners(pool, TransformationUtils.centerCrop(pool, toTransform, outWidth, outHeight), radius);
    }

    @Override
    public boolean equals(Object o) {
        // Different radii, such as 8 and 10, compare unequal and therefore give separate cache
        // keys.
        return o instanceof RoundedTransform && ((RoundedTransform) o).radius == radius;
    }

    @Override
    public int hashCode() {
        return ID.hashCode() + radius;
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        messageDigest.update((ID + radius).getBytes(CHARSET));
    }
}
