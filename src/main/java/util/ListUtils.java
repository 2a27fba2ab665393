package util;

import java.util.Collection;

/**
 * Null-safe emptiness check for lists.
 */
public class ListUtils {

    public static boolean isEmpty(Collection<?> list) {
        return list == null || list.isEmpty();
    }
}
