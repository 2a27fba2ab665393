package com.quarinex.monitor.statistics.increment.listener;

/**
 * Implements every DownloadListener method as a no-op, so a subclass overrides only the callbacks
 * it needs.
 */
public class SimpleDownloadListener implements DownloadListener {
    @Override
    public void onStart() {

    }

    @Override
    public void onProgress(int progress) {

    }

    @Override
    public void onFinish(String path) {

    }

    @Override
    public void onFailure(String error) {

    }
}
