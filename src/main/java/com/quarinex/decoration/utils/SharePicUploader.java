/*
 * Turns album picks into image entries, shrinks images wider than the screen and uploads them,
 * reporting to an `UploadView`. `onActivityResult` converts the returned Photo list and starts a
 * `PicUploadTask`. The task shows progress, publishes qualifying entries to the main thread,
 * resizes local images in the background and then uploads every published entry, the last one
 * through `pendingEntry`. Upload callbacks fill in the entry's web URL, call `onPicUploaded` and
 * hide the progress indicator.
 */
package com.quarinex.decoration.utils;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Bitmap.Config;
import android.graphics.Canvas;
import android.graphics.PixelFormat;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.NinePatchDrawable;
import android.net.Uri;
import android.os.AsyncTask;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.quarinex.album.model.Photo;
import com.quarinex.basic.app.UVBaseApplication;
import com.quarinex.component.file.KWUriFileUtils;
import com.quarinex.component.util.ScreenUtil;
import com.quarinex.comment.model.BBSSharePicEntry;
import com.quarinex.fileupdownload.KWFileUpDownloadApi;
import com.quarinex.fileupdownload.file.KWFileType;
import com.theartofdev.edmodo.cropper.CropImage;

import java.util.ArrayList;
import java.util.UUID;

import log.Logger2;
import transfer.DownloadInfo2;
import fileupload.UploadCallback;

public class SharePicUploader {
    private UploadView callback;
    private BBSSharePicEntry pendingEntry;
    private int screenWidth = ScreenUtil.getScreenWidth();

    public SharePicUploader(UploadView callback) {
        this.callback = callback;
    }

    private void setPendingEntry(BBSSharePicEntry entry) {
        this.pendingEntry = entry;
    }

    /**
     * Runs on the background thread. It measures the file behind uploadUri. Only when its width
     * exceeds screenWidth is the image decoded, saved to a new URI that replaces uploadUri, and
     * its decoded size recorded. A width or height still zero afterwards is filled from the
     * measured file size, while nonzero sizes already on the entry are kept.
     */
    private void prepareEntry(BBSSharePicEntry entry) {
        Context applicationContext = UVBaseApplication.instance.getApplicationContext();
        if (entry == null || entry.uploadUri == null) {
            return;
        }
        Uri uri = entry.uploadUri;
        int[] imageSize = BitmapUtils.getImageSize(KWUriFileUtils.getFilePath(applicationContext, uri));
        if (imageSize[0] > screenWidth) {
            Bitmap decodeBitmap = BitmapUtils.decodeScreenBitmap(applicationContext, uri);
            if (decodeBitmap != null) {
                entry.width = decodeBitmap.getWidth();
                entry.height = decodeBitmap.getHeight();
            }
            Uri newUri = BitmapUtils.saveBitmapToUri(applicationContext, decodeBitmap, true);
            if (newUri != null) {
                entry.uploadUri = newUri;
            }
        }
        if (entry.width == 0 || entry.height == 0) {
            entry.width = imageSize[0];
            entry.height = imageSize[1];
        }
    }

    /**
     * Drawable转Bitmap
     */
    public static Bitmap toBitmap(Drawable d) {
        // A BitmapDrawable yields its own backing bitmap, not a copy, so recycling the result
        // affects the drawable. A nine-patch is drawn onto a new bitmap at its intrinsic size, in
        // RGB_565 only when the drawable reports itself opaque. Any other drawable gives null.
        if (d instanceof BitmapDrawable) {
            return ((BitmapDrawable) d).getBitmap();
        } else if (d instanceof NinePatchDrawable) {
            int width = d.getIntrinsicWidth();
            int height = d.getIntrinsicHeight();
            Config config = d.getOpacity() != PixelFormat.OPAQUE ? Config.ARGB_8888 : Config.RGB_565;
            Bitmap bitmap = Bitmap.createBitmap(width, height, config);
            Canvas canvas = new Canvas(bitmap);
            d.setBounds(0, 0, d.getIntrinsicWidth(), d.getIntrinsicHeight());
            d.draw(canvas);
            return bitmap;
        } else {
            return null;
        }
    }

