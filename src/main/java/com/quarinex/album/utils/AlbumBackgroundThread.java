package com.quarinex.album.utils;

import android.os.Handler;
import android.os.HandlerThread;

/**
 * One background thread shared by the album screens for work off the UI thread.
 */
public class AlbumBackgroundThread extends HandlerThread {

    private static AlbumBackgroundThread instance;
    private Handler handler;

    private AlbumBackgroundThread() {
        super("album-background");
    }

    public static synchronized AlbumBackgroundThread getInstance() {
        if (instance == null) {
            instance = new AlbumBackgroundThread();
            instance.start();
            instance.handler = new Handler(instance.getLooper());
        }
        return instance;
    }

    /**
     * Runs the task on the background thread, after the tasks posted before it.
     */
    public void post2(Runnable runnable) {
        handler.post(runnable);
    }
}
