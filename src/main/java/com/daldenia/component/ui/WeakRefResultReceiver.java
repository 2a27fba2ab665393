/*
 * ResultReceiver holding its callback weakly; onReceiveResult forwards to dispatchResult while the
 * callback is reachable, passing the reference rather than the object, so implementations call
 * get() again and must handle null. With a null handler, results are handled on whichever thread
 * delivers them rather than posted to a Looper.
 */
package com.daldenia.component.ui;

import android.os.Bundle;
import android.os.ResultReceiver;

import java.lang.ref.WeakReference;

public abstract class WeakRefResultReceiver<T> extends ResultReceiver {
    public T callback;
    private WeakReference<T> callbackRef;

    public WeakRefResultReceiver(T callback) {
        super(null);
        this.callbackRef = new WeakReference<>(callback);
    }

    @Override
    public void onReceiveResult(int resultCode, Bundle resultData) {
        super.onReceiveResult(resultCode, resultData);
        if (callbackRef != null && callbackRef.get() != null) {
            dispatchResult(resultCode, resultData, callbackRef);
            // Clearing the field makes delivery one-shot: any later result finds callbackRef null and
            // is dropped.
            this.callbackRef = null;
        }
    }

    public abstract void dispatchResult(int resultCode, Bundle resultData, WeakReference<T> ref);

}
