/*
 * Saves bitmaps, image files and video files into the device's shared media storage and reports
 * the saved file path. Apart from saveBitmapToFile, the save methods branch on the SDK level. On
 * Android Q and later they insert a MediaStore record under Pictures or Movies and write through
 * its content URI. Below Q they write to a path from MediaFileUtils and then hand it to
 * MediaScanUtils. buildSaveResult picks the bitmap from the caller, a Glide load or an ImageView.
 * Blocking methods return null on failure, while the async ones do their work on the IO scheduler
 * and deliver on the main thread, either through SaveCallback or as an Observable that yields an
 * empty string on failure.
 */
package com.quarinex.component.file;

import android.content.ContentValues;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.target.Target;
import com.nostra13.universalimageloader.core.ImageLoader;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.OutputStream;

public class ImageSaveUtils {

    /**
     * Blocks the calling thread until Glide finishes loading the image at its full original size,
     * so this must not run on the main thread. Any failure is printed and yields null.
     */
    public static Bitmap loadBitmap(Context context, String imageUrl) {
        Bitmap bitmap = null;
        try {
            RequestBuilder<Bitmap> requestBuilder =
                    Glide.with(context).asBitmap().load(imageUrl);
            bitmap = requestBuilder.submit(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL).get();
        } catch (Throwable throwable) {
            throwable.printStackTrace();
        }
        return bitmap;
    }

    /**
     * Synchronous load through the Universal Image Loader singleton, which needs an ImageLoader
     * configuration set before use.
     */
    @Deprecated
    public static Bitmap loadBitmapUniversal(String imageUrl) {
        return ImageLoader.getInstance().loadImageSync(imageUrl);
    }

    /**
     * Only loads URLs ending with the "#gif" marker, stripping the marker before Glide sees the
     * URL: "cat.png#gif" has length 11, so substring(0, 7) loads "cat.png". Any other URL returns
     * null without loading, and a null URL throws NullPointerException at endsWith.
     */
    public static Bitmap loadGifBitmap(Context context, String imageUrl) {
        Bitmap bitmap = null;
        if (imageUrl.endsWith("#gif")) {
            try {
                RequestBuilder<Bitmap> requestBuilder =
                        Glide.with(context).asBitmap()
                                .load(imageUrl.substring(0, imageUrl.length() - "#gif".length()));
                bitmap = requestBuilder.submit(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL).get();
            } catch (Throwable throwable) {
                throwable.printStackTrace();
            }
        }
        return bitmap;
    }

