/*
 * Downloads files through a Tencent COS client, one asynchronous GetObjectRequest per call.
 * doDownload resolves the local target path and attaches a COS listener that forwards pause,
 * cancel, failure, progress and success through MainThreadListener. It then starts the request and
 * records its request id under the url in taskIds. cancelByUrl, isRunning and isCompleted look
 * that id up by url and ask the COS client about it, so they return false for urls never started
 * or already removed on success or cancel.
 */
package com.quarinex.fileupdownload.file.download.impl;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.quarinex.fileupdownload.file.KWFileType;
import com.quarinex.fileupdownload.util.DownloadUtils;
import com.tencent.cos.model.COSRequest;
import com.tencent.cos.model.COSResult;
import com.tencent.cos.model.GetObjectRequest;
import com.tencent.cos.task.listener.IDownloadTaskListener;

import java.io.File;
import java.util.HashMap;

import download.DownloadListener2;
import download.DownloadTaskListener;
import transfer.CosClient;
import transfer.DownloadInfo2;

public class CosDownloadManager extends BaseDownloadManager {

    /**
     * Used to resolve default download directories and to build the COS client.
     */
    public Context context;
    private CosClient cosDownloader;
    private String appId;

    @Override
    public String download(final KWFileType fileType, final String url, final String target, final DownloadListener2 callback) {
        DownloadInfo2 info = new DownloadInfo2();
        info.fileType = fileType;
        info.url = url;
        info.filePath = target;
        return doDownload(info, callback);
    }

    private String doDownload(final DownloadInfo2 info, final DownloadListener2 callback) {
        // Validation failures are reported through this same wrapper with an empty url, and return
        // "0" in place of a task id.
        final DownloadTaskListener mainListener = new MainThreadListener(callback);
        if (info == null) {
            mainListener.onDownloadFailed("", null, "下载信息错误");
            return "0";
        }
        if (TextUtils.isEmpty(info.url)) {
            mainListener.onDownloadFailed("", info, "文件下载地址为空");
            return "0";
        }

        final String url = info.url;

        final String targetFname;
        String savePath;
        String fileName;
        // An explicit target is split into directory and name, so "/sdcard/a/b.mp4" gives
        // "/sdcard/a" and "b.mp4"; otherwise both come from the url and file type.
        if (!TextUtils.isEmpty(info.filePath)) {
            targetFname = info.filePath;
            File file = new File(targetFname);
            fileName = file.getName();
            savePath = file.getParent();
        } else {
            fileName = DownloadUtils.getFileName(url);
            savePath = DownloadUtils.getDownloadPath(context, url, info.fileType);
            targetFname = savePath + fileName;
        }

        GetObjectRequest downloadTaskRequest = new GetObjectRequest(info.url, savePath);
        downloadTaskRequest.setLocalFileName(fileName);
        // A one-element array lets the anonymous listener set this flag; it records that success
        // or cancel already ran before the id is stored below.
        final boolean[] finished = {false};

        downloadTaskRequest.setListener(new IDownloadTaskListener() {

            @Override
            public void onPause(COSRequest request, COSResult result) {
                mainListener.onDownloadPaused(url);
            }

            @Override
            public void onCancel(COSRequest request, COSResult result) {
                synchronized (taskIds) {
                    finished[0] = true;
                    removeTask(url);
                }
                // The file at the resolved target path is deleted before the caller is told of the
                // cancel.
                DownloadUtils.deleteFile(targetFname);//用户主动取消下载时删除文件
                mainListener.onDownloadCanceled(url);
                DownloadUtils.reportError(result.code, info.fileType.getFileType() + "下载取消: " + url + "---" + result.msg);
            }

            @Override
            public void onFailed(COSRequest request, COSResult result) {
                // The caller gets a generic message; the COS code and msg go only to
                // DownloadUtils.reportError.
                mainListener.onDownloadFailed(url, info, info.fileType.getFileType() + "下载失败");

                // 上报腾讯云上传、下载的错误信息
                DownloadUtils.reportError(result.code, info.fileType.getFileType() + "下载失败: " + url + "---" + result.msg);
            }

            @Override
            public void onProgress(COSRequest request, long currentSize, long totalSize) {
                int percent = DownloadUtils.getProgressPercent(currentSize, totalSize);
                mainListener.onDownloadProgress(url, currentSize, totalSize, percent);
            }

            @Override
            public void onSuccess(COSRequest request, COSResult result) {
                synchronized (taskIds) {
                    finished[0] = true;
                    removeTask(url);
                }
                // Reports the resolved path, so callers that passed no target learn where the file
                // was written.
                info.filePath = targetFname;
                mainListener.onDownloadSucceed(url, info);
            }
        });

        mainListener.onDownloadStarted(url);
        cosDownloader.client.getObjectAsyn(downloadTaskRequest);

        // getRequestId is turned into a String, which the lookups below require through their
        // instanceof checks.
        String taskId = "" + downloadTaskRequest.getRequestId();
        // Locked on taskIds together with the success and cancel callbacks: if either already ran,
        // finished[0] is true and no stale entry is stored.
        synchronized (taskIds) {
            if (!finished[0]) {
                taskIds.put(url, taskId);
            }
        }
        return taskId;
    }