    /**
     * Scales to targetWidth keeping the aspect ratio, then keeps only the top targetHeight rows,
     * clamped to the scaled height. Example: 2000x3000 with target 1000x1200 gives ratio 0.5, a
     * 1000x1500 scaled bitmap and a 1000x1200 result; a target height of 2000 is clamped to 1500.
     * Returns null for zero height or when a bitmap call throws.
     */
    public static Bitmap scaleBitmap(Bitmap bitmap, int targetWidth, int targetHeight) {
        int bitmapWidth = bitmap.getWidth();
        int bitmapHeight = bitmap.getHeight();
        if (bitmapHeight == 0) {
            return null;
        }
        float widthRadio = targetWidth * 1.0f / bitmapWidth * 1.0f;
        int newHeight = (int) (bitmapHeight * widthRadio);
        Bitmap scaledBitmap;
        try {
            scaledBitmap = Bitmap.createScaledBitmap(bitmap, targetWidth, newHeight, true);
        } catch (Exception e) {
            Logger2.warn("--e is " + e);
            return null;
        }
        int newBitmapWidth = scaledBitmap.getWidth();
        int newBitmapHeight = scaledBitmap.getHeight();
        Logger2.debug("--width radio is " + widthRadio + " targetWidth is " + targetWidth + " bitmapWidth is " + bitmapWidth);
        if (targetHeight > newBitmapHeight) {
            targetHeight = newBitmapHeight;
        }
        Bitmap createBitmap = null;
        try {
            createBitmap = Bitmap.createBitmap(scaledBitmap, 0, 0, newBitmapWidth, targetHeight);
            // createScaledBitmap may hand back the source and the crop may hand back scaledBitmap
            // itself, so the intermediate is recycled only when it is neither.
            if (scaledBitmap != createBitmap && scaledBitmap != bitmap) {
                scaledBitmap.recycle();
            }
        } catch (Exception e) {
            Logger2.warn("----e is " + e);
            createBitmap = null;
        }
        return createBitmap;
    }

    private void uploadEntry(BBSSharePicEntry entry) {
        if (entry == null) {
            return;
        }
        uploadFile(entry);
    }

    private void uploadFile(final BBSSharePicEntry entry) {
        if (entry.startUploaded() || entry.uploadSuccess()) {
            return;
        }
        final SharePicUploader uploader = this;
        // Embeds the entry size, e.g. "<random UUID>_size_1080x1920", so sizes set by
        // `prepareEntry` reach the name; unprepared entries use whatever width and height they
        // hold.
        final String name = UUID.randomUUID() + "_size_" + entry.width + "x" + entry.height;
        KWFileUpDownloadApi.getInstance().getUploadManager().uploadFile(KWFileType.PHOTO, entry.uploadUri.getPath(), name, new UploadCallback() {
            @Override
            public void onUploadTaskCreated(DownloadInfo2 task, String taskId) {

            }

            @Override
            public void onUploadSucceed(DownloadInfo2 task) {
                // Set before `onPicUploaded` so the view receives the entry with its URL filled
                // in.
                entry.picWebUrl = task.url;
                Logger2.debug(new Gson().toJson(task));

                UploadView callback = getCallback(uploader);
                if (callback != null) {
                    callback.onPicUploaded(entry);
                }

                callback = getCallback(uploader);
                if (callback != null) {
                    callback.hideLoadingProgress();
                }
            }

            @Override
            public void onUploadProgress(DownloadInfo2 task, long fileLength, long uploaded, int progress) {

            }

            @Override
            public void onUploadCanceled(DownloadInfo2 task) {
                // Cancel and failure only hide the indicator; picWebUrl stays unset by this upload
                // and `onPicUploaded` is not called.
                UploadView callback = getCallback(uploader);
                if (callback != null) {
                    callback.hideLoadingProgress();
                }
            }

            @Override
            public void onUploadFailed(DownloadInfo2 task, int code, String msg) {

                UploadView callback = getCallback(uploader);
                if (callback != null) {
                    callback.hideLoadingProgress();
                }
            }


        });
    }


    private void uploadPendingEntry() {
        uploadEntry(pendingEntry);
    }

