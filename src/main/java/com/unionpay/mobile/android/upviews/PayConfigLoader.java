package com.unionpay.mobile.android.upviews;

import android.os.Handler;
import android.os.Looper;

import java.util.Timer;

/**
 * Loads the payment configuration; a TimeoutTask on the timer posts message 3 to the handler when
 * loading has not finished in time.
 */
final class PayConfigLoader {
    private final Handler handler;
    private final Timer timer = new Timer();
    private volatile boolean finished;

    PayConfigLoader(Handler handler) {
        this.handler = handler != null ? handler : new Handler(Looper.getMainLooper());
    }

    /**
     * Starts the timeout watch.
     */
    void watchTimeout(long delayMillis) {
        timer.schedule(new TimeoutTask(new TimeoutWatcher()), delayMillis);
    }

    void finish() {
        finished = true;
    }

    static boolean isFinished(PayConfigLoader loader) {
        return loader.finished;
    }

    static Handler getHandler(PayConfigLoader loader) {
        return loader.handler;
    }

    static Timer getTimer(PayConfigLoader loader) {
        return loader.timer;
    }

    /** Ties a TimeoutTask to its loader. */
    final class TimeoutWatcher {
        final PayConfigLoader outer = PayConfigLoader.this;
    }
}
