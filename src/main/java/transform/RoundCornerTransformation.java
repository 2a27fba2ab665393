/*
 * Glide transformation that center-crops to the requested output size and then rounds the corners
 * of the result. equals, hashCode and the disk cache key all derive from the id string plus the
 * radius, so Glide treats transformations with equal radii as the same.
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
public class RoundCornerTransformation extends BitmapTransformation {
    private static final String ID = "transform.RoundCornerTransformation";
    private final int cornerRadius;

    /**
     * The context is not used; only the radius is kept.
     */
    public RoundCornerTransformation(Context context, int cornerRadius) {
        this.cornerRadius = cornerRadius;
    }

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        return TransformationUtils.roundedCorners(pool, TransformationUtils.centerCrop(pool, toTransform, outWidth, outHeight), cornerRadius);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof RoundCornerTransformation && ((RoundCornerTransformation) o).cornerRadius == cornerRadius;
    }

    @Override
    public int hashCode() {
        return ID.hashCode() + cornerRadius;
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        // For example, radius 12 writes the bytes of the id followed by "12", so each radius gets
        // its own disk cache entry.
        messageDigest.update((ID + cornerRadius).getBytes(CHARSET));
    }
}
