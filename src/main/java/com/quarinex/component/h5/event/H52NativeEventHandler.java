/*
 * Handles one web page event; returning true stops dispatch, and the callback replies to the page.
 */
package com.quarinex.component.h5.event;

import androidx.appcompat.app.AppCompatActivity;

import com.quarinex.component.h5.WebViewProvider;

public interface H52NativeEventHandler {
    boolean handle(AppCompatActivity activity, H52NativeEvent event, WebViewProvider.NativeEventCallback callback);
}
