package com.quarinex.monitor.statistics.increment.listener;

/**
 * Callbacks for one download, called from the network callback thread.
 */
public interface DownloadListener {
    /**
     * 准备开始下载
     */
    void onStart();

    /**
     * 下载的进度
     *
     * @param progress
     */
    void onProgress(int progress);

    /**
     * 下载成功
     */
    void onFinish(String path);

    /**
     * 下载失败
     *
     * @param error 异常信息
     */
    void onFailure(String error);
}
