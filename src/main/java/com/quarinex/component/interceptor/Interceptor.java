/*
 * Contract for a step that may consume a URL; returning true means it was handled, and the host
 * supplies a Context.
 */
package com.quarinex.component.interceptor;

import android.content.Context;

import provider.PayIdProvider;

public interface Interceptor {

    interface InterceptorProvider extends PayIdProvider {

        Context provideContext();

    }

    boolean intercept(InterceptorProvider host, String url, String originalUrl, Interceptor interceptor);

}
