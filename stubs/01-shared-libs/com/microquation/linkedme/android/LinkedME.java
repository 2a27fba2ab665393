// Stand-in for the LinkedME deep-link SDK (com.microquation.linkedme, not served): only the members the
// code calls. It does the SDK's part on the device: a link that opens the app from outside (a VIEW intent
// with category BROWSABLE, as a browser sends it) is kept, and once immediate is on it is delivered to the
// app's link screen (the activity that declares the action LINK_ACTION) with "lmLinkProperties" whose
// control parameter "view_url" is the link. No link service is asked: the link is the one the app was given.
package com.microquation.linkedme.android;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.microquation.linkedme.android.util.LinkProperties;

public class LinkedME {
    /** The action the app's link screen declares in the manifest. */
    public static final String LINK_ACTION = "com.microquation.linkedme.android.action.LINK";

    private static final LinkedME INSTANCE = new LinkedME();

    private boolean handleStatus;
    private boolean debug;
    private boolean immediate = true;
    private Application application;
    private Activity resumed;
    private String link;

    public static LinkedME getInstance() {
        return INSTANCE;
    }

    /** Initialises the SDK for the application: from now on it watches the app's screens for links. */
    public static LinkedME getInstance(Context context) {
        Application app = (Application) context.getApplicationContext();
        if (INSTANCE.application != app) {
            INSTANCE.application = app;
            app.registerActivityLifecycleCallbacks(INSTANCE.watcher);
        }
        return INSTANCE;
    }

    public LinkedME setDebug() {
        debug = true;
        return this;
    }

    /** Whether a deep link is opened as soon as it arrives, or waits until the app asks for it. */
    public void setImmediate(boolean immediate) {
        this.immediate = immediate;
        deliver();
    }

    public boolean isImmediate() {
        return immediate;
    }

    /** Forgets the deep link of the current session. */
    public void clearSessionParams() {
        handleStatus = false;
        link = null;
    }

    public boolean isHandleStatus() {
        return handleStatus;
    }

    public void setHandleStatus(boolean handleStatus) {
        this.handleStatus = handleStatus;
    }

    private void deliver() {
        if (!immediate || link == null || application == null) {
            return;
        }
        Intent open = new Intent(LINK_ACTION).setPackage(application.getPackageName())
                .putExtra("lmLinkProperties", new LinkProperties().addControlParameter("view_url", link));
        link = null;
        android.content.pm.ResolveInfo screen = application.getPackageManager().resolveActivity(open, 0);
        if (screen == null) {
            return;
        }
        open.setClassName(application, screen.activityInfo.name);
        if (resumed != null) {
            resumed.startActivity(open);
        } else {
            application.startActivity(open.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        }
    }

    private final Application.ActivityLifecycleCallbacks watcher = new Application.ActivityLifecycleCallbacks() {
        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            Intent intent = activity.getIntent();
            if (intent != null && Intent.ACTION_VIEW.equals(intent.getAction()) && intent.getData() != null
                    && intent.hasCategory(Intent.CATEGORY_BROWSABLE)) {
                link = intent.getDataString();
            }
        }

        @Override
        public void onActivityStarted(Activity activity) {
        }

        @Override
        public void onActivityResumed(Activity activity) {
            resumed = activity;
            deliver();
        }

        @Override
        public void onActivityPaused(Activity activity) {
            if (resumed == activity) {
                resumed = null;
            }
        }

        @Override
        public void onActivityStopped(Activity activity) {
        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        }

        @Override
        public void onActivityDestroyed(Activity activity) {
        }
    };
}
