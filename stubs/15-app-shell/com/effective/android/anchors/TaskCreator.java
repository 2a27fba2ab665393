/*
 * Stand-in for com.effective.android.anchors.TaskCreator of the Anchors startup-task library
 * (com.effective.android:anchors, not served): makes the task for a task name.
 */
package com.effective.android.anchors;

public interface TaskCreator {
    Task createTask(String taskName);
}
