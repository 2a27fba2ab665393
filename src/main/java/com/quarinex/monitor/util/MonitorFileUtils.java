package com.quarinex.monitor.util;

import android.content.Context;
import android.os.Environment;

import com.quarinex.basic.app.UVBaseApplication;

import java.io.File;
import java.io.IOException;

/**
 * Files of the monitor module (downloaded rule sheets) in the app's cache folder.
 */
public class MonitorFileUtils {

    /** External cache folder when storage is mounted, else the internal one. */
    public static String getDiskCacheDir() {
        Context context = UVBaseApplication.instance;
        File dir = null;
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            dir = context.getExternalCacheDir();
        }
        if (dir == null) {
            dir = context.getCacheDir();
        }
        return dir.getAbsolutePath() + File.separator + "monitor";
    }

    public static boolean createOrExistsDir(String dirPath) {
        if (dirPath == null) {
            return false;
        }
        File dir = new File(dirPath);
        return dir.exists() ? dir.isDirectory() : dir.mkdirs();
    }

    public static boolean isFileExists(File file) {
        return file != null && file.exists();
    }

    public static boolean createOrExistsFile(File file) {
        if (file == null) {
            return false;
        }
        if (file.exists()) {
            return file.isFile();
        }
        File parent = file.getParentFile();
        if (parent != null && !parent.exists() && !parent.mkdirs()) {
            return false;
        }
        try {
            return file.createNewFile();
        } catch (IOException e) {
            return false;
        }
    }
}
