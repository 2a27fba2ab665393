package dispatch;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

/**
 * The coroutine dispatchers the app runs work on, in one place.
 */
public final class DispatcherProvider {

    private DispatcherProvider() {
    }

    /** For CPU work off the main thread. */
    public static CoroutineDispatcher getDefault() {
        return Dispatchers.getDefault();
    }
}
