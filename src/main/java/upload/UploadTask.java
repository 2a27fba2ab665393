/*
 * Base for upload handlers over a shared FileUploader; its listener turns COS events into
 * UploadCallback calls, reporting cancel, failure, percent progress and success, with the uploaded
 * URL stored on the task first.
 */
package upload;

import com.quarinex.fileupdownload.file.upload.impl.FileUploader;
import com.quarinex.fileupdownload.http.KWUploadSignInfo;
import com.tencent.cos.model.COSRequest;
import com.tencent.cos.model.COSResult;
import com.tencent.cos.model.PutObjectResult;
import com.tencent.cos.task.listener.IUploadTaskListener;
import fileupload.UploadCallback;
import fileupload.UploadTaskHandler;

public abstract class UploadTask implements UploadTaskHandler<KWUploadSignInfo> {
    public FileUploader uploader;

    public UploadTask(FileUploader uploader) {
        this.uploader = uploader;
    }

    public IUploadTaskListener createListener(transfer.DownloadInfo2 task, UploadCallback callback) {
        return new UploadTaskListener(task, callback);
    }

    public static class UploadTaskListener implements IUploadTaskListener {

        private final transfer.DownloadInfo2 task;
        private final UploadCallback callback;

        public UploadTaskListener(transfer.DownloadInfo2 task, UploadCallback callback) {
            this.task = task;
            this.callback = callback;
        }

        @Override
        public void onCancel(COSRequest cosRequest, COSResult cosResult) {
            if (callback != null) {
                callback.onUploadCanceled(task);
            }
        }

        @Override
        public void onFailed(COSRequest cosRequest, COSResult cosResult) {
            // Failures whose result is not a PutObjectResult are dropped without any callback; the
            // message joins the file type, a fixed upload-failed text and the result's msg.
            if (callback != null && cosResult instanceof PutObjectResult) {
                PutObjectResult result = (PutObjectResult) cosResult;
                callback.onUploadFailed(task, result.code, task.fileType.getFileType() + "上传失败：" + result.msg);
            }
        }

        @Override
        public void onProgress(COSRequest cosRequest, long currentSize, long totalSize) {
            // Example: 512 of 2048 bytes gives 51200 / 2048.0 = 25.0, reported as 25 percent.
            long progress = (long) (100 * currentSize / (totalSize * 1.0f));
            if (callback != null) {
                callback.onUploadProgress(task, currentSize, totalSize, (int) progress);
            }
        }

        @Override
        public void onSuccess(COSRequest cosRequest, COSResult cosResult) {

            if (cosResult instanceof PutObjectResult) {
                PutObjectResult result = (PutObjectResult) cosResult;
                // The source URL is written to the task even when no callback is set, so it stays
                // readable afterwards.
                task.url = result.source_url;
                if (callback != null) {
                    callback.onUploadSucceed(task);
                }
            } else if (callback != null) {
                // A success without a PutObjectResult is reported as a failure with code 0 and the
                // local file path in the message.
                callback.onUploadFailed(task, 0, task.fileType.getFileType() + "上传失败：" + task.filePath);
            }
        }
    }
}
