/*
 * Contract for a URL-keyed download queue that tracks queued and completed tasks and lets callers
 * enqueue, find, mark complete, remove and clear them.
 */
package app.download;

import java.util.List;

import download.DownloadManager;
import download.DownloadTask;

/**
 * 下载队列
 */
public interface DownloadQueue {

    /**
     * Returns whether the task was actually added.
     */
    boolean enqueue(DownloadTask task);

    List<DownloadTask> getAllDownloads();

    List<DownloadTask> getCompletedDownloads();

    List<DownloadTask> getQueuedDownloads();

    void remove(DownloadTask task);

    DownloadTask findQueued(String url);

    void setDownloadListener(DownloadManager executor);

    void markCompleted(DownloadTask task);

    DownloadTask findCompleted(String url);

    void clear();
}
