/*
 * Keeps CacheModel entries by string key in one process-wide map, reached through a singleton
 * whose holder class creates it on first use of getInstance.
 */
package com.quarinex.material.manager;

import java.util.HashMap;
import java.util.Map;

public class CacheManager {
    public Map<String, CacheModel> cache = new HashMap<>();

    public static final CacheManager getInstance() {
        return CacheManager.InstanceHolder.getInstance();
    }

    private CacheManager() {
    }


    /**
     * Holder idiom: the JVM creates instance only when this class is first loaded, so creation is
     * lazy and happens once.
     */
    public static final class InstanceHolder {
        private static final CacheManager instance = new CacheManager();

        private InstanceHolder() {

        }

        public static final CacheManager getInstance() {
            return instance;
        }
    }

    public void clearAll() {
        cache.clear();
    }

    public CacheModel get(String key) {
        return cache.get(key);
    }

    public void put(String key, CacheModel value) {
        cache.put(key, value);
    }

    public void remove(String key) {
        cache.remove(key);
    }
}
