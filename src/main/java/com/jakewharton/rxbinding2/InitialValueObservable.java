package com.jakewharton.rxbinding2;

import io.reactivex.Observable;
import io.reactivex.Observer;

/**
 * An {@linkplain Observable observable} of values from an observable source. The first value is
 * always synchronously emitted when the observable is subscribed.
 */
public abstract class InitialValueObservable<T> extends Observable<T> {

    /**
     * Expose the {@code InitialValueObservable<T>} as a plain observable.
     */
    public final Observable<T> asObservable() {
        return new DelegatingObservable();
    }

    @Override
    public final void subscribeActual(Observer<? super T> observer) {
        // The source subscription is attached before the initial value is sent, so the observer is
        // registered first and then receives the current value synchronously.
        subscribeToSource(observer);
        observer.onNext(getInitialValue());
    }

    /**
     * Get the initial value of this observable. It is called and emitted on every subscription.
     */
    public abstract T getInitialValue();

    /**
     * Subscribe {@param observer} to this observable's source.
     */
    public abstract void subscribeToSource(Observer<? super T> observer);

    /**
     * Subscribes only to the source and emits no initial value, so subscribers see only later
     * changes.
     */
    public final class DelegatingObservable extends Observable<T> {

        @Override
        public void subscribeActual(Observer<? super T> observer) {
            subscribeToSource(observer);
        }
    }
}
