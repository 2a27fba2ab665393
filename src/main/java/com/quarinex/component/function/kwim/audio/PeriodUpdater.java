/*
 * Calls a listener repeatedly, every periodMillis (200 by default), on the thread that built the
 * updater, starting as soon as it is constructed. After each callback the Runnable posts itself
 * again for as long as the handler field is set.
 */
package com.quarinex.component.function.kwim.audio;

import android.os.Handler;

public class PeriodUpdater {

    private int periodMillis;// 回调时间

    private Handler handler;
    private PeriodUpdateListener listener;

    public PeriodUpdater(PeriodUpdateListener listener) {
        this(200, listener);
    }

    public Runnable updateTask = new Runnable() {

        @Override
        public void run() {
            if (listener != null) {
                listener.onPeriodUpdate();
            }
            if (handler != null) {
                handler.postDelayed(updateTask, periodMillis);
            }
        }
    };

    /**
     * Nulling handler also keeps a run already in progress from posting again, even when stop is
     * called from inside onPeriodUpdate.
     */
    public void stop() {
        if (handler != null) {
            handler.removeCallbacks(updateTask);
            handler = null;
        }
    }

    public void setPeriodUpdateListener(PeriodUpdateListener l) {
        listener = l;
    }

    public PeriodUpdater(int periodMillis, PeriodUpdateListener listener) {
        this.periodMillis = periodMillis;
        this.handler = new Handler();
        this.listener = listener;
        handler.postDelayed(updateTask, periodMillis);
    }

    /**
     * 间隔回调
     */
    public interface PeriodUpdateListener {
        /**
         * Called on period update
         */
        void onPeriodUpdate();
    }


}
