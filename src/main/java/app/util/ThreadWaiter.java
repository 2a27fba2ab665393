package app.util;

/**
 * Short timed wait used as a pause; nothing here calls notify.
 */
public final class ThreadWaiter {

    /**
     * Waits on this object's monitor for up to 30 ms; an interrupt ends the wait early.
     */
    public final synchronized void waitBriefly() {
        // An interrupt is swallowed and the interrupt flag is not restored.
        try {
            wait(30);
        } catch (final InterruptedException e) {
            //不处理
        }
    }
}
