package app.cache;

import android.content.Context;
import android.os.Environment;

import java.io.File;

public class CacheUtils {
    /**
     * 清空缓存数据
     */
    public static void clearCache(Context context) {
        // Clears the external cache only when external storage is mounted; the internal cache is always cleared.
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            deleteRecursively(context.getExternalCacheDir());
        }
        deleteRecursively(context.getCacheDir());
    }

    /**
     * 删除目录下的所有缓存文件
     */
    private static boolean deleteRecursively(File dir) {
        // Children are deleted before their directory, because a directory must be empty to be
        // deleted. The walk stops at the first failure.
        if (dir != null && dir.isDirectory()) {
            String[] children = dir.list();
            for (int i = 0; i < children.length; i++) {
                boolean success = deleteRecursively(new File(dir, children[i]));
                if (!success) {
                    return false;
                }
            }
        }

        // A null dir, for example when getExternalCacheDir() returns null, has nothing to delete.
        return dir == null || dir.delete();
    }

    /**
     * 获取缓存大小
     */
    public static String getCacheSize(Context context) {
        String cacheSize = null;
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            // Bytes are converted to KB, and a whole-MB part is followed by hundredths of a MB.
            // 1536 KB gives "1." plus 50 hundredths, and the result is "1.50M".
            long size = (getFileSize(context.getExternalCacheDir()) + getFileSize(context.getCacheDir())) / 1024;
            cacheSize = size / 1024 + "."; //整数部分
            long dot = size % 1024 * 100 / 1024;
            // A remainder under 10 is zero-padded so that the result keeps two digits.
            if (dot < 10) {
                cacheSize = cacheSize + "0" + dot;
            } else if (dot > 100) {
                cacheSize = cacheSize + (dot / 10);
            } else {
                cacheSize = cacheSize + dot;
            }
            cacheSize = cacheSize + "M";
        } else {
            cacheSize = "0.00M";
        }
        return cacheSize;
    }

    private static long getFileSize(final File file) {
        // A null file counts as 0; a directory that cannot be listed counts as 0.
        if (file == null) {
            return 0;
        }
        if (file.isFile()) {
            return file.length();
        }

        final File[] children = file.listFiles();
        long total = 0;
        if (children != null) {
            for (final File child : children) {
                total += getFileSize(child);
            }
        }
        return total;
    }
}
