/*
 * Tracks one upload's progress, status and result, and keeps the queue service informed. start()
 * hands the file to the upload manager, which then drives the UploadCallback methods; each one
 * writes uploadStatus, calls the updateDB hook and asks the queue service to notify. Status codes
 * are plain ints: 0 before start, 1 created, 2 progressing, 3 succeeded, 4 failed, 5 paused, 6
 * canceled. Subclasses supply the file path and may override getFileType, getCloudFileName,
 * uploadSliceMode and updateDB.
 */
package com.quarinex.fileupdownload.file.upload;

import com.quarinex.fileupdownload.file.KWFileType;

import fileupload.UploadCallback;
import fileupload.UploadManager;
import fileupload.UploadService;
import fileupload.UploadTask;
import fileupload.UploadTasks;
import transfer.DownloadInfo2;

/**
 * 任务基类
 */

public abstract class BaseUploadTask implements UploadTask, UploadCallback {
    /**
     * Minimum gap in milliseconds between progress notifications; the timestamp and lock are
     * static, so one throttle is shared by every task instance.
     */
    private static final long NOTIFY_INTERVAL = 700;
    private static final Object SYNC_OBJECT = new Object();
    private static long lastNotifyTime;
    public UploadManager uploadManager;
    public UploadService uploadQueueManager;
    public String webUrl;
    public int progress = 0; // 上传进度
    public int uploadStatus = 0;// 任务状态
    private String taskId;

    public BaseUploadTask(UploadService uploadQueueManager) {
        this.uploadQueueManager = uploadQueueManager;
        this.uploadManager = uploadQueueManager.getUploadManager();
    }

    @Override
    public void cancel() {
        uploadManager.canUpload(getFileType(), getFilePath());
    }

    @Override
    public KWFileType getFileType() {
        return KWFileType.UN_KNOW;
    }

    @Override
    public int getProgress() {
        return progress;
    }

    @Override
    public String getTaskId() {
        return taskId;
    }

    @Override
    public int getUploadStatus() {
        return uploadStatus;
    }

    @Override
    public String getUrl() {
        return webUrl;
    }

    public boolean isCanceled() {
        return uploadStatus == 6;
    }

    public boolean isFailed() {
        return uploadStatus == 4;
    }

    public boolean isPaused() {
        return uploadStatus == 5;
    }

    public boolean isSuccess() {
        return uploadStatus == 3;
    }

    public boolean isUploading() {
        return uploadStatus == 1
                || uploadStatus == 2;
    }

    @Override
    public void onUploadCanceled(DownloadInfo2 info) {
        // Removed from the queue before persisting, and this is the only path that passes true to
        // updateDB.
        setDownloadStatus(6);
        uploadQueueManager.removeUpload(this);
        updateDB(true);
        uploadQueueManager.notifyTaskChanged(this);
    }

    @Override
    public void onUploadFailed(DownloadInfo2 info, int errorCode, String errorMessage) {
        setDownloadStatus(4);
        updateDB(false);
        uploadQueueManager.notifyTaskChanged(this);
    }

    @Override
    public void onUploadPaused(DownloadInfo2 info) {
        setDownloadStatus(5);
        updateDB(false);
        uploadQueueManager.notifyTaskChanged(this);
    }

    @Override
    public void onUploadProgress(DownloadInfo2 info, long currentSize, long totalSize, int progress) {
        // Progress and status 2 are stored on every call, but the queue is told only when more
        // than 700 ms have passed since the last notification from any task: with lastNotifyTime
        // 1000, a call at 1500 stays silent and one at 1701 notifies.
        this.progress = progress;
        setDownloadStatus(2);
        synchronized (SYNC_OBJECT) {
            if (System.currentTimeMillis() - lastNotifyTime > NOTIFY_INTERVAL) {
                lastNotifyTime = System.currentTimeMillis();
                uploadQueueManager.notifyTaskChanged(this);
            }
        }
    }

    @Override
    public void onUploadSucceed(DownloadInfo2 info) {
        progress = 100;
        webUrl = info.url ;
        setDownloadStatus(3);

        // Marked completed in the queue before updateDB and the notification, so listeners see the
        // finished state and the webUrl copied above.
        uploadQueueManager.markCompleted(this);
        updateDB(false);
        uploadQueueManager.notifyTaskChanged(this);
    }

    @Override
    public void onUploadTaskCreated(DownloadInfo2 info, String taskId) {
        setDownloadStatus(1);
        uploadQueueManager.notifyTaskChanged(this);
    }

    public void setDownloadStatus(int uploadStatus) {
        this.uploadStatus = uploadStatus;
    }

    @Override
    public void start() {
        // Returns early only when the queue refuses the task and the status is not 0, 4 or 5; a
        // task for which canStart is true is submitted whatever its status.
        if (!uploadQueueManager.canStart(this) && uploadStatus != 0 && uploadStatus != 5 && uploadStatus != 4) {
            return;
        }

        if (uploadSliceMode()) {  //分片上传
            // The returned id replaces taskId on each submission, and updateDB runs right after so
            // a subclass can store it.
            taskId = uploadManager.uploadFileWithName(getFileType(), getFilePath(), getCloudFileName(), this);
        } else {  // 正常上传
            taskId = uploadManager.uploadFile(getFileType(), getFilePath(), getCloudFileName(), this);
        }
        updateDB(false);
    }

    /**
     * Empty hook for subclasses to persist state; the flag is true only when called from
     * onUploadCanceled.
     */
    public void updateDB(boolean b) {

    }

    public boolean uploadSliceMode() {
        return false;// 默认整体上传
    }

    @Override
    public void onFailedLegacy(int code, String message) {
        UploadTasks.reportFailure(this, code, message);
    }

    @Override
    public String getCloudFileName() {
        return null;
    }
}
