/*
 * Generic handler that runs one transfer task with a typed context and an UploadCallback.
 */
package fileupload;

import transfer.DownloadInfo2;

public interface UploadTaskHandler<T> {

    void executeTask(DownloadInfo2 task, T context, UploadCallback callback);

}
