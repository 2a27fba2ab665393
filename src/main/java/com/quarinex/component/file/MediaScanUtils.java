/*
 * Asks the system media scanner to index one or more files. startScan stores the paths and MIME
 * types, then connects. Once connected, each path is submitted, and the connection closes after as
 * many completion callbacks as there were paths. One instance handles one batch at a time, because
 * each startScan overwrites the fields.
 */
package com.quarinex.component.file;

import android.content.Context;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.webkit.MimeTypeMap;

public class MediaScanUtils implements MediaScannerConnection.MediaScannerConnectionClient {
    private String[] filePaths;
    private String[] mimeTypes;
    private MediaScannerConnection scanner = null;
    private int scannedCount = 0;

    public MediaScanUtils(Context context) {
        scanner = new MediaScannerConnection(context, this);
    }

    public static void scanFile(Context context, String path) {
        new MediaScanUtils(context.getApplicationContext()).startScan(new String[]{path}, null);
    }

    public String getMimeType(String url) {
        String extension = MimeTypeMap.getFileExtensionFromUrl(url);
        return MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension);
    }

    public void startScan(String[] filePaths, String[] mimeTypes) {
        this.filePaths = filePaths;
        this.mimeTypes = mimeTypes;
        scanner.connect();
    }

    @Override
    public void onMediaScannerConnected() {
        if (filePaths == null)
            return;
        for (int i = 0; i < filePaths.length; i++) {
            String mimeType = null;
            // A missing or short mimeTypes array, or a null entry, falls back to a type looked up
            // from the extension, e.g. photo.jpg gives image/jpeg.
            if (mimeTypes != null && mimeTypes.length > i) {
                mimeType = mimeTypes[i];
            }
            if (mimeType == null) {
                mimeType = getMimeType(filePaths[i]);
            }
            scanner.scanFile(filePaths[i], mimeType);
        }
    }

    @Override
    public void onScanCompleted(String path, Uri uri) {
        scannedCount++;
        // The count reaches filePaths.length only once every submitted path has reported back; the
        // reset lets the instance run another batch.
        if (scannedCount == filePaths.length) {
            scanner.disconnect();
            scannedCount = 0;
        }
    }
}
