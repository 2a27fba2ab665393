// Stand-in for the LinkedME deep-link SDK (com.microquation.linkedme, not served): only the members
// the in-tree scheme handler calls; it tracks the activity the app reports as current.
package com.microquation.linkedme.android;

import android.app.Activity;

import java.lang.ref.WeakReference;

public class LinkedMeSdk {
    private static final LinkedMeSdk INSTANCE = new LinkedMeSdk();

    private WeakReference<Activity> currentActivity = new WeakReference<>(null);
    private boolean openByTaskId;

    public static LinkedMeSdk getInstance() {
        return INSTANCE;
    }

    public Activity getCurrentActivity() {
        return currentActivity.get();
    }

    public void setCurrentActivity(Activity activity) {
        currentActivity = new WeakReference<>(activity);
    }

    public void setOpenByTaskId(boolean openByTaskId) {
        this.openByTaskId = openByTaskId;
    }

    public boolean isOpenByTaskId() {
        return openByTaskId;
    }
}
