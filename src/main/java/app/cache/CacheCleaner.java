/*
 * Deletes everything inside the app's internal and external cache directories but keeps the
 * directories themselves.
 */
package app.cache;

import android.content.Context;

import java.io.File;

/**
 * Clears the app's cache folders (internal and external).
 */
public class CacheCleaner {

    public static void clean(Context context) {
        deleteContents(context.getCacheDir());
        // getExternalCacheDir may return null when shared storage is unavailable, and
        // deleteContents then returns without doing anything.
        deleteContents(context.getExternalCacheDir());
    }

    private static void deleteContents(File dir) {
        if (dir == null || !dir.isDirectory()) {
            return;
        }
        File[] files = dir.listFiles();
        if (files == null) {
            return;
        }
        for (File file : files) {
            if (file.isDirectory()) {
                // Children go first because File.delete fails on a non-empty directory; any failed
                // delete is ignored.
                deleteContents(file);
            }
            file.delete();
        }
    }
}