    public static void saveImageAsync(
            final Context context,
            final Bitmap bitmap,
            final ImageView imageView,
            final String imageUrl,
            final SaveCallback callback) {
        // The bitmap lookup may block on a network load, so it runs on the IO scheduler. Both
        // consumers run on the main thread, so callbacks may touch views. An exception thrown
        // while building the result goes to the error consumer.
        Observable.just(context)
                .map(
                        new Function<Context, SaveResult>() {
                            @Override
                            public SaveResult apply(Context context) throws Exception {
                                return buildSaveResult(context, bitmap, imageView, imageUrl);
                            }
                        })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        new Consumer<SaveResult>() {
                            @Override
                            public void accept(SaveResult result) throws Exception {
                                // With a null callback the file is still written, but no one is
                                // told the outcome.
                                if (callback != null) {
                                    // An unsuccessful result carries no exception, so onFailure
                                    // gets null here and implementations must accept a null
                                    // throwable.
                                    if (result == null || !result.isSuccess()) {
                                        callback.onFailure(null);
                                    } else {
                                        callback.onSuccess(result.getFilePath());
                                    }
                                }
                            }
                        },
                        new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Exception {
                                if (callback != null) {
                                    callback.onFailure(throwable);
                                }
                            }
                        });
    }

    /**
     * With no ImageView or URL, buildSaveResult skips every lookup and saves this bitmap as .jpg.
     */
    public static void saveBitmapAsync(
            final Context context, final Bitmap bitmap, final SaveCallback callback) {
        saveImageAsync(context, bitmap, null, null, callback);
    }

    /**
     * Passing no bitmap makes buildSaveResult try the "#gif" URL first, then the view's drawable,
     * then a plain load of the URL.
     */
    public static void saveImageViewAsync(
            final Context context,
            final ImageView imageView,
            final String imageUrl,
            final SaveCallback callback) {
        saveImageAsync(context, null, imageView, imageUrl, callback);
    }

    /**
     * Looks for a bitmap in a fixed order and stops at the first hit: the caller's bitmap, a
     * "#gif" URL load, a BitmapDrawable shown in the ImageView, then a plain Glide load of the
     * URL. Only the "#gif" step switches the suffix to .gif. It blocks on those loads, so it
     * belongs on a background thread. Returns null for a null context or when every source fails,
     * otherwise whatever saveBitmapWithSuffix returns.
     */
    public static SaveResult buildSaveResult(
            Context context, Bitmap bitmap, ImageView imageView, String imageUrl) {
        if (context == null) {
            return null;
        }
        String extension = ".jpg";
        if (bitmap == null && !TextUtils.isEmpty(imageUrl)) {
            bitmap = loadGifBitmap(context, imageUrl);
            if (bitmap != null) {
                extension = ".gif";
            }
        }
        if (bitmap == null && imageView != null) {
            Drawable drawable = imageView.getDrawable();
            // Drawables other than BitmapDrawable give no bitmap here and fall through to loading
            // the URL.
            if (drawable != null && drawable instanceof BitmapDrawable) {
                bitmap = ((BitmapDrawable) drawable).getBitmap();
            }
        }
        if (bitmap == null) {
            bitmap = loadBitmap(context, imageUrl);
        }
        if (bitmap == null) {
            return null;
        }
        return saveBitmapWithSuffix(context, bitmap, extension);
    }

    /**
     * An empty or null path from saveBitmapFile becomes a failed result with no path, and any
     * other path becomes a success carrying it.
     */
    public static SaveResult saveBitmapWithSuffix(
            Context context, Bitmap bitmap, String suffix) {
        String filePath = saveBitmapFile(context, bitmap, suffix);
        if (TextUtils.isEmpty(filePath)) {
            return new SaveResult(false, null);
        } else {
            return new SaveResult(true, filePath);
        }
    }

    /**
     * Encodes the bitmap as JPEG at quality 100 into the stream the content resolver opens, which
     * handles both content: and file: URIs. The return value is compress's result. A null URI or a
     * FileNotFoundException gives false, and the finally block flushes and closes the stream even
     * after a failed compress.
     */
    public static boolean writeBitmapToUri(
            Context context, Bitmap bitmap, Uri outPutUri) {
        boolean result = false;
        if (outPutUri != null) {
            OutputStream outputStream = null;
            try {
                outputStream = context.getContentResolver().openOutputStream(outPutUri);
                result = bitmap.compress(Bitmap.CompressFormat.JPEG, 100, outputStream);
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            } finally {
                if (outputStream != null) {
                    try {
                        outputStream.flush();
                        outputStream.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }
        }
        return result;
    }

    /**
     * Saves into the media store as image/jpeg and returns the path, or null on failure.
     */
    public static String saveJpeg(Context context, Bitmap bitmap) {
        return saveBitmapFile(context, bitmap, ".jpg");
    }

    /**
     * Returns the path only when writeBitmapToUri reports success. On Q and later, the path is
     * resolved from the inserted URI. If that lookup throws, filePath stays null, and so does the
     * return value. Below Q, the media scan runs after the write whether or not the write
     * succeeded.
     */
    private static String saveBitmapFile(Context context, Bitmap bitmap, String extension) {
        if (bitmap == null) {
            return null;
        }
        // Only the exact ".gif" suffix selects image/gif, and every other suffix is stored as
        // image/jpeg.
        String mimeType = ".gif".equals(extension) ? "image/gif" : "image/jpeg";
        String filePath;
        boolean result;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            ContentValues values = new ContentValues();
            values.put(MediaStore.Images.Media.MIME_TYPE, mimeType);
            values.put(MediaStore.Images.Media.RELATIVE_PATH, Environment.DIRECTORY_PICTURES);
            Uri outputUri = null;
            // 插入媒体记录，最多尝试10次
            for (int i = 0; i < 10 && (outputUri == null); i++) {
                outputUri =
                        context.getContentResolver()
                                .insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
            }
            filePath = null;
            try {
                // Any exception from resolving the path is swallowed here, leaving filePath null.
                filePath = KWUriFileUtils.getPathFromUri(context, outputUri);
            } catch (Exception e) {
            }
            result = writeBitmapToUri(context, bitmap, outputUri);
        } else {
            filePath = MediaFileUtils.getImageFilePath(context, null, extension);
            Uri outputUri = Uri.fromFile(new File(filePath));
            result = writeBitmapToUri(context, bitmap, outputUri);
            // Below Q the file is written directly, so the scan is what indexes it in the media
            // store.
            scanMediaFile(context, filePath);
        }
        return result ? filePath : null;
    }

    /**
     * Copies sourceFile into the media store as image/jpeg and returns the new path, or null.
     */
    public static String saveJpegFile(Context context, File sourceFile) {
        return saveFile(context, sourceFile, ".jpg");
    }

    /**
     * Copies an existing file instead of re-encoding it. A failed copy is logged and gives null.
     */
    private static String saveFile(Context context, File sourceFile, String extension) {
        if (sourceFile == null) {
            return null;
        }

        String mimeType = ".gif".equals(extension) ? "image/gif" : "image/jpeg";
        String filePath = null;
        // On Q and later the path is resolved before copying, and an exception of any type from
        // either step resets it to null.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            Uri outputUri = null;
            ContentValues values = new ContentValues();
            values.put(MediaStore.Images.Media.MIME_TYPE, mimeType);
            values.put(MediaStore.Images.Media.RELATIVE_PATH, Environment.DIRECTORY_PICTURES);
            // 插入媒体记录，最多尝试10次
            for (int i = 0; i < 10 && (outputUri == null); i++) {
                outputUri =
                        context.getContentResolver()
                                .insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
            }

            try {
                filePath = KWUriFileUtils.getPathFromUri(context, outputUri);
                FileCopyUtils.copyFile(context, sourceFile, outputUri);
            } catch (Exception e) {
                e.printStackTrace();
                filePath = null;
            }
        } else {
            filePath = MediaFileUtils.getImageFilePath(context, null, extension);
            Uri outputUri = Uri.fromFile(new File(filePath));
            try {
                FileCopyUtils.copyFile(context, sourceFile, outputUri);
            } catch (IOException e) {
                e.printStackTrace();
                return null;
            }
            // Reached only after a successful copy, because a failed copy returns early.
            scanMediaFile(context, filePath);
        }

        return filePath;
    }

    /**
     * RxJava 2 does not allow a null item, so a null path passed to onNext becomes an error.
     * onErrorReturnItem maps that, and any thrown error, to an empty string. Subscribers therefore
     * get "" for every failure and the path otherwise. Nothing runs until subscription.
     */
    public static Observable<String> saveJpegFileAsync(final Context context, final File sourceFile) {
        return Observable.create(new ObservableOnSubscribe<String>() {
            @Override
            public void subscribe(ObservableEmitter<String> emitter) throws Exception {
                emitter.onNext(saveJpegFile(context, sourceFile));
                emitter.onComplete();
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .onErrorReturnItem("");
    }

    /**
     * Writes a JPEG to the path MediaFileUtils gives, on every SDK level. It returns that path
     * whatever writeBitmapToUri reports, and no media scan is requested.
     */
    public static String saveBitmapToFile(Context context, Bitmap bitmap) {

        if (bitmap == null) {
            return null;
        }

        String filePath = MediaFileUtils.getImageFilePath(context, null, ".jpg");
        Uri outputUri = Uri.fromFile(new File(filePath));
        writeBitmapToUri(context, bitmap, outputUri);

        return filePath;
    }

    /**
     * Goes through saveBitmapFile with the .gif suffix, which selects the image/gif MIME type.
     */
    public static String saveGif(Context context, Bitmap bitmap) {
        return saveBitmapFile(context, bitmap, ".gif");
    }

    /**
     * Same as saveJpegFile with the .gif suffix, so the record gets image/gif.
     */
    public static String saveGifFile(Context context, File sourceFile) {
        return saveFile(context, sourceFile, ".gif");
    }

    /**
     * Same emission rules as saveJpegFileAsync: "" on failure, the path on success.
     */
    public static Observable<String> saveGifFileAsync(final Context context, final File sourceFile) {
        return Observable.create(new ObservableOnSubscribe<String>() {
            @Override
            public void subscribe(ObservableEmitter<String> emitter) throws Exception {
                emitter.onNext(saveGifFile(context, sourceFile));
                emitter.onComplete();
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .onErrorReturnItem("");
    }

    /**
     * Saves as video/mp4 under Movies on Q and above, or under an ".mp4" path below Q. A failed
     * copy is logged and gives null.
     */
    public static String saveVideoFile(Context context, File sourceFile) {

        if (sourceFile == null) {
            return null;
        }

        String filePath = null;
        // On Q and later only IOException is caught, so any other exception from the path lookup
        // or the copy reaches the caller.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            Uri outputUri = null;
            ContentValues values = new ContentValues();
            values.put(MediaStore.Video.Media.MIME_TYPE, "video/mp4");
            values.put(MediaStore.Video.Media.RELATIVE_PATH, Environment.DIRECTORY_MOVIES);
            // 插入媒体记录，最多尝试10次
            for (int i = 0; i < 10 && (outputUri == null); i++) {
                outputUri =
                        context.getContentResolver()
                                .insert(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, values);
            }

            try {
                filePath = KWUriFileUtils.getPathFromUri(context, outputUri);
                FileCopyUtils.copyFile(context, sourceFile, outputUri);
            } catch (IOException e) {
                e.printStackTrace();
                filePath = null;
            }
        } else {
            filePath = MediaFileUtils.getVideoFilePath(context, null, ".mp4");
            Uri outputUri = Uri.fromFile(new File(filePath));
            try {
                FileCopyUtils.copyFile(context, sourceFile, outputUri);
            } catch (IOException e) {
                e.printStackTrace();
                return null;
            }
            // Runs only after a successful copy.
            scanMediaFile(context, filePath);
        }

        return filePath;
    }

    /**
     * Emits the saved video path, or "" when saveVideoFile returned null or threw.
     */
    public static Observable<String> saveVideoFileAsync(final Context context, final File sourceFile) {
        return Observable.create(new ObservableOnSubscribe<String>() {
            @Override
            public void subscribe(ObservableEmitter<String> emitter) throws Exception {
                emitter.onNext(saveVideoFile(context, sourceFile));
                emitter.onComplete();
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .onErrorReturnItem("");
    }

    /**
     * Both pre-Q save branches call this after writing, handing the path unchanged to
     * MediaScanUtils.
     */
    public static void scanMediaFile(Context context, String filePath) {
        MediaScanUtils.scanFile(context, filePath);
    }

    /**
     * Mutable pair of outcome and path. saveBitmapWithSuffix builds either a success with a
     * non-empty path or a failure with a null path.
     */
    public static class SaveResult {
        private String filePath;
        private boolean success;

        public SaveResult(boolean success, String filePath) {
            this.success = success;
            this.filePath = filePath;
        }

        public String getFilePath() {
            return filePath;
        }

        public boolean isSuccess() {
            return success;
        }

        public void setFilePath(String filePath) {
            this.filePath = filePath;
        }

        public void setSuccess(boolean success) {
            this.success = success;
        }
    }

    /**
     * Receives the outcome of saveImageAsync on the main thread. onFailure gets null when the save
     * finished without an exception but produced no file.
     */
    public interface SaveCallback {
        /**
         * 保存操作成功
         *
         * @param filePath 保存后的图片路径
         */
        void onSuccess(String filePath);

        /**
         * 保存操作失败
         */
        void onFailure(Throwable throwable);
    }
}
