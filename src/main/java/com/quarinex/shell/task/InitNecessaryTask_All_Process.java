package com.quarinex.shell.task;

import android.app.Application;

import com.effective.android.anchors.Task;

/**
 * Startup task for every process: registers the router, track client and module delegate
 * (ModuleInitializer), which every module reads through Internal.
 */
public class InitNecessaryTask_All_Process extends Task {

    public InitNecessaryTask_All_Process() {
        super(false, com.effective.android.anchors.Process.ALL);
        setPriority(9);
    }

    @Override
    public void run(String s, Application application) {
        ModuleInitializer.initModules(application);
    }
}
