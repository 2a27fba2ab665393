/*
 * Runnable holding its target weakly; run calls runWithTarget only while the target is still
 * reachable, so a pending post cannot keep it alive.
 */
package com.daldenia.component.ui;

import java.lang.ref.WeakReference;

public abstract class WeakRefRunnable<T> implements Runnable {

    private final WeakReference<T> targetRef;

    public WeakRefRunnable(T target) {
        targetRef = new WeakReference<>(target);
    }

    @Override
    public final void run() {
        T target = targetRef.get();
        if (target != null) {
            runWithTarget(target);
        }
    }


    public abstract void runWithTarget(T target);
}
