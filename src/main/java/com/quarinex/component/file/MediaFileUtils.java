/*
 * Builds file paths for media and other app files, creating any missing folders along the way.
 * Internal and external roots come from FileCopyUtils, and a second fallback root is used when the
 * first lookup returns null. Beneath the root it nests one optional business folder and one
 * optional subfolder. The music, picture and video helpers fill in a bare extension when no file
 * name is given. They send it either to the external app folder or, for the deprecated family, to
 * the shared media directory for the package. requestDownloadUri hands back a download target only
 * after a storage permission request is granted.
 */
package com.quarinex.component.file;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.text.TextUtils;

import androidx.activity.result.ActivityResultCallback;
import androidx.annotation.NonNull;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.quarinex.component.util.AppActivityResultUtil;
import com.quarinex.component.util.helper.PermissionHelper;
import com.daldenia.component.util.AppFileProvider;

import java.io.File;

/**
 * 媒体文件管理类
 */
public class MediaFileUtils {
    // 图片
    public static final String PICTURE_FOLDER = "picture";
    // 视频
    public static final String VIDEO_FOLDER = "video";
    // 声音
    public static final String MUSIC_FOLDER = "music";

    /**
     * Receives the download target; the code passes true for the Uri from the create-document flow
     * on API 29 and up, and false for a Uri built into the public Downloads folder.
     */
    public interface FileResultCallback {
        void onFileReady(Uri uri, boolean legacy);
    }


    // 返回文件，并且会判断目录等是否存在。
    // internal/business/folder
    public static File getFolder(Context context, String bizFolderName, String subFolderName) {
        // A null primary root switches to the fallback root before any folder names are appended.
        File internalDir = FileCopyUtils.getInternalDir(context);
        if (internalDir == null) {
            internalDir = FileCopyUtils.getInternalFallbackDir(context);
        }
        // Empty or null names add no level, so getFolder(ctx, "chat", null) yields root/chat and
        // getFolder(ctx, null, null) yields the root itself.
        if (!TextUtils.isEmpty(bizFolderName)) {
            internalDir = new File(internalDir, bizFolderName);
        }
        if (!TextUtils.isEmpty(subFolderName)) {
            internalDir = new File(internalDir, subFolderName);
        }
        // mkdirs creates every missing parent in one call; its boolean result is not checked, so
        // the path is returned either way.
        if (!internalDir.exists()) {
            internalDir.mkdirs();
        }
        return internalDir;
    }

    public static String getFilePath(Context context, String bizFolderName, String subFolderName, String fileName) {
        File fileFolder = getFolder(context, bizFolderName, subFolderName);
        // The last segment is whatever FileCopyUtils.generateFileName returns for fileName, not
        // the raw argument, so callers should use the returned string rather than rebuild it.
        return fileFolder.getAbsolutePath() + File.separator + FileCopyUtils.generateFileName(fileName);
    }

    // external
    public static File getExternalFolder(Context context, String bizFolderName, String subFolderName) {
        // Mirrors getFolder but starts from the external root and its fallback.
        File externalDir = FileCopyUtils.getExternalDir(context);
        if (externalDir == null) {
            externalDir = FileCopyUtils.getExternalFallbackDir(context);
        }
        if (!TextUtils.isEmpty(bizFolderName)) {
            externalDir = new File(externalDir, bizFolderName);
        }
        if (!TextUtils.isEmpty(subFolderName)) {
            externalDir = new File(externalDir, subFolderName);
        }
        if (!externalDir.exists()) {
            externalDir.mkdirs();
        }
        return externalDir;
    }

    public static String getExternalFilePath(Context context, String bizFolderName, String subFolderName, String fileName) {
        File fileFolder = getExternalFolder(context, bizFolderName, subFolderName);
        return fileFolder.getAbsolutePath() + File.separator + FileCopyUtils.generateFileName(fileName);
    }

    /** A new file path in the external folder folderName (the base folder when empty), named after fileName. */
    public static String createFilePath(Context context, String folderName, String fileName) {
        return getExternalFilePath(context, folderName, null, fileName);
    }

    public static String getMusicFilePath(Context context, String subFolderName, String fileName) {
        // An empty name is replaced by the bare extension, so a null fileName is passed on as
        // ".mp3" under music/subFolderName.
        if (TextUtils.isEmpty(fileName)) {
            fileName = ".mp3";
        }
        return getExternalFilePath(context, MUSIC_FOLDER, subFolderName, fileName);
    }

    public static String getPictureFilePath(Context context, String subFolderName, String fileName) {
        if (TextUtils.isEmpty(fileName)) {
            fileName = ".jpg";
        }
        return getExternalFilePath(context, PICTURE_FOLDER, subFolderName, fileName);
    }

    /**
     * Image and picture callers share the same picture folder and the ".jpg" default.
     */
    public static String getImageFilePath(Context context, String subFolderName, String fileName) {
        return getPictureFilePath(context, subFolderName, fileName);
    }

    public static String getVideoFilePath(Context context, String subFolderName, String fileName) {
        if (TextUtils.isEmpty(fileName)) {
            fileName = ".mp4";
        }
        return getExternalFilePath(context, VIDEO_FOLDER, subFolderName, fileName);
    }

