/*
 * Shared base for DownloadManager implementations that keeps a url-to-task-id map and routes
 * listener events to a chosen thread. MainThreadListener wraps a caller's DownloadListener2 and
 * passes each event through postToCallback. That method posts to handler when a subclass has set
 * one and otherwise runs the callback on the thread that reported the event.
 */
package com.quarinex.fileupdownload.file.download.impl;

import android.os.Handler;
import android.text.TextUtils;

import java.util.HashMap;
import java.util.Map;

import download.DownloadListener2;
import download.DownloadManager;
import download.DownloadTaskListener;
import transfer.DownloadInfo2;

public abstract class BaseDownloadManager implements DownloadManager {

    /**
     * Not read here; subclasses use it to decide whether to create handler.
     */
    public boolean callbackOnMainThread;
    public Handler handler;
    /**
     * Keyed by download url. Subclasses lock on this map while adding and removing, and
     * HashMap.put on the same url replaces the earlier id.
     */
    public Map<String, Object> taskIds = new HashMap<>();

    public void postToCallback(Runnable run) {
        if (handler != null) {
            handler.post(run);
        } else {
            run.run();
        }
    }

    public boolean hasTask(String url) {
        // False for a null or empty url or a null map, so removeTask and the id lookups in
        // subclasses treat those cases as unknown.
        return taskIds != null && !TextUtils.isEmpty(url) && taskIds.containsKey(url);
    }

    public void removeTask(String url) {
        if (hasTask(url)) {
            taskIds.remove(url);
        }
    }

    /**
     * As an inner class it uses the enclosing manager's handler through postToCallback; a null
     * callback makes every event a no-op.
     */
    public class MainThreadListener implements DownloadTaskListener {
        private DownloadListener2 callback;

        public MainThreadListener(DownloadListener2 callback) {
            this.callback = callback;
        }

        @Override
        public void onDownloadPaused(final String url) {
            if (callback != null) {
                // The parameters are final so the Runnable can capture them, because a posted
                // event runs after this method has returned.
                postToCallback(new Runnable() {
                    @Override
                    public void run() {
                        callback.onDownloadPaused(url);
                    }
                });
            }
        }

        @Override
        public void onDownloadStarted(final String url) {
            if (callback != null) {
                postToCallback(new Runnable() {
                    @Override
                    public void run() {
                        callback.onDownloadStarted(url);
                    }
                });
            }
        }

        @Override
        public void onDownloadSucceed(final String url, final DownloadInfo2 info) {
            if (callback != null) {
                postToCallback(new Runnable() {
                    @Override
                    public void run() {
                        callback.onDownloadSucceed(url, info);
                    }
                });
            }
        }

        @Override
        public void onDownloadFailed(final String url, final DownloadInfo2 info, final String error) {
            if (callback != null) {
                postToCallback(new Runnable() {
                    @Override
                    public void run() {
                        callback.onDownloadFailed(url, info, error);
                    }
                });
            }
        }

        @Override
        public void onDownloadProgress(final String url, final long current, final long total, final int percent) {
            if (callback != null) {
                postToCallback(new Runnable() {
                    @Override
                    public void run() {
                        callback.onDownloadProgress(url, current, total, percent);
                    }
                });
            }
        }

        @Override
        public void onDownloadCanceled(final String url) {
            if (callback != null) {
                postToCallback(new Runnable() {
                    @Override
                    public void run() {
                        callback.onDownloadCanceled(url);
                    }
                });
            }
        }
    }
}
