/*
 * Stand-in for com.effective.android.anchors.Process of the Anchors startup-task library
 * (com.effective.android:anchors, not served): the processes a task runs in.
 */
package com.effective.android.anchors;

public enum Process {
    /** every process of the app */
    ALL,
    /** only the main process (process name equals the package name) */
    MAIN,
    /** only processes other than the main one */
    OTHER;

    boolean runsIn(boolean mainProcess) {
        return this == ALL || (this == MAIN) == mainProcess;
    }
}
