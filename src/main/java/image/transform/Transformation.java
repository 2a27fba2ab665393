package image.transform;

import android.content.Context;

import androidx.annotation.NonNull;

import resource.ImageResource;

import com.bumptech.glide.load.Key;

/**
 * As a Key, every transformation also feeds its settings into the disk cache key.
 */
public interface Transformation<T> extends Key {

    @NonNull
    ImageResource<T> transform(@NonNull Context context, @NonNull ImageResource<T> resource, int outWidth, int outHeight);
}
