// Stand-in for j$.util.DesugarArrays, the name D8/L8 desugaring gives java.util.Arrays' stream
// methods (com.android.tools:desugar_jdk_libs); here it simply forwards to java.util.Arrays.
package j$.util;

import java.util.Arrays;
import java.util.stream.Stream;

public final class DesugarArrays {

    private DesugarArrays() {
    }

    public static <T> Stream<T> stream(T[] array) {
        return Arrays.stream(array);
    }
}
