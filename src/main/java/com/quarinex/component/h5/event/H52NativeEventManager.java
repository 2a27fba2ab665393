/*
 * Routes web page events to native handlers in two ways. dispatchEvent builds a fresh ordered list
 * on each call: page handlers, then custom handlers, then the provider's handlers, then the static
 * registered ones. It offers the event to each in turn until one returns true. Registered handlers
 * live in one shared static list, and each is tied to a LifecycleOwner that removes it on destroy.
 * Separately, postEvent and observeEvent broadcast events to observers through one shared
 * LiveData.
 */
package com.quarinex.component.h5.event;

import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;

import com.quarinex.basic.base.jetpack.livedata.UnStickyMutableLiveData;
import com.quarinex.component.h5.WebViewJsInvoker;
import com.quarinex.component.h5.WebViewProvider;
import com.quarinex.component.internal.Internal;

import java.util.ArrayList;
import java.util.List;

public class H52NativeEventManager {

    private static final UnStickyMutableLiveData<H52NativeEvent> jsEventLiveData = new UnStickyMutableLiveData<>();
    private static final List<H52NativeEventHandler> handlers = new ArrayList<>(3);

    public static List getHandlers() {
        return handlers;
    }

    private static List<H52NativeEventHandler> getPageHandlers() {
        return null;
    }

    private static List<H52NativeEventHandler> getCustomHandlers() {
        return null;
    }

    public static void dispatchEvent(AppCompatActivity activity, H52NativeEvent jsEvent, WebView webView) {
        // A local copy lets a registered handler be removed during dispatch without disturbing
        // this loop.
        List<H52NativeEventHandler> localHandler = new ArrayList<>();
        List<H52NativeEventHandler> pageHandlers = getPageHandlers();
        if (null != pageHandlers) {
            localHandler.addAll(pageHandlers);
        }
        List<H52NativeEventHandler> customHandlers = getCustomHandlers();
        if (null != customHandlers && !customHandlers.isEmpty()) {
            localHandler.addAll(customHandlers);
        }
        WebViewProvider webViewProvider = Internal.getInstance().getWebViewProvider();
        if (null != webViewProvider) {
            List<H52NativeEventHandler> customH5Handlers = webViewProvider.getH52NativeEventHandlers();
            if (null != customH5Handlers) {
                localHandler.addAll(customH5Handlers);
            }
        }
        // kw内部事件处理最后执行
        if (!handlers.isEmpty()) {
            localHandler.addAll(handlers);
        }
        for (H52NativeEventHandler hh : localHandler) {
            // A new callback for each handler binds that handler's replies to this dispatch's
            // webView.
            if (hh.handle(activity, jsEvent, new WebViewProvider.NativeEventCallback() {
                @Override
                public void handle(Native2H5Event event) {
                    WebViewJsInvoker.invokeJsEvent2(event,webView);
                }
            })) {
                break;
            }
        }
    }

    public static void registerHandler(@NonNull LifecycleOwner owner, @NonNull H52NativeEventHandler handler) {
        // A handler already present is not stored twice. Each call still adds one more lifecycle
        // observer, and removing an absent handler on destroy does nothing.
        if (!handlers.contains(handler)) {
            handlers.add(handler);
        }
        owner.getLifecycle().addObserver(new DefaultLifecycleObserver() {
            @Override
            public void onDestroy(@NonNull LifecycleOwner owner) {
                // Removal on destroy keeps the static list from holding handlers of a finished
                // screen.
                getHandlers().remove(handler);
            }
        });
    }

    public static void observeEvent(@NonNull LifecycleOwner owner, @NonNull Observer<H52NativeEvent> observer) {
        jsEventLiveData.observe(owner, observer);
    }

    public static void postEvent(H52NativeEvent jsEvent) {
        // setValue is the main-thread LiveData setter, so postEvent must be called on the main
        // thread.
        jsEventLiveData.setValue(jsEvent);
    }
}
