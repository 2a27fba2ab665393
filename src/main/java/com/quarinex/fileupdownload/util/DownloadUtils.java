/*
 * Copies downloaded or local media into shared device storage, downloads remote audio first, and
 * carries helpers for paths, sizes, thumbnails and error reports. A remote save runs in two
 * stages: startAudioDownload fetches the file through the download manager and maps its progress
 * to 0–50, then subscribeSave runs writeMediaFile on an IO thread and, with the
 * needcastWxMiniProgram flag set, maps copy progress to 50–100. On API 29 and above the copy goes
 * through a MediaStore video entry in Movies; below that it goes to a folder named after the
 * package in public Pictures, followed by a media scan. Listener callbacks for progress and the
 * final result are posted to the Android main thread through RxJava.
 */
package com.quarinex.fileupdownload.util;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.ContentValues;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.MediaMetadataRetriever;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.os.ParcelFileDescriptor;
import android.provider.MediaStore;
import android.text.TextUtils;

import com.quarinex.component.file.KWUriFileUtils;
import com.quarinex.component.file.MediaFileUtils;
import com.quarinex.component.function.kibana.KWKibanaTXYException;
import com.quarinex.component.internal.Internal;
import com.quarinex.component.util.StringUtils;
import com.quarinex.fileupdownload.KWFileUpDownloadApi;
import com.quarinex.fileupdownload.R;
import com.quarinex.fileupdownload.file.KWFileType;

import download.DownloadHelper;
import download.DownloadListener2;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.FileDescriptor;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.DecimalFormat;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import transfer.DownloadInfo2;

import permission.PermissionCallback;
import permission.PermissionConstants;
import permission.PermissionRequest;

public class DownloadUtils {

    /**
     * Used only by getExtension: when it matches, anything after a '?' in the file name is cut off
     * before the extension is read.
     */
    public static final Pattern PATTERN = Pattern.compile("");
    /**
     * Chunk size for the copy loop in the pre-29 branch; the API 29+ branch allocates its own
     * 1024-byte buffer with a literal.
     */
    public static final int BUFFER_SIZE = 1024;

    /**
     * Despite taking any path, this always starts a network download of type AUDIO; the saved
     * result then goes through saveMediaAsync with the flag set.
     */
    public static void downloadAudio(final Context context, final String path, final DownloadListener2 listener) {
        startAudioDownload(context, path, listener);
    }

    /**
     * Asynchronous entry point: the copy runs on an IO thread and the listener gets success or
     * failure on the main thread.
     */
    public static void saveMediaAsync(Context context, String path, DownloadListener2 listener, boolean needcastWxMiniProgram) {
        subscribeSave(context, path, listener, needcastWxMiniProgram);
    }

    /**
     * Synchronous form of the save; it blocks the caller for the whole copy, so call it off the
     * main thread.
     */
    public static boolean saveMedia(Context context, String path, DownloadListener2 listener, boolean needcastWxMiniProgram) throws Exception {
        return writeMediaFile(context, path, listener, needcastWxMiniProgram);
    }