    // 返回文件，并且会判断目录等是否存在。
    @Deprecated
    public static File getPackageFolder(Context context, String type, String subBusinessFolderName) {
        // This returns null when external storage is unavailable or not writable.
        // getPackageFilePath then falls back to the internal folder for that type.
        if (!FileCopyUtils.isExternalStorageAvailable()) {
            return null;
        }
        if (!FileCopyUtils.canWriteExternalStorage(context)) {
            return null;
        }
        // Asks FileCopyUtils for the external media directory of the given Environment type, such
        // as DIRECTORY_MUSIC.
        File mediaDir = FileCopyUtils.getExternalMediaDir(context, type);
        String packageName = context.getPackageName();

        // 目录路径中不含包名时，追加一层包名目录
        if (mediaDir != null && !mediaDir.getAbsolutePath().contains(packageName)) {
            mediaDir = new File(mediaDir, packageName);
        }

        if (!TextUtils.isEmpty(subBusinessFolderName)) {
            mediaDir = new File(mediaDir, subBusinessFolderName);
        }
        if (!mediaDir.exists()) {
            mediaDir.mkdirs();
        }
        return mediaDir;
    }

    @Deprecated
    public static String getPackageFilePath(Context context, String type, String subBusinessFolderName, String fileName) {
        File fileFolder = getPackageFolder(context, type, subBusinessFolderName);
        if (fileFolder == null) {
            // The internal route reuses type as the business folder, so DIRECTORY_MUSIC with
            // subfolder "sub" gives internal/Music/sub.
            fileFolder = getFolder(context, type, subBusinessFolderName);
        }
        return fileFolder.getAbsolutePath() + File.separator + FileCopyUtils.generateFileName(fileName);
    }

    /**
     * Unlike the other path builders, this neither picks a root nor creates dir; a null dir is
     * rejected with IllegalArgumentException.
     */
    public static String getFileInDir(File dir, String filename) {
        if (dir == null) {
            throw new IllegalArgumentException("KWAppPathManager getFilePath parent is null");
        }
        return dir.getAbsolutePath() + File.separator + FileCopyUtils.generateFileName(filename);
    }

    /**
     * A null subfolder means the file lands directly in the Music media directory, or in
     * internal/Music when getPackageFolder returns null.
     */
    public static String getDefaultMusicPath(Context context, String filename) {
        return getMusicPathInFolder(context, null, filename);
    }

    @Deprecated
    public static String getMusicPathInFolder(Context context, String subBusinessFolderName, String filename) {
        if (TextUtils.isEmpty(filename)) {
            filename = ".mp3";
        }
        return getPackageFilePath(context, Environment.DIRECTORY_MUSIC, subBusinessFolderName, filename);
    }

    public static String getDefaultPicturePath(Context context, String filename) {
        return getPicturePathInFolder(context, null, filename);
    }

    @Deprecated
    public static String getPicturePathInFolder(Context context, String subBusinessFolderName, String filename) {
        if (TextUtils.isEmpty(filename)) {
            filename = ".jpg";
        }
        return getPackageFilePath(context, Environment.DIRECTORY_PICTURES, subBusinessFolderName, filename);
    }

    // 获得存储权限后返回下载文件的 Uri：Android 10 及以上通过创建文档获取，否则放在公共下载目录的应用名目录下
    public static void requestDownloadUri(Activity activity, String fileName, @NonNull FileResultCallback callback) {
        // The callback is called only from onGranted; when the "STORAGE" request is denied,
        // onDenied does nothing and the callback is never invoked.
        PermissionHelper.INSTANCE.requestPermissions(activity, new PermissionUtils.SimpleCallback() {
            @Override
            public void onGranted() {
                if(Build.VERSION.SDK_INT >= 29){
                    // The create-document flow is asynchronous: the Uri arrives later in
                    // onActivityResult and is passed on as-is.
                    AppActivityResultUtil.createDocument(activity, fileName, new ActivityResultCallback<Uri>() {
                        @Override
                        public void onActivityResult(Uri uri) {
                            callback.onFileReady(uri, true);
                        }
                    });
                }else {
                    File downloads = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
                    // The file sits in a folder named by AppUtils.getAppName(), e.g.
                    // Download/AppName/report.pdf; fileName is used raw here, without
                    // generateFileName.
                    File appDir = new File(downloads, AppUtils.getAppName());
                    if (!appDir.exists()) {
                        appDir.mkdirs();
                    }
                    String filePath = appDir.getAbsolutePath() + File.separator + fileName;
                    // AppFileProvider turns the file into the Uri handed to the callback, which on
                    // this branch runs synchronously inside onGranted.
                    Uri uri = AppFileProvider.getUriForFile(activity, new File(filePath));
                    callback.onFileReady(uri, false);
                }
            }

            @Override
            public void onDenied() {

            }
        }, "STORAGE");
    }

    /**
     * With no subfolder, the file goes straight into the Movies media directory, or into
     * internal/Movies when getPackageFolder returns null.
     */
    public static String getDefaultVideoPath(Context context, String filename) {
        return getVideoPathInFolder(context, null, filename);
    }

    @Deprecated
    public static String getVideoPathInFolder(Context context, String subBusinessFolderName, String filename) {
        if (TextUtils.isEmpty(filename)) {
            filename = ".mp4";
        }
        return getPackageFilePath(context, Environment.DIRECTORY_MOVIES, subBusinessFolderName, filename);
    }
}
