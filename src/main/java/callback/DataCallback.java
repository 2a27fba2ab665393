package callback;

import java.util.Collections;
import java.util.List;

/**
 * Result of a data load: onStart before it runs, then onSuccess with the items or onFail with a
 * message. onError reports a failure the same way as onFail.
 */
public interface DataCallback<T> {

    void onStart();

    void onSuccess(List<T> data);

    void onFail(String msg);

    /**
     * A single item; delivered as a one-item list unless overridden.
     */
    default void onSuccess(T data) {
        onSuccess(Collections.singletonList(data));
    }

    default void onError(String msg) {
        onFail(msg);
    }
}
