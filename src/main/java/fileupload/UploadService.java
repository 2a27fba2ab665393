/*
 * Combines task storage and upload management in one interface, and adds aggregate status queries
 * over all tasks plus listener registration and change notification.
 */
package fileupload;

import uploadstore.UploadTaskStore;

public interface UploadService extends UploadTaskStore, UploadManager {

    // 上传管理类
    UploadManager getUploadManager();

    boolean isAllFinished();

    void removeListener(UploadListener listener);

    boolean isAllUploaded();

    boolean isAllPaused();

    public void addListener(UploadListener listener);

    void notifyTaskChanged(UploadTask task);

    boolean hasActiveUploads();
}
