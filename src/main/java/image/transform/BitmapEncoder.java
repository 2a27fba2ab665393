/*
 * File encoder for engine resources of T that also reports its encode strategy for given options.
 */
package image.transform;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.Resource;

import com.bumptech.glide.load.EncodeStrategy;

public interface BitmapEncoder<T> extends FileEncoder<Resource<T>> {
    @NonNull
    EncodeStrategy getEncodeStrategy(@NonNull Options options);
}
