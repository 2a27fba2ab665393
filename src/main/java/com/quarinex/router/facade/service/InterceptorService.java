package com.quarinex.router.facade.service;

import android.content.Context;

import com.quarinex.router.facade.Postcard;
import com.quarinex.router.facade.callback.InterceptorCallback;
import com.quarinex.router.facade.template.IProvider;

/**
 * Runs the registered interceptors for a postcard, then continues or interrupts.
 */
public interface InterceptorService extends IProvider {

    void doInterceptions(Context context, Postcard postcard, InterceptorCallback callback);
}
