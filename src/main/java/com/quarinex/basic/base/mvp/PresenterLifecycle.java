package com.quarinex.basic.base.mvp;

import androidx.lifecycle.LifecycleObserver;

import io.reactivex.disposables.Disposable;

/**
 * Lifecycle callbacks of the host screen and the subscriptions that end with it.
 */
public interface PresenterLifecycle extends LifecycleObserver {

    default void onCreate() {
    }

    default void onStart() {
    }

    default void onResume() {
    }

    default void onPause() {
    }

    default void onStop() {
    }

    default void onDestroy() {
    }

    void addDisposable(Disposable subscription);

    void unDisposable();
}
