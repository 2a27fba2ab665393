package com.quarinex.router.thread;

import java.util.concurrent.CountDownLatch;

/**
 * CountDownLatch that can be released at once.
 */
public class CancelableCountDownLatch extends CountDownLatch {

    public CancelableCountDownLatch(int count) {
        super(count);
    }

    /**
     * Counts down to zero, so a waiting await returns now.
     */
    public void cancel() {
        while (getCount() > 0) {
            countDown();
        }
    }
}
