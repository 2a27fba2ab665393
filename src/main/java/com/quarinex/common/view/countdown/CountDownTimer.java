/*
 * Runs a countdown by posting Handler messages to itself: start() fixes an end time on the
 * elapsedRealtime clock and posts the first message. Each message computes the time left and
 * either calls onFinish, calls onTick and schedules the next message, or waits out a final partial
 * interval. cancel() sets a flag and removes pending messages. The flag is checked under the same
 * lock, so a message already being handled does nothing. Callbacks run on the looper of the thread
 * that created the timer.
 */
package com.quarinex.common.view.countdown;

import android.os.Handler;
import android.os.Message;
import android.os.SystemClock;

public abstract class CountDownTimer {
    private static final int MSG = 1;
    private final long millisInFuture;
    private final long countDownInterval;
    private long stopTimeInFuture;
    private boolean canceled = false;
    private Handler handler = new Handler() {

        @Override
        public void handleMessage(Message msg) {

            synchronized (CountDownTimer.this) {
                if (canceled) {
                    return;
                }
                final long millisLeft = stopTimeInFuture - SystemClock.elapsedRealtime();
                if (millisLeft <= 0) {
                    onFinish();
                } else if (millisLeft < countDownInterval) {
                    sendMessageDelayed(obtainMessage(MSG), millisLeft);
                } else {
                    long lastTickStart = SystemClock.elapsedRealtime();
                    onTick(millisLeft);
                    // Subtracting the time onTick took keeps ticks aligned to the interval.
                    long delay = lastTickStart + countDownInterval - SystemClock.elapsedRealtime();
                    // Skips whole missed intervals: with a 1000 ms interval and an onTick taking
                    // 2300 ms, the delay goes from -1300 to -300 to 700; the interval check
                    // prevents an endless loop at zero.
                    while (delay < 0 && countDownInterval > 0) {
                        delay += countDownInterval;
                    }
                    sendMessageDelayed(obtainMessage(MSG), delay);
                }
            }
        }
    };


    public CountDownTimer(long millisInFuture, long countDownInterval) {
        this.millisInFuture = millisInFuture;
        this.countDownInterval = countDownInterval;
    }

    public abstract void onFinish();

    public final synchronized void cancel() {
        canceled = true;
        handler.removeMessages(MSG);
    }

    public abstract void onTick(long millisUntilFinished);

    public final synchronized CountDownTimer start() {
        canceled = false;
        // A zero or negative duration calls onFinish at once, on the calling thread.
        if (millisInFuture <= 0) {
            onFinish();
            return this;
        }
        stopTimeInFuture = SystemClock.elapsedRealtime() + millisInFuture;
        handler.sendMessage(handler.obtainMessage(MSG));
        return this;
    }

}