    public void startUploadTask(final ArrayList<BBSSharePicEntry> entrys) {
        new PicUploadTask().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, entrys.toArray(new BBSSharePicEntry[entrys.size()]));
    }


    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only request code 2 with a non-null Intent is handled, and nothing starts when the
        // "data_album_media" list is missing or empty.
        if (data != null && requestCode == 2) {
            ArrayList<BBSSharePicEntry> entries = toPicEntries(data.getParcelableArrayListExtra("data_album_media"));
            if (entries != null && !entries.isEmpty()) {
                startUploadTask(entries);
            }
        }
    }

    /**
     * Returns null, not an empty list, for null or empty input; a video additionally gets an
     * extEntry built from the same type and URI.
     */
    public ArrayList<BBSSharePicEntry> toPicEntries(ArrayList<Photo> photos) {
        if (photos != null && !photos.isEmpty()) {
            ArrayList<BBSSharePicEntry> entries = new ArrayList();
            for (Photo photo : photos) {
                BBSSharePicEntry entry = new BBSSharePicEntry(photo.mediaType, photo.getMediaUri());
                if (photo.isVideo()) {
                    entry.extEntry = new BBSSharePicEntry(photo.mediaType, photo.getMediaUri());
                }
                entries.add(entry);
            }
            return entries;
        }
        return null;
    }

    /**
     * `showLoadingProgress` is called once per task from `onPreExecute`, while
     * `hideLoadingProgress` follows every finished, canceled or failed upload.
     */
    public interface UploadView {
        void showLoadingProgress();

        void hideLoadingProgress();

        CropImage.ActivityBuilder configureCrop(CropImage.ActivityBuilder builder);

        void onPicUploaded(BBSSharePicEntry entry);
    }

    public class PicUploadTask extends AsyncTask<BBSSharePicEntry, BBSSharePicEntry, Void> {
        private final ArrayList<BBSSharePicEntry> publishedEntries = new ArrayList<BBSSharePicEntry>();

        private PicUploadTask() {
        }

        @Override
        public Void doInBackground(BBSSharePicEntry... args) {
            // Every entry with a raw URI or a web URL is published, and each published entry is
            // kept for upload in onPostExecute.
            for (BBSSharePicEntry entry : args) {
                if (entry != null && (entry.rawUri != null || !TextUtils.isEmpty(entry.picWebUrl))) {
                    publishProgress(new BBSSharePicEntry[]{entry});
                }
            }
            // Only entries with a rawUri and no web URL are resized; entries already holding
            // picWebUrl are published but left unchanged.
            for (BBSSharePicEntry entry : args) {
                if (!(entry == null || entry.rawUri == null || !TextUtils.isEmpty(entry.picWebUrl))) {
                    prepareEntry(entry);
                }
            }
            return null;
        }

        @Override
        public void onPreExecute() {
            super.onPreExecute();
            UploadView callback = getCallback(SharePicUploader.this);
            if (callback != null) {
                callback.showLoadingProgress();
            }
        }

        @Override
        public void onProgressUpdate(BBSSharePicEntry... values) {
            super.onProgressUpdate(values);
            BBSSharePicEntry entry = values[0];
            publishedEntries.add(entry);
            // Each publish overwrites `pendingEntry`, so it ends holding the last entry published,
            // unless another task on the thread pool publishes in between.
            setPendingEntry(entry);
        }

        @Override
        public void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);
            // Runs on the main thread after all preparation is done, and uploads every published
            // entry.
            for (BBSSharePicEntry entry : publishedEntries) {
                // The entry held in `pendingEntry` is skipped here and uploaded last by
                // `uploadPendingEntry`. When nothing was published, only that call runs, with
                // whatever `pendingEntry` still holds; null is ignored by `uploadEntry`.
                if (entry != pendingEntry) {
                    uploadEntry(entry);
                }
            }
            uploadPendingEntry();
        }

    }

    /**
     * Lets the upload callbacks and `PicUploadTask` reach the view. It returns null only when the
     * constructor was given null, since the field is set nowhere else.
     */
    private static UploadView getCallback(SharePicUploader uploader) {
        return uploader.callback;
    }
}
