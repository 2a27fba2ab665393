package app.lifecycle2;

import com.trello.rxlifecycle2.LifecycleTransformer;

import io.reactivex.Observable;

import javax.annotation.CheckReturnValue;
import javax.annotation.Nonnull;

/**
 * Provides lifecycle events of type {@code E} and transformers bound to them.
 */
public interface ImageDownloadHost<E> {
    /**
     * @return The lifecycle event observable sequence.
     */
    @CheckReturnValue
    @Nonnull
    Observable<E> lifecycle();

    /**
     * @param <T> the value type of the sequence
     * @return a transformer bound to the lifecycle
     */
    @CheckReturnValue
    @Nonnull
    <T> LifecycleTransformer<T> bindToLifecycle();

    /**
     * @param event the lifecycle event to bind to
     * @param <T> the value type of the sequence
     * @return a transformer bound to the given event
     */
    @CheckReturnValue
    @Nonnull
    <T> LifecycleTransformer<T> bindUntilEvent(@Nonnull E event);
}
