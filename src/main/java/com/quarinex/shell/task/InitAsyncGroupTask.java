package com.quarinex.shell.task;

import android.app.Application;

import com.effective.android.anchors.Task;
import com.quarinex.component.util.gaode.KidLocationManager;

/**
 * Startup task for the main process, on a worker, off the launch path: work the first screen does
 * not need, such as setting up the location client.
 */
public class InitAsyncGroupTask extends Task {

    public InitAsyncGroupTask() {
        super(true, com.effective.android.anchors.Process.MAIN);
        setPriority(0);
    }

    @Override
    public void run(String s, Application application) {
        KidLocationManager.initInstance(application.getApplicationContext());
    }
}
