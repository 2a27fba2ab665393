package app.util;

/**
 * Short timed wait used as a pause; nothing here calls notify.
 */
public final class ThreadWaiter {

    /**
     * Waits on this object's monitor for up to 30 ms; an interrupt ends the wait early.
     */
    public final synchronized void waitBriefly() {
        // An interrupt ends the wait and the interrupt flag is restored.
        try {
            wait(30);
        } catch (final InterruptedException e) {
            //恢复中断标志
            Thread.currentThread().interrupt();
        }
    }
}
