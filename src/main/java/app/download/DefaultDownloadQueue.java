/*
 * Tracks download tasks by URL in two insertion-ordered synchronized maps, one for queued tasks
 * and one for completed tasks. enqueue adds a task only when its URL is in neither map.
 * markCompleted takes the task out of the queue and puts it in the completed map only when
 * includeCompleted is set, and remove drops the URL from both maps. With includeCompleted false
 * the completed map is never filled by markCompleted, so a finished URL can be enqueued again and
 * findCompleted returns null for it.
 */
package app.download;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import download.DownloadManager;
import download.DownloadTask;

public class DefaultDownloadQueue implements DownloadQueue {
    /**
     * Keyed by DownloadTask.getUrl(); since enqueue refuses duplicates, a URL appears at most once
     * in the queue.
     */
    public Map<String, DownloadTask> queuedMap;
    public Map<String, DownloadTask> completedMap;
    /**
     * Controls whether markCompleted records finished tasks and whether getAllDownloads lists them
     * after the queued ones.
     */
    public boolean includeCompleted = false;

    public DefaultDownloadQueue() {
        this(false);
    }

    public DefaultDownloadQueue(boolean includeCompleted) {
        this.includeCompleted = includeCompleted;
        queuedMap = Collections.synchronizedMap(new LinkedHashMap<String, DownloadTask>());
        completedMap = Collections.synchronizedMap(new LinkedHashMap<String, DownloadTask>());
    }

    @Override
    public void setDownloadListener(DownloadManager executor) {

    }

    @Override
    public void clear() {
        if (null != queuedMap && queuedMap.size() > 0) {
            queuedMap.clear();
        }
        if (null != completedMap && completedMap.size() > 0) {
            completedMap.clear();
        }
    }

    /**
     * A task with a null or empty URL is ignored, because the URL is the only key either map uses.
     */
    @Override
    public void markCompleted(DownloadTask task) {
        if (task != null && !TextUtils.isEmpty(task.getUrl())) {
            queuedMap.remove(task.getUrl());
            if (includeCompleted) {
                completedMap.put(task.getUrl(), task);
            }

        }
    }

    @Override
    public DownloadTask findCompleted(String url) {
        if (TextUtils.isEmpty(url)) {
            return null;
        }
        return completedMap.get(url);
    }

    /**
     * Returns false and leaves both maps unchanged for a null task, an empty URL, or a URL already
     * queued or completed; enqueueing the same URL twice gives true, then false.
     */
    @Override
    public boolean enqueue(DownloadTask task) {
        if (null == task || TextUtils.isEmpty(task.getUrl())) {
            return false;
        }

        if (completedMap.containsKey(task.getUrl())) {
            return false;
        }

        if (queuedMap.containsKey(task.getUrl())) {
            return false;
        }

        queuedMap.put(task.getUrl(), task);
        return true;
    }

    /**
     * Queued tasks come first in insertion order, followed by completed ones only when
     * includeCompleted is true; the result is a new list, so changing it leaves the maps
     * untouched.
     */
    @Override
    public List<DownloadTask> getAllDownloads() {
        List<DownloadTask> list = new ArrayList<>();
        list.addAll(queuedMap.values());
        if (includeCompleted) {
            list.addAll(completedMap.values());
        }
        return list;
    }

    @Override
    public List<DownloadTask> getCompletedDownloads() {
        List<DownloadTask> list = new ArrayList<>();
        list.addAll(completedMap.values());
        return list;
    }

    @Override
    public List<DownloadTask> getQueuedDownloads() {
        List<DownloadTask> list = new ArrayList<>();
        list.addAll(queuedMap.values());
        return list;
    }

    /**
     * Removing the URL from both maps means a later enqueue of that URL succeeds again.
     */
    @Override
    public void remove(DownloadTask task) {
        if (task != null && !TextUtils.isEmpty(task.getUrl())) {
            queuedMap.remove(task.getUrl());
            completedMap.remove(task.getUrl());
        }
    }

    @Override
    public DownloadTask findQueued(String url) {
        if (TextUtils.isEmpty(url)) {
            return null;
        }
        return queuedMap.get(url);
    }


}
