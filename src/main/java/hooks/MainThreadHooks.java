package hooks;

import io.reactivex.functions.BooleanSupplier;

/**
 * Runs the main-thread check for MainThread.
 */
public final class MainThreadHooks {

    private MainThreadHooks() {
    }

    public static boolean checkMainThread(BooleanSupplier defaultChecker) {
        if (defaultChecker == null) {
            throw new NullPointerException("defaultChecker == null");
        }
        try {
            return defaultChecker.getAsBoolean();
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
}
