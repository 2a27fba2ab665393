/*
 * Routes a view's clicks through RxBinding with a one-second throttleFirst window, so only the
 * first click of each window reaches the listener; errors and completion are ignored.
 */
package com.quarinex.component.util;

import android.view.View;

import com.jakewharton.rxbinding2.view.RxView;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.concurrent.TimeUnit;

public class ClickUtil {
    public static void throttleClick(final View view, final View.OnClickListener clickListener) {
        if (view == null) {
            return;
        }
        // Example: clicks at 0 ms, 400 ms and 1200 ms deliver the first and the third. With a null
        // listener the clicks are still subscribed to, but nothing runs.
        RxView.clicks(view)
            .throttleFirst(1, TimeUnit.SECONDS)
            .subscribe(new Observer<Object>() {
                @Override
                public void onSubscribe(Disposable d) {

                }

                @Override
                public void onNext(Object s) {
                    if (clickListener != null) {
                        clickListener.onClick(view);
                    }
                }

                @Override
                public void onError(Throwable e) {

                }

                @Override
                public void onComplete() {

                }
            });
    }

}
