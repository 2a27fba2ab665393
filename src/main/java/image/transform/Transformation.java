/*
 * Key that turns a resource into another for a requested output width and height, so it also feeds
 * cache keys.
 */
package image.transform;

import android.content.Context;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.Resource;

import com.bumptech.glide.load.Key;

public interface Transformation<T> extends Key {

    @NonNull
    Resource<T> transform(@NonNull Context context, @NonNull Resource<T> resource, int outWidth, int outHeight);
}
