/*
 * Reads, writes and deletes whole UTF-8 text files under filesDir/kw_file_cache, or in account
 * mode under a per-uid subfolder of it. Each public method resolves its File through fileOf on
 * every call, so when the signed-in user changes, later calls go to another folder.
 */
package com.quarinex.component.util.cache;

import android.content.Context;
import android.text.TextUtils;

import com.quarinex.component.internal.AuthAccount;
import com.quarinex.component.internal.Internal;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;

/**
 * Text files in the app's files folder; account mode keeps one folder per signed-in user.
 */
public class FileCache {
    private static final String ROOT = "kw_file_cache";

    /**
     * Example: uid 42 and name a.txt give filesDir/kw_file_cache/account_42/a.txt. Without a uid
     * (no account, an empty uid or a lookup exception), account mode uses account_none, one folder
     * shared by all such calls. The folder is created on demand, and the mkdirs result is not
     * checked.
     */
    private static File fileOf(Context context, String name, boolean isAccountMode) {
        File dir = new File(context.getFilesDir(), ROOT);
        if (isAccountMode) {
            String uid = null;
            try {
                AuthAccount account = Internal.getInstance().getAuthAccount();
                uid = account == null ? null : account.getUid();
            } catch (Exception ignored) {
            }
            dir = new File(dir, "account_" + (TextUtils.isEmpty(uid) ? "none" : uid));
        }
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return new File(dir, name);
    }

    public static String readString(Context context, String name, String defaultValue, boolean isAccountMode) {
        File file = fileOf(context, name, isAccountMode);
        // A missing path or a directory gives the default, as does any IOException below.
        if (!file.isFile()) {
            return defaultValue;
        }
        try {
            InputStream in = new FileInputStream(file);
            try {
                // The buffer is sized from the length when the file is opened. The loop stops when
                // the buffer is full or read returns 0 or -1, and only the off bytes read are
                // decoded, so a file that shrinks during the read gives shorter text.
                byte[] data = new byte[(int) file.length()];
                int off = 0;
                int n;
                while (off < data.length && (n = in.read(data, off, data.length - off)) > 0) {
                    off += n;
                }
                return new String(data, 0, off, StandardCharsets.UTF_8);
            } finally {
                in.close();
            }
        } catch (IOException e) {
            return defaultValue;
        }
    }

    public static boolean saveString(Context context, String name, String value, boolean isAccountMode) {
        File file = fileOf(context, name, isAccountMode);
        try {
            // FileOutputStream truncates an existing file, so this replaces the content. Null is
            // written as an empty file, which readString later returns as "" rather than the
            // default.
            OutputStream out = new FileOutputStream(file);
            try {
                out.write((value == null ? "" : value).getBytes(StandardCharsets.UTF_8));
            } finally {
                out.close();
            }
            return true;
        } catch (IOException e) {
            return false;
        }
    }

    public static boolean deleteFile(Context context, String name, boolean isAccountMode) {
        File file = fileOf(context, name, isAccountMode);
        // Returns false when there is no regular file to delete, as well as when delete fails.
        return file.isFile() && file.delete();
    }
}
