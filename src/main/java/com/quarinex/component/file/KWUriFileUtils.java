/*
 * Converts between content uris and file paths, checks and deletes uris, and tells the media
 * scanner about saved files. getPathFromUri tries the uri's own path first, then the MediaStore
 * DATA column. As a last step it copies the content into the cache through
 * FileCopyUtils.copyUriToFile, taking the copy's extension from extensionOf. Content uris for
 * files come from AppFileProvider, with a plain file uri where it throws. Deletion goes through
 * DeleteMediaActivityImpl, which reports each outcome to a callback.
 */
package com.quarinex.component.file;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.provider.MediaStore;
import android.provider.OpenableColumns;
import android.text.TextUtils;
import android.webkit.MimeTypeMap;

import com.daldenia.component.util.AppFileProvider;

import java.io.File;

/**
 * Between file paths and content uris.
 */
public class KWUriFileUtils {

    /** File path of a file:// or media content:// uri; a copy in the cache for other content. */
    public static String getPathFromUri(Context context, Uri uri) {
        if (context == null || uri == null) {
            return null;
        }
        // A file uri already holds the path.
        if (ContentResolver.SCHEME_FILE.equals(uri.getScheme())) {
            return uri.getPath();
        }
        if (ContentResolver.SCHEME_CONTENT.equals(uri.getScheme())) {
            Cursor cursor = null;
            try {
                // Query errors are swallowed so that a provider without the DATA column falls
                // through to the copy below.
                cursor = context.getContentResolver().query(uri, new String[]{MediaStore.MediaColumns.DATA}, null, null, null);
                if (cursor != null && cursor.moveToFirst()) {
                    int index = cursor.getColumnIndex(MediaStore.MediaColumns.DATA);
                    if (index >= 0 && !TextUtils.isEmpty(cursor.getString(index))) {
                        return cursor.getString(index);
                    }
                }
            } catch (Exception ignored) {
            } finally {
                if (cursor != null) {
                    cursor.close();
                }
            }
            // Reached when DATA is absent or empty; the path then points at a cache copy, so
            // writing to it does not change the source.
            File copy = FileCopyUtils.copyUriToFile(context, uri, extensionOf(context, uri));
            return copy == null ? null : copy.getAbsolutePath();
        }
        // Any other scheme gives the raw path part of the uri.
        return uri.getPath();
    }

    public static String getFilePath(Context context, Uri uri) {
        return getPathFromUri(context, uri);
    }

    /** Shareable content uri of an app file. */
    public static Uri getUriForPath(Context context, String path) {
        return AppFileProvider.getUriForFile(context, new File(path));
    }

    /** Content uri of a file in shared or app storage (the file uri where none can be made). */
    public static Uri getScopedUriForPath(Context context, String path) {
        try {
            return getUriForPath(context, path);
        } catch (IllegalArgumentException e) {
            // When AppFileProvider throws IllegalArgumentException for the path, a plain file uri
            // is returned instead.
            return Uri.fromFile(new File(path));
        }
    }

    public static String getMimeType(File file) {
        String name = file == null ? "" : file.getName();
        int dot = name.lastIndexOf('.');
        // Example: photo.JPG gives "jpg" and image/jpeg; a null file or a name without a dot looks
        // up the empty extension and, when that is unknown, gets application/octet-stream.
        String ext = dot < 0 ? "" : name.substring(dot + 1).toLowerCase();
        String type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(ext);
        return type == null ? "application/octet-stream" : type;
    }

    public static boolean isUriExists(Context context, Uri uri) {
        if (context == null || uri == null) {
            return false;
        }
        if (ContentResolver.SCHEME_FILE.equals(uri.getScheme())) {
            return new File(uri.getPath()).exists();
        }
        Cursor cursor = null;
        try {
            cursor = context.getContentResolver().query(uri, null, null, null, null);
            // A content uri counts as present when the query returns at least one row; any
            // exception counts as absent.
            return cursor != null && cursor.moveToFirst();
        } catch (Exception e) {
            return false;
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
    }

    /** Deletes the media item for the activity; the callback hears the outcome. */
    public static void deleteMedia(Activity activity, Uri uri, DeleteMediaActivityImpl.DeleteCallback callback) {
        new DeleteMediaActivityImpl(activity, callback).delete(uri);
    }

    /**
     * Deletes a media item through the activity's content resolver and tells the callback whether
     * a row was removed (false also when the system refused it).
     */
    public static class DeleteMediaActivityImpl {

        public interface DeleteCallback {
            void onDeleted(Uri uri, boolean success);
        }

        private final Activity activity;
        private final DeleteCallback callback;

        public DeleteMediaActivityImpl(Activity activity, DeleteCallback callback) {
            this.activity = activity;
            this.callback = callback;
        }

        public void delete(Uri uri) {
            boolean success = false;
            if (activity != null && uri != null) {
                try {
                    // delete returns the number of rows removed; any exception, such as the system
                    // refusing, leaves success false.
                    success = activity.getContentResolver().delete(uri, null, null) > 0;
                } catch (Exception ignored) {
                }
            }
            // The callback runs synchronously on the caller's thread, also when activity or uri is
            // null.
            if (callback != null) {
                callback.onDeleted(uri, success);
            }
        }
    }

    /** Throws when the uri can't be opened for reading. */
    public static void checkUri(Context context, Uri uri) throws Exception {
        // Any failure to open, including a null stream, surfaces as an exception, which callers
        // take as unreadable.
        context.getContentResolver().openInputStream(uri).close();
    }

    public static void notifyImageSaved(Context context, String path) {
        scan(context, path, "image/*");
    }

    public static void notifyVideoSaved(Context context, String path) {
        scan(context, path, "video/*");
    }

    private static void scan(Context context, String path, String mime) {
        if (context == null || TextUtils.isEmpty(path)) {
            return;
        }
        // Both the scanner connection and the scan broadcast are sent for the same path.
        MediaScannerConnection.scanFile(context, new String[]{path}, new String[]{mime}, null);
        context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(new File(path))));
    }

    private static String extensionOf(Context context, Uri uri) {
        // The MIME type's extension wins, e.g. image/png gives ".png"; otherwise the display
        // name's suffix from its last dot, as report.pdf gives ".pdf"; otherwise empty, so the
        // copy gets no extension.
        String type = context.getContentResolver().getType(uri);
        String ext = type == null ? null : MimeTypeMap.getSingleton().getExtensionFromMimeType(type);
        if (ext != null) {
            return "." + ext;
        }
        Cursor cursor = null;
        try {
            cursor = context.getContentResolver().query(uri, new String[]{OpenableColumns.DISPLAY_NAME}, null, null, null);
            if (cursor != null && cursor.moveToFirst()) {
                String name = cursor.getString(0);
                int dot = name == null ? -1 : name.lastIndexOf('.');
                if (dot >= 0) {
                    return name.substring(dot);
                }
            }
        } catch (Exception ignored) {
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return "";
    }
}
