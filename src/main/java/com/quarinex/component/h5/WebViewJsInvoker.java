/*
 * Sends JavaScript from native code into a WebView. It either wraps a Native2H5Event as JSON in a
 * call to the page's invokeJsEvent function, or runs arbitrary code with an optional result
 * callback. Both paths use evaluateJavascript from KitKat on, except at SDK 29, and otherwise fall
 * back to loadUrl with a javascript: URL. getUserAgent separately builds a slash-separated agent
 * string from the provider's agent, the app version code and device details.
 */
package com.quarinex.component.h5;

import android.app.Activity;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.text.TextUtils;
import android.webkit.ValueCallback;
import android.webkit.WebView;

import com.quarinex.component.h5.event.Native2H5Event;
import com.quarinex.component.internal.Internal;

/**
 * 安卓调用js方法工具类
 */

public class WebViewJsInvoker {

    /**
     * 调用js的事件方法
     *
     * @param o          NativeEvent for js
     * @param myWebView
     */
     public static void invokeJsEvent2(Native2H5Event o, WebView myWebView) {
        // A null event leaves json null, and a null view or empty JSON means nothing is sent.
        String json=null;
        if(o!=null){
            json=o.toJsonString();
        }
        if (myWebView != null&& !TextUtils.isEmpty(json)) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT&&  Build.VERSION.SDK_INT!=29) {
                // The typeof guard makes the call a no-op on pages that do not define
                // invokeJsEvent. The returned value is ignored.
                myWebView.evaluateJavascript(String.format("javascript:if(typeof(invokeJsEvent)!='undefined'){invokeJsEvent(%s);}", json), new ValueCallback<String>() {
                    @Override
                    public void onReceiveValue(String value) {

                    }
                });

            } else {
                myWebView.loadUrl(String.format("javascript:if(typeof(invokeJsEvent)!='undefined'){invokeJsEvent(%s);}", json));
            }
        }
    }

    /**
     * 调用js无参无返回代码; webview执行javascript
     * @param code       javascript code
     * @param myWebView
     */
    public static void executeJs(String code, WebView myWebView) {
        // Same path as executeJsWithCallback, with a callback that discards the result.
        executeJsWithCallback(code,myWebView,new ValueCallback<String>() {
            @Override
            public void onReceiveValue(String value) {

            }
        });

    }
    /**
     * 调用js无参有返回代码; webview执行javascript
     * @param code       javascript code
     * @param myWebView
     */
    public static void executeJsWithCallback(String code, WebView myWebView, ValueCallback<String> callback) {
        if (myWebView != null&& !TextUtils.isEmpty(code)) {
            // Leading and trailing spaces are trimmed and the scheme is added if absent, so "
            // foo() " becomes "javascript:foo()".
            code=code.trim();
            if(!code.startsWith("javascript:")){
                code="javascript:"+code;
            }
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT&&  Build.VERSION.SDK_INT!=29) {
                myWebView.evaluateJavascript(code, callback);

            } else {
                // On this path loadUrl returns no value, so the callback is never invoked.
                myWebView.loadUrl(code);
            }
        }
    }

    public static String getUserAgent(Activity activity) {
        if(Internal.getInstance() != null && Internal.getInstance().getWebViewProvider()!=null && activity != null) {
            try {
                String originalAgent = Internal.getInstance().getWebViewProvider().getWebViewUserAgent();
                PackageInfo packageInfo = activity.getPackageManager().getPackageInfo(activity.getPackageName(), 16384);
                // Each present part is followed by "/". For example, agent A, version code 12,
                // release 10 and model M give "A/12/Android/10/M/".
                StringBuilder builder = new StringBuilder();
                if (!TextUtils.isEmpty(originalAgent)) {
                    builder.append(originalAgent);
                    builder.append("/");
                }
                if (packageInfo != null) {
                    builder.append(packageInfo.versionCode);
                    builder.append("/");
                }
                builder.append("Android");
                builder.append("/");
                String systemVersion = Build.VERSION.RELEASE;
                if (!TextUtils.isEmpty(systemVersion)) {
                    builder.append(systemVersion);
                    builder.append("/");
                }
                String phoneModel = Build.MODEL;
                if (!TextUtils.isEmpty(phoneModel)) {
                    builder.append(phoneModel);
                    builder.append("/");
                }
                return builder.toString();
            } catch (PackageManager.NameNotFoundException e) {

            }
        }
        // Returned when the provider or activity is missing, or when the package lookup fails.
        return "demoapp/android/";
    }

}
