package uploadstore;

import java.util.List;

import fileupload.UploadService;
import fileupload.UploadTask;

/**
 * Keeps the upload tasks of one upload service: queued ones, and completed ones once marked.
 */
public interface UploadTaskStore {

    void attachService(UploadService uploadService);

    /**
     * Queues the task; false when it is null, has no file path, or is already held.
     */
    boolean canStart(UploadTask task);

    void addUpload(UploadTask task);

    boolean containsUpload(UploadTask task);

    void removeUpload(UploadTask task);

    void markCompleted(UploadTask task);

    UploadTask getUploadById(String taskId);

    UploadTask getUploadByPath(String filePath);

    List<UploadTask> getAllUploads();

    List<UploadTask> getCompletedUploads();

    List<UploadTask> getQueuedUploads();

    void clearUploads();
}
