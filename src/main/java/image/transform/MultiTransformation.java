/*
 * Chains transformations. transform feeds each one's output into the next in iteration order and
 * returns the last output, recycling intermediate resources on the way. Equality and hash delegate
 * to the wrapped collection. The disk cache key is written by each member in the same order, so
 * reordering members changes the key. Both constructors reject empty input with
 * IllegalArgumentException.
 */
package image.transform;

import android.content.Context;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.Resource;

import java.security.MessageDigest;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;

public class MultiTransformation<T> implements Transformation<T> {
    private final Collection<? extends Transformation<T>> transformations;

    @SafeVarargs
    public MultiTransformation(@NonNull Transformation<T>... transformations) {
        if (transformations.length != 0) {
            // Arrays.asList wraps the varargs array without copying, so later writes to a
            // caller-supplied array change this chain.
            this.transformations = Arrays.asList(transformations);
        } else {
            throw new IllegalArgumentException("MultiTransformation must contain at least one Transformation");
        }
    }

    public MultiTransformation(@NonNull Collection<? extends Transformation<T>> transformations) {
        if (!transformations.isEmpty()) {
            // Keeps the caller's collection itself; later changes to it alter both the chain and
            // its cache key.
            this.transformations = transformations;
        } else {
            throw new IllegalArgumentException("MultiTransformation must contain at least one Transformation");
        }
    }

    @Override
    public boolean equals(Object o) {
        if (o instanceof MultiTransformation) {
            MultiTransformation<?> other = (MultiTransformation) o;
            // Delegates to the collections' own equals, so whether a list-backed and a
            // collection-backed chain compare equal depends on those collection types.
            return this.transformations.equals(other.transformations);
        } else {
            return false;
        }
    }

    @Override
    public int hashCode() {
        return this.transformations.hashCode();
    }

    @Override
    @NonNull
    public Resource<T> transform(@NonNull Context context, @NonNull Resource<T> resource, int outWidth, int outHeight) {
        Resource<T> previous = resource;
        Iterator iterator = this.transformations.iterator();

        while (iterator.hasNext()) {
            Transformation<T> transformation = (Transformation) iterator.next();
            // Example with members A, B and input r: A returns r1, and r is kept; B returns r2,
            // and r1 is recycled. A member returning its input unchanged causes no recycle.
            Resource<T> transformed = transformation.transform(context, previous, outWidth, outHeight);
            // Recycle intermediate results, but never the caller's input or the latest output
            if (previous != null && !previous.equals(resource) && !previous.equals(transformed)) {
                previous.recycle();
            }

            previous = transformed;
        }

        return previous;
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        Iterator iterator = this.transformations.iterator();

        while (iterator.hasNext()) {
            Transformation<T> transformation = (Transformation) iterator.next();
            // Every member writes into the same digest, so the key depends on member order.
            transformation.updateDiskCacheKey(messageDigest);
        }

    }
}
