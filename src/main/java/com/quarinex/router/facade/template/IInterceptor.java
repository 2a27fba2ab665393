package com.quarinex.router.facade.template;

import android.content.Context;

import com.quarinex.router.facade.Postcard;
import com.quarinex.router.facade.callback.InterceptorCallback;

/**
 * Runs before an activity route is opened; it must call onContinue or onInterrupt on the callback.
 */
public interface IInterceptor {

    void process(Context context, Postcard postcard, InterceptorCallback callback);
}
