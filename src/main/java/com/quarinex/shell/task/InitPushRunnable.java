package com.quarinex.shell.task;

import android.app.Activity;

/**
 * Deferred push setup that runs only if the activity that triggered it is still alive.
 */
class InitPushRunnable implements Runnable {

    public final MainActivityWatcher watcher;
    public final Activity activity;

    public InitPushRunnable(MainActivityWatcher watcher, Activity activity) {
        this.watcher = watcher;
        this.activity = activity;
    }

    @Override
    public void run() {
        // Skips setup when MainActivity was destroyed or is finishing within the delay.
        if (!activity.isDestroyed() && !activity.isFinishing()) {
            watcher.task.initPushDelay(watcher.application);
        }
    }
}
