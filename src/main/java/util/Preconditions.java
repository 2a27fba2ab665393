/*
 * Null guard: checkNotNull hands back its argument unchanged, or throws NullPointerException with
 * a fixed message when the argument is null.
 */
package util;

public final class Preconditions {

    private Preconditions() {
    }

    public static <T> T checkNotNull(T value) {
        if (value == null) {
            throw new NullPointerException("Argument must not be null");
        }
        return value;
    }
}
