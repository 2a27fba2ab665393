/*
 * Stand-in for com.effective.android.anchors.AnchorsManager of the Anchors startup-task library
 * (com.effective.android:anchors, not served).
 * start runs the project's tasks in dependency order: async tasks on worker threads, the others
 * on the main thread; tasks not made for this process count as done at once. When started on the
 * main thread it blocks until every anchor task has finished (running the main-thread tasks
 * meanwhile); main-thread tasks that become ready later are posted to the main looper.
 */
package com.effective.android.anchors;

import android.app.Application;

import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.Set;

public class AnchorsManager {

    private static final AnchorsManager INSTANCE = new AnchorsManager();

    private Application application;
    private boolean debuggable;
    private final Set<String> anchors = new LinkedHashSet<>();

    public static AnchorsManager getInstance() {
        return INSTANCE;
    }

    public AnchorsManager application(Application application) {
        this.application = application;
        return this;
    }

    public AnchorsManager debuggable(boolean debuggable) {
        this.debuggable = debuggable;
        return this;
    }

    public AnchorsManager addAnchor(String... taskNames) {
        if (taskNames != null) {
            anchors.addAll(Arrays.asList(taskNames));
        }
        return this;
    }

    public synchronized void start(TaskListener listener, Project project) {
        if (application == null) {
            throw new IllegalStateException("AnchorsManager started without an application");
        }
        Set<String> waitFor = new LinkedHashSet<>(anchors);
        anchors.clear();
        new GraphRunner(application, project.getTasks(), waitFor, listener, debuggable).start();
    }
}
