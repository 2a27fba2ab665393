/*
 * Callback2 with empty methods, so subclasses override only the events they need.
 */
package com.quarinex.component.function.net;

public class SimpleCallback<T> implements HttpClient.Callback2<T> {

    @Override
    public void onStart() {
    }

    @Override
    public void onFail(KidException e) {
    }

    @Override
    public void onSuccess(T model) {
    }
}
