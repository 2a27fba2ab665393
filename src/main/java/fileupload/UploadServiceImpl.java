/*
 * Implements UploadService by forwarding storage calls to an UploadTaskStore, or a
 * DefaultUploadTaskStore when none is given, and forwarding upload calls to an UploadManager
 * delegate. The aggregate status methods scan getAllUploads and compare raw status integers.
 * Listeners live in a list guarded by the instance monitor, and notifications iterate over a copy
 * of it. The constructor attaches this service to the store once both fields are set.
 */
package fileupload;

import android.text.TextUtils;

import com.quarinex.fileupdownload.file.KWFileType;

import uploadstore.DefaultUploadTaskStore;
import uploadstore.UploadTaskStore;

import java.util.ArrayList;
import java.util.List;

public class UploadServiceImpl implements UploadService {

    /**
     * Never null after construction, because the constructor substitutes a default store.
     */
    private UploadTaskStore taskStore;
    /**
     * May be null; the upload-starting methods and release check for that, while isFileUploading,
     * isFileUploaded and canUpload call it directly.
     */
    private UploadManager delegate;
    /**
     * Guarded by this object's monitor; addListener keeps entries free of duplicates.
     */
    private ArrayList<UploadListener> listeners;


    public UploadServiceImpl(UploadManager delegate) {
        // Passing null selects the DefaultUploadTaskStore.
        this(null, delegate);
    }

    public UploadServiceImpl(UploadTaskStore taskStore, UploadManager delegate) {
        this.delegate = delegate;
        this.listeners = new ArrayList<>();
        // 未传入时使用默认实现
        if (taskStore == null) {
            taskStore = new DefaultUploadTaskStore();
        }
        this.taskStore = taskStore;
        // Must run after taskStore is assigned, because attachService forwards to it.
        attachService(this);
    }

    @Override
    public void clearUploads() {
        taskStore.clearUploads();
    }

    @Override
    public void attachService(UploadService uploadService) {
        taskStore.attachService(uploadService);
    }

    @Override
    public boolean containsUpload(UploadTask task) {
        return taskStore.containsUpload(task);
    }

    @Override
    public void removeUpload(UploadTask task) {
        taskStore.removeUpload(task);
    }

    @Override
    public void addUpload(UploadTask task) {
        taskStore.addUpload(task);
    }

    @Override
    public boolean canStart(UploadTask task) {
        return taskStore.canStart(task);
    }

    @Override
    public void markCompleted(UploadTask task) {
        taskStore.markCompleted(task);
    }

    @Override
    public  UploadTask getUploadById(String taskId) {
        return taskStore.getUploadById(taskId);
    }

    @Override
    public  UploadTask getUploadByPath(String filePath) {
        return taskStore.getUploadByPath(filePath);
    }


    @Override
    public boolean isFileUploading(String filePath) {
        return delegate.isFileUploading(filePath);
    }

    @Override
    public boolean isFileUploaded(String filePath) {
        return delegate.isFileUploaded(filePath);
    }

    @Override
    public String uploadFile(KWFileType fileType, String filePath, String cloudFileName, UploadCallback callback) {
        if (delegate != null) {
            return delegate.uploadFile(fileType, filePath, cloudFileName, callback);
        }
        // Returns null when there is no delegate; uploadFileWithName and startUpload do the same.
        return null;
    }


    @Override
    public String startUpload(KWFileType fileType, String filePath, UploadCallback callback) {
        if (delegate != null) {
            return delegate.startUpload(fileType, filePath, callback);
        }
        return null;
    }


    @Override
    public List<UploadTask> getAllUploads() {
        return taskStore.getAllUploads();
    }

    @Override
    public List<UploadTask> getCompletedUploads() {
        return taskStore.getCompletedUploads();
    }


    @Override
    public List<UploadTask> getQueuedUploads() {
        return taskStore.getQueuedUploads();
    }

    @Override
    public UploadManager getUploadManager() {
        return delegate;
    }


    @Override
    public boolean isAllFinished() {
        // True only when every task has status 3 or 4 and at least one has status 4; for example
        // [4,3] gives total 2 equal to size and success 1, so true, while [3,3] and an empty list
        // both give false.
        List<UploadTask> allDownloads = getAllUploads();
        int total = 0;
        int successCount = 0;
        for (UploadTask task : allDownloads) {
            if (task.getUploadStatus() == 4
                    || task.getUploadStatus() == 3) {
                total++;
            }
            if (task.getUploadStatus() == 4) {
                successCount++;
            }
        }
        return total == allDownloads.size() && successCount > 0;
    }

    @Override
    public void notifyTaskChanged(UploadTask task) {
        // The lock matches the synchronized add and remove methods, and iterating a copy lets a
        // listener add or remove listeners during its callback without a
        // ConcurrentModificationException.
        synchronized (this) {
            for (UploadListener l : new ArrayList<>(listeners)) {
                l.onTaskChanged(this, task);
            }
        }
    }

    @Override
    public boolean hasActiveUploads() {
        List<UploadTask> downloadInfo2s = getAllUploads();
        // Returns true at the first task with status 0, 1 or 2; an empty list gives false.
        for (UploadTask downloadInfo2 : downloadInfo2s) {
            if (downloadInfo2.getUploadStatus() == 1
                || downloadInfo2.getUploadStatus() == 2
                || downloadInfo2.getUploadStatus() == 0) {
                return true;
            }
        }
        return false;
    }

    public synchronized void removeListener(UploadListener l) {
        this.listeners.remove(l);
    }

    @Override
    public boolean isAllUploaded() {
        List<UploadTask> alls = getAllUploads();
        for (UploadTask a : alls) {
            // Returns false for any task whose URL is empty or whose status is not 4; an empty
            // list returns true.
            if (TextUtils.isEmpty(a.getUrl())
                    || a.getUploadStatus() != 4) {
                return false;
            }
        }
        return true;
    }

    @Override
    public boolean isAllPaused() {
        List<UploadTask> alls = getAllUploads();
        // Starts true and is cleared by any task whose status is not 3; for example [3,4] gives
        // false, and an empty list gives true.
        boolean paused = true;
        for (UploadTask a : alls) {
            if (a.getUploadStatus() != 3) {
                paused = false;
            }
        }
        return paused;
    }

    @Override
    public synchronized void addListener(UploadListener listener) {
        // contains uses equals, so re-adding an equal listener is ignored, and notifications
        // follow registration order.
        if (!listeners.contains(listener)) {
            this.listeners.add(listener);
        }
    }


    @Override
    public void cancelQueuedUploads() {
        // Each queued task is cancelled before it is removed from the store, then the returned
        // list is cleared; a null list is skipped.
        List<UploadTask> uploadTask = getQueuedUploads();
        if (uploadTask != null) {
            for (UploadTask task : uploadTask) {
                task.cancel();
                removeUpload(task);
            }
            uploadTask.clear();
        }
    }

    @Override
    public boolean canUpload(KWFileType fileType, String filePath) {
        return delegate.canUpload(fileType, filePath);
    }

    @Override
    public String uploadFileWithName(KWFileType fileType, String filePath, String targetCloudName, UploadCallback callback) {
        if (delegate != null) {
            return delegate.uploadFileWithName(fileType, filePath, targetCloudName, callback);
        }
        return null;
    }

    @Override
    public void release() {
        // The delegate is released first, and the store is cleared even when there is no delegate.
        if (delegate != null) {
            delegate.release();
        }
        clearUploads();
    }


}
