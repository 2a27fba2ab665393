/*
 * Lets an interceptor let a postcard pass on or stop its navigation.
 */
package com.quarinex.router.facade.callback;

import com.quarinex.router.facade.Postcard;

/**
 * Answer of an interceptor.
 */
public interface InterceptorCallback {

    void onContinue(Postcard postcard);

    void onInterrupt(Throwable exception);
}
