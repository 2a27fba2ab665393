/*
 * Handler that holds its target through a weak reference, so queued messages do not keep it alive;
 * handleMessage drops a message once the target is collected or is a finishing Activity, and
 * otherwise passes both to onMessage.
 */
package com.daldenia.component.ui;

import android.app.Activity;
import android.os.Handler;
import android.os.Message;

import java.lang.ref.WeakReference;

public abstract class WeakRefHandler<T> extends Handler {
    private final WeakReference<T> targetRef;

    public WeakRefHandler(T target) {
        super();
        targetRef = new WeakReference<>(target);
    }

    @Override
    public final void handleMessage(Message msg) {
        T target = targetRef.get();
        if (target == null) {
            return;
        }
        if(target instanceof Activity){
            if(!((Activity) target).isFinishing()){
                onMessage(msg, target);
            }
        }else {
            onMessage(msg, target);
        }
    }


    public abstract void onMessage(Message msg, T target);

}
