/*
 * Holds option values keyed by Option in a map that caches its hash code. An option with no entry
 * falls back to its default. As a cache key, equality and hash come from the map, and
 * updateDiskCacheKey lets each option write its own value into the digest. set returns this for
 * chaining; putAll copies another instance's entries, overwriting shared keys.
 */
package image.transform;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.collection.ArrayMap;

import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.Option;
import com.bumptech.glide.util.CachedHashCodeArrayMap;

import java.security.MessageDigest;

public final class Options implements Key {
    private final ArrayMap<Option<?>, Object> values = new CachedHashCodeArrayMap();

    private static <T> void updateKeyDigest(@NonNull Option<T> key, @NonNull Object value, @NonNull MessageDigest md) {
        // Unchecked cast; it holds because values enter only through set, which pairs each
        // Option<T> with a T.
        key.update((T) value, md);
    }

    @Nullable
    public <T> T get(@NonNull Option<T> option) {
        // containsKey, not a null test, decides the fallback, so only options with no entry get
        // the default.
        return this.values.containsKey(option) ? (T) this.values.get(option) : option.getDefaultValue();
    }

    public void putAll(@NonNull Options other) {
        // Entries already present for the same option are replaced by the other instance's values.
        this.values.putAll((androidx.collection.SimpleArrayMap<Option<?>, Object>) other.values);
    }

    @NonNull
    public <T> Options set(@NonNull Option<T> option, @NonNull T value) {
        this.values.put(option, value);
        return this;
    }

    @Override
    public boolean equals(Object o) {
        if (o instanceof Options) {
            Options other = (Options) o;
            return this.values.equals(other.values);
        } else {
            return false;
        }
    }

    @Override
    public int hashCode() {
        return this.values.hashCode();
    }

    @Override
    public String toString() {
        return "Options{values=" + this.values + '}';
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        // Walks entries by index, so the digest follows the map's own index order rather than
        // insertion order.
        for (int i = 0; i < values.size(); ++i) {
            updateKeyDigest(values.keyAt(i), values.valueAt(i), messageDigest);
        }
    }
}