    /**
     * Returns true only after every byte of the source file has been written. An empty path, a
     * missing source, an open failure or a copy exception all give false.
     */
    @SuppressLint("CheckResult")
    private static boolean writeMediaFile(Context context, String path, DownloadListener2 listener, boolean needcastWxMiniProgram) throws Exception {
        if (TextUtils.isEmpty(path)) {
            return false;
        }
        //android 10及以上通过MediaStore写入
        if (Build.VERSION.SDK_INT >= 29) {
            //获取uri
            ContentValues values = new ContentValues();
            values.put(MediaStore.Video.Media.MIME_TYPE, "video/mp4");
            values.put(MediaStore.Video.Media.RELATIVE_PATH, Environment.DIRECTORY_MOVIES);
            Uri contentUri = context.getContentResolver().insert(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, values);
            // Called before the descriptor is opened, so any check it makes on the inserted Uri
            // happens before a write is attempted.
            KWUriFileUtils.checkUri(context, contentUri);
            ParcelFileDescriptor parcelFileDescriptor = null;
            try {
                parcelFileDescriptor = context.getContentResolver().openFileDescriptor(contentUri, "w");
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            }
            // A failed open leaves the descriptor null, and the early return keeps the finally
            // block below from closing a null descriptor.
            if (parcelFileDescriptor==null){
                return false;
            }
            //写入文件
            FileInputStream in = null;
            FileOutputStream out = null;
            try {
                File file = new File(path);
                if(!file.exists()){
                    return false;
                }
                final long totalLength = file.length();
                in = new FileInputStream(new File(path));
                FileDescriptor fd = parcelFileDescriptor.getFileDescriptor();//打开文件描述块
                out = new FileOutputStream(fd);
                int len;
                // The copy goes in 1024-byte chunks, and each chunk emits its own progress event.
                byte[] buffer = new byte[1024];
                long downloaded = 0;
                while ((len = in.read(buffer)) != -1) {
                    downloaded += len;
                    // The running total is copied into a final local so the anonymous consumer
                    // gets the value at this chunk, not a later one.
                    final long finalDownloaded = downloaded;
                    if (listener != null) {
                        // Each chunk schedules a separate main-thread emission, so progress
                        // callbacks arrive after the bytes are written and may trail the copy
                        // itself.
                        Observable.just(true)
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(new Consumer<Boolean>() {
                                    @Override
                                    public void accept(Boolean b) throws Exception {
                                        // Example with the flag set: 512 of 1024 bytes gives
                                        // percent 50, reported as 50/2+50 = 75. Without the flag
                                        // it is reported as 50.
                                        long percent = (long) (finalDownloaded * 100.0 / totalLength);
                                        // 先下载再保存时，保存进度占后半段(50~100)
                                        listener.onDownloadProgress(path, finalDownloaded, totalLength, (int) (needcastWxMiniProgram ? percent / 2 + 50 : percent));
                                    }
                                }, new Consumer<Throwable>() {
                                    @Override
                                    public void accept(Throwable throwable) throws Exception {

                                    }
                                });
                    }
                    out.write(buffer, 0, len);
                }
                return true;
            } catch (Exception e) {
                e.printStackTrace();
                return false;
            } finally {
                try {
                    if (in != null) {
                        in.close();
                    }
                    if (out != null) {
                        out.close();
                    }
                    parcelFileDescriptor.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        } else {
            // Before API 29 the file is written directly into the public Pictures directory, in a
            // subfolder named after the app's package.
            File path2 = Environment.getExternalStoragePublicDirectory(
                    Environment.DIRECTORY_PICTURES);
            if (path2 == null)
                return false;
            final String packageName = context.getPackageName();
            File destDir = new File(path2, packageName);
            if (!destDir.exists()) {
                if (!destDir.mkdirs())
                    return false;
            }
            // The destination name is the current time in milliseconds plus the source extension,
            // for example 123456789.mp3, so repeated saves get distinct names. getExtension throws
            // when the source name has no dot; the exception escapes to the caller, and through
            // subscribeSave it becomes a failure callback.
            String fileName = System.currentTimeMillis() + "." + getExtension(path);
            File destFile = new File(destDir, fileName);
            File tempFile = new File(path);
            if (destFile.exists())
                destFile.deleteOnExit();
            FileOutputStream out = null;
            FileInputStream in = null;
            // Stays false unless the source exists and the copy loop finishes, so a missing source
            // returns false without an exception.
            boolean saved = false;
            try {
                if (tempFile.exists()) {
                    final long totalLength = tempFile.length();
                    in = new FileInputStream(tempFile);
                    out = new FileOutputStream(destFile);
                    int len;
                    byte[] buffer = new byte[BUFFER_SIZE];
                    long downloaded = 0;
                    while ((len = in.read(buffer)) != -1) {
                        downloaded += len;
                        final long finalDownloaded = downloaded;
                        if (listener != null) {
                            Observable.just(true)
                                    .observeOn(AndroidSchedulers.mainThread())
                                    .subscribe(new Consumer<Boolean>() {
                                        @Override
                                        public void accept(Boolean b) throws Exception {
                                            long percent = (long) (finalDownloaded * 100.0 / totalLength);
                                            listener.onDownloadProgress(path, finalDownloaded, totalLength, (int) (needcastWxMiniProgram ? percent / 2 + 50 : percent));
                                        }
                                    }, new Consumer<Throwable>() {
                                        @Override
                                        public void accept(Throwable throwable) throws Exception {

                                        }
                                    });
                        }
                        out.write(buffer, 0, len);
                    }
                    // 删除原始文件
                    if (needcastWxMiniProgram) {
                        tempFile.delete();
                    }
                    saved = true;
                }
            } catch (Exception e) {
                e.printStackTrace();
            } finally {

                try {
                    if (in != null) {
                        in.close();
                    }
                    if (out != null) {
                        out.close();
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            // Asks the media scanner to index the new file so galleries and players can find it.
            // This runs whether or not the copy succeeded.
            MediaScannerConnection.scanFile(context,
                    new String[]{destFile.getAbsolutePath()}, null,
                    new MediaScannerConnection.OnScanCompletedListener() {
                        public void onScanCompleted(String path,
                                                    Uri uri) {
                        }
                    });
            return saved;
        }
    }

    /**
     * Builds the local target path for a download: a type-specific folder under "download", with
     * any other type getting an empty media subfolder name, plus a file name derived from the URL
     * or path by StringUtils.toFileName.
     */
    public static String getDownloadPath(Context context, String path, KWFileType fileType) {
        String dir;
        if (fileType == KWFileType.PHOTO) {
            dir = MediaFileUtils.getFolder(context, "picture", "download").getAbsolutePath();
        } else if (fileType == KWFileType.VIDEO) {
            dir = MediaFileUtils.getFolder(context, "video", "download").getAbsolutePath();
        } else if (fileType == KWFileType.AUDIO) {
            dir = MediaFileUtils.getFolder(context, "music", "download").getAbsolutePath();
        } else {
            dir = MediaFileUtils.getFolder(context, "", "download").getAbsolutePath();
        }
        // A .nomedia file keeps Android media scanners from indexing this folder. A failure to
        // create it is only logged, and the path is still returned.
        File ignore = new File(dir + "/.nomedia");
        if (!ignore.exists()) {
            try {
                ignore.createNewFile();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return dir + File.separator + StringUtils.toFileName(path);
    }

    /**
     * Returns a Handler on the calling thread's Looper. If the thread has none, one is prepared
     * first so the Handler can be built; messages on a freshly prepared Looper are only handled
     * once that Looper is run.
     */
    public static Handler createHandler() {
        Looper l = Looper.myLooper();
        Handler h;
        if (l != null) {
            h = new Handler(l);
        } else {
            try {
                Looper.prepare();
                h = new Handler(Looper.myLooper());
            } catch (Exception e) {
                e.printStackTrace();
                h = new Handler(Looper.myLooper());
            }
        }
        return h;
    }

    public static String newUuid() {
        String uuid = UUID.randomUUID().toString();
        return uuid;
    }

    /**
     * Deletes children before their directory, because File.delete fails on a non-empty directory.
     * A null listFiles result, which comes from an I/O error or a non-directory, just skips the
     * descent.
     */
    public static void deleteRecursively(File item) {
        if (item != null) {
            if (item.isDirectory()) {
                File[] contents = item.listFiles();
                if (contents != null) {
                    for (int i = 0; i < contents.length; i++)
                        deleteRecursively(contents[i]);
                }
            }
            try {
                item.delete();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Deletes a file or a whole directory tree, and does nothing when the path does not exist.
     */
    public static void deleteFile(String filePath) {
        File fileDir = new File(filePath);
        if (fileDir.exists()) {
            deleteRecursively(fileDir);
        }
    }

    /**
     * Returns only the scaled number, with no unit. 512 gives "512", 1536 gives 1536/1024 = "1.5",
     * and 3 MiB gives "3". Non-positive sizes give an empty result.
     */
    public static String formatFileSize(final long size) {
        // The ".##" pattern keeps at most two fraction digits and prints no zero before the point,
        // which is why the result is checked for a leading "." below.
        DecimalFormat df = new DecimalFormat(".##");

        Long sizeLong = size;
        String resultSize = "";
        if (sizeLong <= 0) {
            resultSize = "";
        } else if (sizeLong < 1024) {
            resultSize = df.format((double) sizeLong) + "";
        } else if (sizeLong / 1024 < 1024) {
            resultSize = df.format((double) sizeLong / 1024) + "";
        } else if (sizeLong / (1024 * 1024) < 1024) {
            resultSize = df.format((double) sizeLong / (1024 * 1024)) + "";
        } else {
            resultSize = df.format((double) sizeLong / (1024 * 1024 * 1024)) + "";
        }

        if (resultSize.startsWith(".")) {
            resultSize = "0" + resultSize;
        }
        return resultSize;
    }

    /**
     * First asks the content resolver to decode the Uri. If that yields nothing, it treats the
     * Uri's path as a plain file path for BitmapFactory. Returns null when both fail or the Uri is
     * null.
     */
    public static Bitmap getBitmapFromUri(Uri uri, Context context) {
        Bitmap bmp = null;
        if (uri == null) {
            return null;
        }
        try {
            bmp = MediaStore.Images.Media.getBitmap(context.getContentResolver(), uri);
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (bmp == null) {
            try {
                bmp = BitmapFactory.decodeFile(uri.getPath());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        return bmp;
    }

    /**
     * Keeps the text after the last '/' and prefixes it with a slash, so "a/b/c.mp3" gives
     * "/c.mp3". A null path throws NullPointerException.
     */
    public static String getFileName(String path) {
        String[] sources = path.split("[/]");
        String name = "";
        if (sources != null && sources.length > 0) {
            name = sources[sources.length - 1];
        }
        return "/" + name;
    }

    /**
     * Takes the part after the first dot of the last path segment, so "x/clip.mp4" gives "mp4" and
     * "x/a.tar.gz" gives "tar". A name with no dot throws ArrayIndexOutOfBoundsException.
     */
    private static String getExtension(String path) {
        final Matcher gifMatcher = PATTERN.matcher(path);
        final String[] split = path.split("/");
        String fileName = split[split.length - 1];
        return gifMatcher.find() ? fileName.split("\\?")[0].split("\\.")[1] : fileName.split("\\.")[1];
    }

    /**
     * Wraps the code and message in a report exception and passes it on only when a reporter is
     * registered with Internal; otherwise the report is dropped.
     */
    public static void reportError(int code, String data) {
        KWKibanaTXYException exception = new KWKibanaTXYException();
        exception.setStatusCode(code);
        exception.setErrorMsg(data);
        if (Internal.getInstance().getKibanaer() != null) {
            Internal.getInstance().getKibanaer().onException(exception);
        }
    }

    /**
     * Grabs a representative frame from the video, saves it as a JPEG at a new upload picture path
     * and returns that path. It returns an empty result when no frame is found or the data source
     * is rejected.
     */
    public static String extractThumbnail(Context context, String videoPath) {
        String ret = "";
        Bitmap tmp;
        MediaMetadataRetriever mRetriever = null;
        try {
            try {
                mRetriever = new MediaMetadataRetriever();
                mRetriever.setDataSource(videoPath);
                tmp = mRetriever.getFrameAtTime();

                if (tmp != null) {
                    ret = MediaFileUtils.getFilePath(context, "picture", "upload", ".jpg");
                    saveBitmap(ret, tmp);
                    // The frame has already been written by saveBitmap, so its pixel memory can be
                    // freed here; the returned path is what callers use afterwards.
                    tmp.recycle();
                }
            } catch (IllegalArgumentException ex) {
                ex.printStackTrace();
            }
        } finally {
            // The retriever holds native resources, so it is released in the finally block even
            // when setDataSource throws.
            if (mRetriever != null) {
                try {
                    mRetriever.release();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return ret;
    }

    /**
     * Writes the bitmap as JPEG at quality 100. The result comes from compress, so it is false
     * when the bitmap is null, the path cannot be opened, or encoding fails.
     */
    public static boolean saveBitmap(String path, Bitmap bitmap) {
        boolean ret = false;
        if (bitmap == null) {
            return false;
        }
        FileOutputStream fos = null;
        try {
            fos = new FileOutputStream(path);
            ret = bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } finally {
            if (fos != null) {
                try {
                    fos.flush();
                    fos.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return ret;
    }

    /**
     * Integer percentage truncated toward zero, for example 250 of 1000 gives 25 and 999 of 1000
     * gives 99. A non-positive total returns 0 instead of dividing by zero.
     */
    public static int getProgressPercent(long current, long totalSize) {
        if (totalSize <= 0) {
            return 0;
        }
        return (int) (current * 100.0 / totalSize);
    }

    /**
     * Silently ignores a null activity or an empty path. Otherwise it asks for the permission at
     * index 1 of PermissionConstants.PERMISSIONS before doing any work.
     */
    public static void downloadWithPermission(final Activity activity,
                                              final String path,
                                              final DownloadListener2 listener) {
        if (activity == null || TextUtils.isEmpty(path)) {
            return;
        }
        final String permission = PermissionConstants.PERMISSIONS[1];
        PermissionRequest.forActivity(activity).permissions(permission).callback(new PermissionCallback() {
            @Override
            public void onGranted(String[] permissions, int[] grantResults) {
                if (listener != null) {
                    // The started event is sent here because startAudioDownload's own
                    // onDownloadStarted does not forward it.
                    listener.onDownloadStarted(path);
                }
                // A path starting with "http" is downloaded first and then saved with the flag
                // set. Any other path is taken as a local file and saved straight away without the
                // flag, so its progress runs over the full 0–100 range.
                if (path.startsWith("http")) {
                    downloadAudio(activity, path, listener);
                } else {
                    saveMediaAsync(activity, path, listener, false);
                }
            }

            @Override
            public void onDenied(String[] permissions, int[] grantResults) {
                // A denial only shows a toast; the listener gets no failure callback.
                Internal.getInstance().getToast().show(activity, R.string.base_permissions_content);
            }
        }).request();
    }

    @SuppressLint("CheckResult")
    private static void subscribeSave(Context context, String path, DownloadListener2 listener, boolean needcastWxMiniProgram) {
        // map runs saveMedia on the IO scheduler because subscribeOn applies upstream; observeOn
        // then moves the result and error consumers to the main thread.
        Observable.just(true)
                .map(new Function<Boolean, Boolean>() {
                    @Override
                    public Boolean apply(Boolean aBoolean) throws Exception {
                        return saveMedia(context, path, listener, needcastWxMiniProgram);
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean result) throws Exception {
                        if (result) {
                            if (listener != null) {
                                // Success carries no DownloadInfo2, so listeners must not expect
                                // download details from a save.
                                listener.onDownloadSucceed(path, null);
                            }
                        } else {
                            if (listener != null) {
                                listener.onDownloadFailed(path, null, null);
                            }
                        }
                    }
                }, new Consumer<Throwable>() {
                    // Exceptions thrown by saveMedia, such as getExtension failing on a dotless
                    // name, reach this handler and are reported the same way as a false result.
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        if (listener != null) {
                            listener.onDownloadFailed(path, null, null);
                        }
                    }
                });
    }

    /**
     * Wraps the caller's listener so the network stage can chain into the save stage, and so
     * events are reshaped on the way through.
     */
    private static void startAudioDownload(final Context context, final String path, final DownloadListener2 listener) {
        KWFileUpDownloadApi.getInstance().getDownloadManager().download(KWFileType.AUDIO, path, new DownloadListener2() {
            @Override
            public void onDownloadStarted(String path) {

            }

            @Override
            public void onDownloadSucceed(String path, DownloadInfo2 downloadInfo) {
                if (downloadInfo != null) {
                    // The downloaded file is passed on with the flag set, so the save stage maps
                    // its progress to 50–100. Before API 29 that also deletes the file once it is
                    // copied.
                    saveMediaAsync(context, downloadInfo.filePath, listener, true);
                } else {
                    // A success without DownloadInfo2 has no file to save, so it is reported as a
                    // failure.
                    if (listener != null) {
                        listener.onDownloadFailed(path, null, null);
                    }
                }
            }

            @Override
            public void onDownloadFailed(String path, DownloadInfo2 downloadInfo, String message) {
                if (listener != null) {
                    listener.onDownloadFailed(path, downloadInfo, message);
                }
            }

            @Override
            public void onDownloadPaused(String path) {
                // A pause ends the transfer by cancelling the download registered with this
                // wrapper listener.
                DownloadHelper.cancelDownload(this, path);
            }

            @Override
            public void onDownloadCanceled(String path) {
                if (listener != null) {
                    listener.onDownloadCanceled(path);
                }
            }

            @Override
            public void onDownloadProgress(String path, long finished, long length, int percent) {
                if (listener != null) {
                    // Halves the download percentage so this stage covers 0–50. For example, 60%
                    // downloaded is reported as 30, and the save stage continues from 50.
                    listener.onDownloadProgress(path, finished, length, percent / 2);
                }
            }
        });
    }
}
