/*
 * Watches the MediaStore image and video collections and, on each change, scans the newest rows
 * for a recent file whose path marks it as a screenshot or screen recording. One shared instance
 * holds the application context, both observers, the listener and the last reported path.
 * startListening stores the listener and registers the observers, and stopListening undoes both.
 * Each change calls queryRecentMedia for its media type, which reports images through onScreenshot
 * and videos through onScreenRecord.
 */
package com.quarinex.component.util;

import android.content.Context;
import android.database.ContentObserver;
import android.database.Cursor;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.provider.MediaStore;
import android.text.TextUtils;

public class ScreenshotMonitor {
    /**
     * init checks for null again under the class lock, so concurrent first calls to getInstance
     * create only one instance.
     */
    private static ScreenshotMonitor instance;
    private ContentObserver imageObserver;
    private ContentObserver videoObserver;
    private Context context;
    private ScreenshotListener listener;
    public static final int IMAGE_TYPE = 0;
    public static final int VIDEO_TYPE = 1;
    /**
     * A row with this same path is skipped, so repeated change events for the newest capture do
     * not report it again.
     */
    private String lastPath;

    private ScreenshotMonitor(Context context) {
        this.context = context;
        // With a null Handler, onChange is not posted to any Looper, so it and the listener calls
        // it leads to run off the main thread.
        imageObserver = new ContentObserver(null) {
            @Override
            public void onChange(boolean selfChange) {
                super.onChange(selfChange);
                ScreenshotMonitor.dispatchChange(ScreenshotMonitor.this, IMAGE_TYPE);
            }
        };
        videoObserver = new ContentObserver(null) {
            @Override
            public void onChange(boolean selfChange) {
                super.onChange(selfChange);
                ScreenshotMonitor.dispatchChange(ScreenshotMonitor.this, VIDEO_TYPE);
            }
        };
    }

    public static void dispatchChange(ScreenshotMonitor screenshotMonitor, int mediaType) {
        screenshotMonitor.queryRecentMedia(mediaType);
    }

    /**
     * This calls onScreenshot, and notifyScreenRecord calls onScreenRecord, matching the listener
     * methods.
     */
    private void notifyScreenshot(String path) {
        if (listener != null) {
            listener.onScreenshot(path);
        }
    }

    private void notifyScreenRecord(String path) {
        if (listener != null) {
            listener.onScreenRecord(path);
        }
    }

    public static ScreenshotMonitor getInstance(Context context) {
        if (instance == null) {
            init(context);
        }
        return instance;
    }

    private boolean isRecent(long dateAdded) {
        long now = System.currentTimeMillis();
        // DATE_ADDED is in seconds and is scaled to milliseconds; the file is recent when it lies
        // strictly within 5000 ms of now in either direction. Example: with now = 100000 ms,
        // dateAdded 97 gives from = 3000, which is recent, while dateAdded 90 gives 10000, which
        // is not.
        long from = now - (dateAdded * 1000);
        return !((from >= 5000) || (from <= -5000));
    }

    private boolean isScreenshotPath(String path) {
        // Lower-casing first makes the match case-insensitive, so a folder named Screenshots also
        // matches.
        String regex = path.toLowerCase();
        return regex.contains("screenshot") || regex.contains("screenrecorder");
    }

    private boolean isScreenSized(String path) {
        // Reads the image bounds without decoding pixels, because inJustDecodeBounds fills only
        // outWidth and outHeight. An undecodable file leaves both at -1, which passes the check.
        int width = ScreenUtil.getScreenWidth();
        int height = ScreenUtil.getScreenHeight();
        BitmapFactory.Options opts = new BitmapFactory.Options();
        opts.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, opts);
        return width >= opts.outWidth && height >= opts.outHeight;
    }

    private void queryRecentMedia(int mediaType) {
        // DATA holds the file path. The image column constants also work for videos because both
        // collections share these MediaColumns names.
        final String[] projections = {
                MediaStore.Images.ImageColumns.DATE_ADDED,
                MediaStore.Images.ImageColumns.DATA,
        };
        Cursor cursor = null;
        try {
            Uri queryUri = mediaType == IMAGE_TYPE ? MediaStore.Images.Media.EXTERNAL_CONTENT_URI : MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
            cursor = this.context.getContentResolver().query(queryUri, projections, null, null, MediaStore.Images.Media.DATE_MODIFIED + " desc");
            if (cursor == null) {
                return;
            }
            int count = 0;
            // At most five rows are examined, since count++ < 5 holds for count 0 through 4.
            // moveToNext is evaluated first, so a shorter cursor ends the loop early.
            while (cursor.moveToNext() && count++ < 5) {
                int indexPath = cursor.getColumnIndex(MediaStore.Images.ImageColumns.DATA);
                String imagePath = cursor.getString(indexPath);
                int indexDate = cursor.getColumnIndex(MediaStore.Images.ImageColumns.DATE_ADDED);
                long dateAdded = cursor.getLong(indexDate);
                if (TextUtils.equals(this.lastPath, imagePath)) {
                    continue;
                }
                if (!isRecent(dateAdded)) {
                    continue;
                }
                // 路径包含“screenshot”或“screenrecorder”，则判断为截图或录屏
                if (isScreenshotPath(imagePath)) {
                    // Set before notifying. The return below stops the scan at the first match, so
                    // each change event reports at most one file.
                    this.lastPath = imagePath;
                    if (mediaType == IMAGE_TYPE) {
                        notifyScreenshot(imagePath);
                    } else if (mediaType == VIDEO_TYPE) {
                        notifyScreenRecord(imagePath);
                    }
                    return;
                }
            }
        } catch (Exception e) {
            // Any failure, such as a query refused for lack of storage permission, is printed and
            // the event is dropped.
            e.printStackTrace();
        } finally {
            // Closing in finally releases the cursor on every path, including the early return
            // after a match.
            if (cursor != null) {
                try {
                    cursor.close();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    private void registerObservers() {
        if (context == null || context.getContentResolver() == null) {
            return;
        }
        // notifyForDescendants is false, so only changes reported for these exact collection Uris
        // wake the observers.
        this.context.getContentResolver().registerContentObserver(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, false, imageObserver);
        this.context.getContentResolver().registerContentObserver(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, false, videoObserver);
    }


    private static synchronized void init(Context context) {
        if (instance == null) {
            instance = new ScreenshotMonitor(context.getApplicationContext());
        }
    }

    private void unregisterObservers() {
        if (context == null || context.getContentResolver() == null) {
            return;
        }
        if (imageObserver != null) {
            this.context.getContentResolver().unregisterContentObserver(imageObserver);
        }
        if (videoObserver != null) {
            this.context.getContentResolver().unregisterContentObserver(videoObserver);
        }
    }

    public void startListening(ScreenshotListener screenshotObserver) {
        // A later call replaces the listener and registers the same observers again.
        this.listener = screenshotObserver;
        registerObservers();
    }

    public void stopListening() {
        unregisterObservers();
        listener = null;//取消监控后，释放监听器
    }

    public interface ScreenshotListener {
        void onScreenshot(String path);

        void onScreenRecord(String path);
    }
}
