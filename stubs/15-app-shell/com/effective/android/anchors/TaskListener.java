/*
 * Stand-in for com.effective.android.anchors.TaskListener of the Anchors startup-task library
 * (com.effective.android:anchors, not served): told when each task of a started graph starts and
 * finishes.
 */
package com.effective.android.anchors;

public interface TaskListener {
    void onStart(Task task);

    void onFinish(Task task);
}
