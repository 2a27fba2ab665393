/*
 * Disposable base whose cleanup in onDisposed runs at most once and always on the main thread.
 */
package app.thread;

import androidx.annotation.RestrictTo;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Disposable that runs {@link #onDisposed()} once, on the main thread.
 */
@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public abstract class MainThreadDisposable implements Disposable {
    private final AtomicBoolean disposed = new AtomicBoolean();

    @Override public final void dispose() {
        // compareAndSet lets only the first dispose call, from any thread, trigger cleanup; later
        // calls see true and do nothing.
        if (disposed.compareAndSet(false, true)) {
            if (MainThread.isMainThread()) {
                onDisposed();
            } else {
                // Off the main thread, cleanup is posted to the main-thread scheduler, so it may
                // run after dispose returns.
                AndroidSchedulers.mainThread().scheduleDirect(this::onDisposed);
            }
        }
    }

    @Override public final boolean isDisposed() {
        return disposed.get();
    }

    public abstract void onDisposed();
}
