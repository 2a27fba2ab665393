package com.quarinex.shell.task;

import android.app.Application;

import com.effective.android.anchors.Task;
import com.quarinex.component.internal.Internal;

import ccs.CcsConfigApi;

/**
 * Startup task for the main process: loads the remote (CCS) configuration, cached copy first, so
 * switches are in place before the first screen reads them.
 */
public class InitLaunchConfigTask extends Task {

    public InitLaunchConfigTask() {
        super(false, com.effective.android.anchors.Process.MAIN);
        setPriority(7);
    }

    @Override
    public void run(String s, Application application) {
        CcsConfigApi ccsManager = Internal.getInstance().getCcsManager();
        if (ccsManager != null) {
            ccsManager.requestConfig();
        }
    }
}
