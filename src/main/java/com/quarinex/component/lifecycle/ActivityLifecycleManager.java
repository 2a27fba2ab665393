/*
 * Singleton that collects activity lifecycle callbacks and registers or unregisters them with one
 * Application. setApplication must be called before registerAll or unregisterAll, and null entries
 * are skipped. unregisterAll also empties the list, so callbacks must be added again before
 * another registerAll.
 */
package com.quarinex.component.lifecycle;

import android.app.Application;

import java.util.ArrayList;
import java.util.List;

public class ActivityLifecycleManager {

    private Application application;
    private List<Application.ActivityLifecycleCallbacks> callbacks = new ArrayList<>();

    private static class Holder{
        private static final ActivityLifecycleManager instance = new ActivityLifecycleManager();
    }
    public static ActivityLifecycleManager getInstance() {
        return Holder.instance;
    }

    private ActivityLifecycleManager() {
    }

    /**
     * Accepts nulls and duplicates, and a duplicate is handed to the Application once per entry.
     */
    public ActivityLifecycleManager addCallbacks(Application.ActivityLifecycleCallbacks callback) {
        callbacks.add(callback);
        return this;
    }

    /**
     * Calling it again passes every listed callback to the Application again.
     */
    public void registerAll() {
        if (callbacks != null) {
            for (Application.ActivityLifecycleCallbacks callback : callbacks) {
                if (callback != null) {
                    application.registerActivityLifecycleCallbacks(callback);
                }
            }
        }
    }

    public void unregisterAll(){
        if (callbacks != null) {
            for (Application.ActivityLifecycleCallbacks callback : callbacks) {
                if (callback != null) {
                    application.unregisterActivityLifecycleCallbacks(callback);
                }
            }
            callbacks.clear();
        }
    }

    public ActivityLifecycleManager setApplication(Application application) {
        this.application = application;
        return this;
    }

}
