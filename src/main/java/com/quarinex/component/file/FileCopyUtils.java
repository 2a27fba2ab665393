/*
 * Static helpers that pick the app's storage folders, make file names, delete files and folders,
 * and copy bytes between files and content uris. The folder getters prefer app-specific external
 * storage and fall back to internal storage where the external folder comes back null. copyFile
 * and copyUriToFile both stream through the private copy loop. Each of them closes every stream it
 * opens in finally blocks, the output before the input. copyUriToFile names its cache copies with
 * generateFileName.
 */
package com.quarinex.component.file;

import android.content.Context;
import android.net.Uri;
import android.os.Environment;
import android.text.TextUtils;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.UUID;

/**
 * App storage folders, file names and copies.
 */
public class FileCopyUtils {

    public static boolean isExternalStorageAvailable() {
        // True only for the fully mounted read-write state; a read-only mount gives false.
        return Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState());
    }

    public static boolean isStorageAvailable() {
        return isExternalStorageAvailable();
    }

    public static boolean canWriteExternalStorage(Context context) {
        // A null context gives false, as does a null folder from getExternalFilesDir; an absent
        // folder is created before the write check.
        File dir = context == null ? null : context.getExternalFilesDir(null);
        return dir != null && (dir.exists() || dir.mkdirs()) && dir.canWrite();
    }

    public static boolean isStorageWritable(Context context) {
        return canWriteExternalStorage(context);
    }

    public static File getInternalDir(Context context) {
        return context.getFilesDir();
    }

    public static File getInternalFallbackDir(Context context) {
        return context.getCacheDir();
    }

    public static File getExternalDir(Context context) {
        return context.getExternalFilesDir(null);
    }

    public static File getExternalFallbackDir(Context context) {
        File dir = context.getExternalCacheDir();
        // The external cache folder can be null when that storage is unavailable; the internal
        // files folder then stands in.
        return dir != null ? dir : context.getFilesDir();
    }

    /** App-specific external folder of a media type (e.g. Environment.DIRECTORY_PICTURES). */
    public static File getExternalMediaDir(Context context, String type) {
        return context.getExternalFilesDir(type);
    }

    public static File getStorageDir(Context context, String parent) {
        File dir = context.getExternalFilesDir(parent);
        // Without external storage the path is built under internal files but not created here,
        // unlike getImageDir; an empty or null parent gives the files folder itself.
        return dir != null ? dir : new File(context.getFilesDir(), TextUtils.isEmpty(parent) ? "" : parent);
    }

    public static File getImageDir(Context context) {
        File dir = getExternalMediaDir(context, Environment.DIRECTORY_PICTURES);
        if (dir == null) {
            dir = new File(getInternalDir(context), Environment.DIRECTORY_PICTURES);
        }
        // The folder is made on demand, so callers can write into it at once.
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return dir;
    }

    /** A name given as an extension only (".jpg") gets a unique time-based name; others stay. */
    public static String generateFileName(String fileName) {
        if (TextUtils.isEmpty(fileName)) {
            // The result has the form <millis>_<8 hex chars>: the clock in milliseconds, an
            // underscore and the first 8 characters of a random UUID.
            return System.currentTimeMillis() + "_" + UUID.randomUUID().toString().substring(0, 8);
        }
        if (fileName.startsWith(".")) {
            // Example: ".jpg" gives <millis>_<8 hex chars>.jpg, keeping the extension after the
            // unique part.
            return System.currentTimeMillis() + "_" + UUID.randomUUID().toString().substring(0, 8) + fileName;
        }
        // Any other name, such as photo.jpg, comes back unchanged, so repeated calls can give the
        // same name.
        return fileName;
    }

    public static String createFileName(String extension) {
        return generateFileName(extension == null ? "" : extension);
    }

    public static boolean deleteFile(String path) {
        if (TextUtils.isEmpty(path)) {
            return false;
        }
        File file = new File(path);
        // Only a regular file is deleted; a folder or a missing path gives false.
        return file.isFile() && file.delete();
    }

    public static boolean deleteDir(File dir) {
        if (dir == null || !dir.exists()) {
            return false;
        }
        // Children go first because File.delete fails on a non-empty folder; their own results are
        // not checked, so the return value says only whether the top folder was removed.
        File[] children = dir.listFiles();
        if (children != null) {
            for (File child : children) {
                if (child.isDirectory()) {
                    deleteDir(child);
                } else {
                    child.delete();
                }
            }
        }
        return dir.delete();
    }

    public static void copyFile(Context context, File source, Uri target) throws IOException {
        // The source opens first, so a missing source throws before the target is opened.
        InputStream in = new FileInputStream(source);
        try {
            OutputStream out = context.getContentResolver().openOutputStream(target);
            // openOutputStream can return null; that case becomes an IOException for the caller.
            if (out == null) {
                throw new IOException("cannot open " + target);
            }
            try {
                copy(in, out);
            } finally {
                out.close();
            }
        } finally {
            in.close();
        }
    }

    /** Copies a content uri into the app cache; null when it can't be read. */
    public static File copyUriToFile(Context context, Uri uri, String extension) {
        if (context == null || uri == null) {
            return null;
        }
        // The copy lands in the cache folder under a fresh name; an extension such as ".png" makes
        // it end in .png, an empty one gives a bare time-based name.
        File file = new File(context.getCacheDir(), generateFileName(TextUtils.isEmpty(extension) ? "" : extension));
        try {
            InputStream in = context.getContentResolver().openInputStream(uri);
            if (in == null) {
                return null;
            }
            try {
                OutputStream out = new FileOutputStream(file);
                try {
                    copy(in, out);
                } finally {
                    out.close();
                }
            } finally {
                in.close();
            }
            return file;
        } catch (IOException e) {
            // On a read or write failure the partial file is removed, so no truncated copy is left
            // behind.
            file.delete();
            return null;
        }
    }

    private static void copy(InputStream in, OutputStream out) throws IOException {
        // Reads in 8 KB chunks until read returns -1, writing only the n bytes actually read each
        // time.
        byte[] buf = new byte[8192];
        int n;
        while ((n = in.read(buf)) != -1) {
            out.write(buf, 0, n);
        }
        out.flush();
    }
}