    @Override
    public boolean cancelByUrl(String url) {
        boolean success = false;
        if (hasTask(url)) {
            Object taskId = taskIds.get(url);
            // Only String ids are used; any other value leaves the result false.
            if (taskId instanceof String) {
                success = cosDownloader.cancelTask((String) taskId);
            }
        }
        return success;
    }

    @Override
    public boolean isRunning(String url) {
        boolean completed = false;
        if (hasTask(url)) {
            Object taskId = taskIds.get(url);
            if (taskId instanceof String) {
                completed = cosDownloader.isTaskRunning((String) taskId);
            }
        }
        return completed;
    }

    @Override
    public boolean isCompleted(String url) {
        boolean completed = false;
        if (hasTask(url)) {
            Object taskId = taskIds.get(url);
            if (taskId instanceof String) {
                completed = cosDownloader.isTaskCompleted((String) taskId);
            }
        }
        return completed;
    }

    @Override
    public void clearQueue() {
        // Delegates to the COS client; clearQueue and release do the same thing here.
        cosDownloader.clearTasks();
    }

    @Override
    public void release() {
        cosDownloader.clearTasks();
    }

    @Override
    public String download(final KWFileType fileType, final String url, final DownloadListener2 callback) {
        // A null target makes doDownload derive the file name and directory from the url and file
        // type.
        return download(fileType, url, null, callback);
    }

    private CosDownloadManager(Builder builder) {
        this.context = Builder.getContext(builder);
        this.callbackOnMainThread = Builder.isMainThread(builder);
        this.appId = Builder.getAppId(builder);

        // Builder values are checked here, so build() throws IllegalArgumentException for a
        // missing context or an empty appId.
        if (context == null)
            throw new IllegalArgumentException("context must not be null");
        if (TextUtils.isEmpty(this.appId))
            throw new IllegalArgumentException("tencent download appId must not be null");

        // Without mainThread, handler stays null and listener events run on whichever thread COS
        // calls back on.
        if (callbackOnMainThread) {
            handler = new Handler(Looper.getMainLooper());
        }
        cosDownloader = new CosClient(context, appId);
        // Replaces the map the base class created at field initialization.
        this.taskIds = new HashMap<>();
    }

    /**
     * The static getters let the private constructor read the builder's fields.
     */
    public static class Builder{
        private Context context;
        private boolean mainThread;
        private String appId;

        public Builder() {
        }

        public static Context getContext(Builder builder){
            return builder.context;
        }

        public static boolean isMainThread(Builder builder){
            return builder.mainThread;
        }

        public static String getAppId(Builder builder){
            return builder.appId;
        }

        public CosDownloadManager build() {
            return new CosDownloadManager(this);
        }

        public Builder setMainThread(boolean mainThread) {
            this.mainThread = mainThread;
            return this;
        }

        public Builder setContext(Context context) {
            this.context = context;
            return this;
        }

        public Builder setAppId(String appId) {
            this.appId = appId;
            return this;
        }
    }
}
