/*
 * Keeps decoded bitmaps in memory under string keys, evicting the least recently used ones once
 * their total byte size passes an eighth of the maximum heap.
 */
package com.quarinex.universalmedia.util;

import android.graphics.Bitmap;
import android.util.LruCache;

/**
 * memory cache
 */
public class BitmapCache {

    private LruCache<String, Bitmap> cache;

    public BitmapCache(){
        // The budget is in bytes because sizeOf returns each bitmap's byte count; a 256 MB
        // maxMemory gives a 32 MB cache.
        final int maxMemory = (int) (Runtime.getRuntime().maxMemory() / 8);
        cache = new LruCache<String, Bitmap>(maxMemory) {

            @Override
            public int sizeOf(String key, Bitmap bitmap) {
                return bitmap.getByteCount();
            }
        };
    }

    public void putBitmap(String key, Bitmap bitmap) {
        // An existing entry is never replaced, and the lookup also marks it as recently used.
        if (getBitmap(key) == null) {
            cache.put(key, bitmap);
        }
    }
    public void clear(){
        cache.evictAll();
    }
    public Bitmap getBitmap(String key) {
        return cache.get(key);
    }
    public void removeBitmap(String key){
        cache.remove(key);
    }
}
