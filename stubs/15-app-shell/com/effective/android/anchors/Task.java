/*
 * Stand-in for com.effective.android.anchors.Task of the Anchors startup-task library
 * (com.effective.android:anchors, not served).
 * A task has a name, runs on the main thread or on a worker (async), in the processes it is made
 * for, after every task it depends on.
 */
package com.effective.android.anchors;

import android.app.Application;

import java.util.ArrayList;
import java.util.List;

public abstract class Task {

    private final boolean async;
    private final Process process;
    private String name;
    private int priority;
    final List<Task> dependencies = new ArrayList<>();
    final List<Task> dependents = new ArrayList<>();

    public Task(boolean async, Process process) {
        this.async = async;
        this.process = process == null ? Process.ALL : process;
    }

    public Task(boolean async) {
        this(async, Process.ALL);
    }

    public abstract void run(String name, Application application);

    public boolean isAsync() {
        return async;
    }

    public Process getProcess() {
        return process;
    }

    public String getName() {
        return name;
    }

    void setName(String name) {
        this.name = name;
    }

    /** Among tasks ready at the same time, the higher priority is started first. */
    public void setPriority(int priority) {
        this.priority = priority;
    }

    public int getPriority() {
        return priority;
    }

    /** This task runs only after the given one has finished. */
    public void dependOn(Task task) {
        if (task != null && task != this && !dependencies.contains(task)) {
            dependencies.add(task);
            task.dependents.add(this);
        }
    }

    @Override
    public String toString() {
        return name != null ? name : getClass().getSimpleName();
    }
}
