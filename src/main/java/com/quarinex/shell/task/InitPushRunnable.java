package com.quarinex.shell.task;

import android.app.Activity;

/**
 * Deferred push setup that runs only if the activity that triggered it is still alive or was
 * recreated for a configuration change.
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
        // Skips setup when MainActivity is finishing, or was destroyed other than for a configuration change, within the delay.
        if (!activity.isFinishing() && (!activity.isDestroyed() || activity.isChangingConfigurations())) {
            watcher.task.initPushDelay(watcher.application);
        }
    }
}
