package util;

import java.util.Collection;

/**
 * Null-safe emptiness check for collections.
 */
public class CollectionUtils {

    public static boolean isEmpty(Collection<?> collection) {
        return collection == null || collection.isEmpty();
    }
}
