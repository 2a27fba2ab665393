/*
 * Writes a value of T to a file using options, returning a boolean.
 */
package image.transform;

import androidx.annotation.NonNull;

import java.io.File;

public interface FileEncoder<T> {

    boolean encode(@NonNull T value, @NonNull File file, @NonNull Options options);
}
