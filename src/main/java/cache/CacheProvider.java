package cache;

import java.util.Map;

/**
 * Owner of a per-instance cache map (activities and fragments keep their lifecycle helpers in it).
 */
public interface CacheProvider {
    Map<String, Object> provideCache();
}
