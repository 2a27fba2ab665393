/*
 * Waits for the first activity whose simple class name is MainActivity, then schedules push setup
 * through InitPushRunnable five seconds later.
 */
package com.quarinex.shell.task;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.os.Handler;

import com.quarinex.component.lifecycle.ActivityLifecycleAdapter;

class MainActivityWatcher extends ActivityLifecycleAdapter {

    public final InitPushTask task;
    public final Application application;

    public MainActivityWatcher(InitPushTask task, Application application) {
        this.task = task;
        this.application = application;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        if (activity.getClass().getSimpleName().equals("MainActivity")) {
            // Unregistering before posting means only the first MainActivity schedules setup.
            application.unregisterActivityLifecycleCallbacks(this);
            new Handler().postDelayed(new InitPushRunnable(this, activity), 5 * 1000L);
        }
    }

}
