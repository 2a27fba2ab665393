/*
 * Callback contract for one upload task's lifecycle: creation with content, progress as byte
 * counts plus percent, success, failure with a code and message, and cancellation. Pause and the
 * legacy failure hook default to doing nothing.
 */
package fileupload;

import transfer.DownloadInfo2;

// 上传回调接口
public interface UploadCallback {


    @Deprecated
    default void onFailedLegacy(int errorCode, String errorMessage) {
    }

    /**
     * 创建 task时回调
     */
    void onUploadTaskCreated(DownloadInfo2 task, String content);

    /**
     * 上传成功回调
     */
    void onUploadSucceed(DownloadInfo2 task);

    /**
     * 失败回调
     */
    void onUploadFailed(DownloadInfo2 task, int code, String msg);

    /**
     * 进度回调
     */

    void onUploadProgress(DownloadInfo2 task, long bytesRead, long contentLength, int progress);

    /**
     * 取消回调
     */

    void onUploadCanceled(DownloadInfo2 task);

    /**
     * 暂停回调
     */
    default void onUploadPaused(DownloadInfo2 task) {
    }
}
