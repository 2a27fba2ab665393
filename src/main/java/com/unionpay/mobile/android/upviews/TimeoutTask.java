/*
 * Timer task held by a PayConfigLoader.TimeoutWatcher; when it runs, it reaches the loader through
 * owner.outer and uses the loader's static accessors for its finished state, handler and timer.
 */
package com.unionpay.mobile.android.upviews;

import java.util.TimerTask;

final class TimeoutTask extends TimerTask {
    public final PayConfigLoader.TimeoutWatcher owner;

    public TimeoutTask(PayConfigLoader.TimeoutWatcher owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        // Post message 3 unless the loader has already finished, then stop the timer
        if (!PayConfigLoader.isFinished(this.owner.outer)) {
            PayConfigLoader.getHandler(this.owner.outer).sendEmptyMessage(3);
        }

        // The timer is cancelled even when no message was posted, and purge then removes its
        // cancelled tasks.
        PayConfigLoader.getTimer(this.owner.outer).cancel();
        PayConfigLoader.getTimer(this.owner.outer).purge();
    }
}
