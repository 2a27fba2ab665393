/*
 * Wraps an UploadCallback so each upload event is forwarded through task.post instead of being
 * called directly. On cancel, failure and success it first removes the task's parameter keyed by
 * the file path, and cancel and failure are also reported through DownloadUtils.reportError on the
 * calling thread, even when no listener is set. Progress, pause and creation events are only
 * forwarded.
 */
package com.quarinex.fileupdownload.file.upload.impl;

import android.text.TextUtils;

import fileupload.UploadCallback;
import fileupload.UploadTasks;
import transfer.DownloadInfo2;
import upload.BaseTask;

import com.quarinex.fileupdownload.util.DownloadUtils;

public class ThreadSwitchingUploadListener implements UploadCallback {
    private final UploadCallback listener;
    private BaseTask task;
    public ThreadSwitchingUploadListener(BaseTask task, UploadCallback listener) {
        this.task = task;
        this.listener = listener;
    }

    @Override
    public void onUploadCanceled(final DownloadInfo2 info) {
        if(info!=null) {
            // Cleanup runs synchronously, before the posted listener call.
            task.removeParam(info.filePath);
        }
        if (listener != null) {
            task.post(new Runnable() {
                @Override
                public void run() {
                    listener.onUploadCanceled(info);
                }
            });
        }

        // Reported with code 0 whether or not a listener exists.
        DownloadUtils.reportError(0, "上传取消");
    }

    @Override
    public void onUploadFailed(final DownloadInfo2 info, final int errorCode, final String errorMessage) {
        // Unlike cancel and success, cleanup here also needs a non-empty path.
        if(info!=null && !TextUtils.isEmpty(info.filePath)) {
            task.removeParam(info.filePath);
        }

        if (listener != null) {
            task.post(new Runnable() {
                @Override
                public void run() {
                    // Both listener methods run in one posted Runnable, the legacy one first.
                    listener.onFailedLegacy(errorCode, errorMessage);
                    listener.onUploadFailed(info, errorCode, errorMessage);
                }
            });
        }

        DownloadUtils.reportError(errorCode, errorMessage);
    }

    @Override
    public void onUploadPaused(final DownloadInfo2 info) {
        if (listener != null) {
            task.post(new Runnable() {
                @Override
                public void run() {
                    listener.onUploadPaused(info);
                }
            });
        }
    }

    @Override
    public void onUploadProgress(final DownloadInfo2 info, final long currentSize,
                                 final long totalSize, final int progress) {
        if (listener != null) {
            task.post(new Runnable() {
                @Override
                public void run() {
                    listener.onUploadProgress(info, currentSize, totalSize, progress);
                }
            });
        }
    }

    @Override
    public void onUploadSucceed(final DownloadInfo2 info) {
        if(info!=null) {
            task.removeParam(info.filePath);
        }

        if (listener != null) {
            task.post(new Runnable() {
                @Override
                public void run() {
                    listener.onUploadSucceed(info);
                }
            });
        }
    }

    @Override
    public void onUploadTaskCreated(final DownloadInfo2 info, final String taskId) {
        if (listener != null) {
            task.post(new Runnable() {
                @Override
                public void run() {
                    listener.onUploadTaskCreated(info, taskId);
                }
            });
        }
    }

    @Override
    public void onFailedLegacy(final int code, final String message) {
        // Not forwarded to the wrapped listener; failures reach it via onUploadFailed, which calls
        // its onFailedLegacy.
        UploadTasks.reportFailure(this, code, message);
    }
}
