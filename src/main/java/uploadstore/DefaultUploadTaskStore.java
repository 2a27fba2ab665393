/*
 * Holds upload tasks in two insertion-ordered maps keyed by file path, one for queued tasks and
 * one for completed ones. canStart admits a path that neither map holds, markCompleted moves it to
 * completed, and removeUpload or clearUploads drop it from both. Id lookups scan getAllUploads,
 * which lists queued tasks before completed ones.
 */
package uploadstore;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import fileupload.UploadService;
import fileupload.UploadTask;

/**
 * In-memory store keyed by file path, in insertion order. Completed tasks are kept, so
 * getAllUploads lists queued tasks first, then completed ones.
 */
public class DefaultUploadTaskStore implements UploadTaskStore {

    private final Map<String, UploadTask> queuedMap = Collections.synchronizedMap(new LinkedHashMap<String, UploadTask>());
    private final Map<String, UploadTask> completedMap = Collections.synchronizedMap(new LinkedHashMap<String, UploadTask>());
    private UploadService uploadService;

    @Override
    public void attachService(UploadService uploadService) {
        this.uploadService = uploadService;
    }

    /**
     * Synchronized on the store so that the two containsKey checks and the put act as one step;
     * otherwise two callers with the same path could both be admitted.
     */
    @Override
    public synchronized boolean canStart(UploadTask task) {
        if (task == null || TextUtils.isEmpty(task.getFilePath())) {
            return false;
        }
        // A completed path is refused as well, so the same file cannot be queued again until
        // removeUpload or clearUploads drops it.
        if (queuedMap.containsKey(task.getFilePath()) || completedMap.containsKey(task.getFilePath())) {
            return false;
        }
        queuedMap.put(task.getFilePath(), task);
        return true;
    }

    @Override
    public void addUpload(UploadTask task) {
        // The result is dropped, so a duplicate task or one without a path is ignored without
        // notice.
        canStart(task);
    }

    @Override
    public boolean containsUpload(UploadTask task) {
        if (task == null || TextUtils.isEmpty(task.getFilePath())) {
            return false;
        }
        return queuedMap.containsKey(task.getFilePath()) || completedMap.containsKey(task.getFilePath());
    }

    @Override
    public void removeUpload(UploadTask task) {
        if (task != null && !TextUtils.isEmpty(task.getFilePath())) {
            queuedMap.remove(task.getFilePath());
            completedMap.remove(task.getFilePath());
        }
    }

    @Override
    public void markCompleted(UploadTask task) {
        if (task != null && !TextUtils.isEmpty(task.getFilePath())) {
            // Works whether or not the path was queued; an existing completed entry for the path
            // is replaced but keeps its place in the order.
            queuedMap.remove(task.getFilePath());
            completedMap.put(task.getFilePath(), task);
        }
    }

    @Override
    public UploadTask getUploadById(String taskId) {
        if (TextUtils.isEmpty(taskId)) {
            return null;
        }
        // The first match wins, queued before completed; a task whose id is null never matches.
        for (UploadTask task : getAllUploads()) {
            if (taskId.equals(task.getTaskId())) {
                return task;
            }
        }
        return null;
    }

    @Override
    public UploadTask getUploadByPath(String filePath) {
        if (TextUtils.isEmpty(filePath)) {
            return null;
        }
        UploadTask task = queuedMap.get(filePath);
        return task != null ? task : completedMap.get(filePath);
    }

    @Override
    public List<UploadTask> getAllUploads() {
        List<UploadTask> list = new ArrayList<>(queuedMap.values());
        list.addAll(completedMap.values());
        return list;
    }

    @Override
    public List<UploadTask> getCompletedUploads() {
        return new ArrayList<>(completedMap.values());
    }

    @Override
    public List<UploadTask> getQueuedUploads() {
        return new ArrayList<>(queuedMap.values());
    }

    @Override
    public void clearUploads() {
        queuedMap.clear();
        completedMap.clear();
    }
}
