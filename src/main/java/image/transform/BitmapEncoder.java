package image.transform;

import androidx.annotation.NonNull;

import resource.ImageResource;

import com.bumptech.glide.load.EncodeStrategy;

/**
 * File encoder for image resources that also picks an EncodeStrategy from the options.
 */
public interface BitmapEncoder<T> extends FileEncoder<ImageResource<T>> {
    @NonNull
    EncodeStrategy getEncodeStrategy(@NonNull Options options);
}
