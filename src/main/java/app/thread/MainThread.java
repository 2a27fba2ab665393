package app.thread;

import android.os.Looper;

import androidx.annotation.RestrictTo;

import com.uber.autodispose.android.AutoDisposeAndroidPlugins;

import io.reactivex.functions.BooleanSupplier;

/**
 * Helper to determine if you're on the main thread.
 */
@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public class MainThread {
    private MainThread() {
    }

    /**
     * Built once and passed to the hook on every check.
     */
    private static final BooleanSupplier mainThreadCheck = MainThread::isOnMainLooper;

    private static boolean isOnMainLooper() throws Exception {
        return Looper.myLooper() == Looper.getMainLooper();
    }

    /**
     * @return should return {@code true} when on the main thread.
     */
    public static boolean isMainThread() {
        // The hook decides the result; it may replace the Looper comparison.
        return AutoDisposeAndroidPlugins.onCheckMainThread(mainThreadCheck);
    }
}
