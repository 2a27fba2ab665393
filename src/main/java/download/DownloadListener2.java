/*
 * Four events must be implemented, while pause and cancel have empty defaults.
 * DownloadHelper.cancelDownload calls onDownloadCanceled itself when no task could be cancelled.
 */
package download;

import transfer.DownloadInfo2;

/**
 * Progress of one download, keyed by its URL.
 */
public interface DownloadListener2 {

    void onDownloadStarted(String url);

    void onDownloadProgress(String url, long current, long total, int percent);

    void onDownloadSucceed(String url, DownloadInfo2 info);

    void onDownloadFailed(String url, DownloadInfo2 info, String error);

    default void onDownloadPaused(String url) {
    }

    default void onDownloadCanceled(String url) {
    }
}
