/*
 * A no-op image transformation shared as a single instance: transform returns the given resource
 * object unchanged, and nothing is added to the disk cache key.
 */
package app.image2;

import image.transform.ImageTransformation;

import android.content.Context;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.Resource;

import java.security.MessageDigest;

public final class IdentityTransformation<T> implements ImageTransformation<T> {
    private static final ImageTransformation<?> INSTANCE = new IdentityTransformation<>();

    @SuppressWarnings({"unchecked", "WeakerAccess"})
    @NonNull
    public static <T> IdentityTransformation<T> get() {
        // The class holds no state and never uses T, so the single instance is cast to whatever T
        // the caller asks for.
        return (IdentityTransformation<T>) INSTANCE;
    }

    private IdentityTransformation() {
        // Do nothing.
    }

    @NonNull
    @Override
    public Resource<T> transform(@NonNull Context context, @NonNull Resource<T> resource, int outWidth,
            int outHeight) {
        return resource;
    }

    // Do nothing.
    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
    }
}
