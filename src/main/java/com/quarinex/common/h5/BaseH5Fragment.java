/*
 * Hosts an H5 page inside a FrameLayout wrapper, so a full-screen custom view from the web content
 * can be laid over the page, and passes app events to the page by running JavaScript. The
 * onEventMainThread handlers receive picked goods, scan results, menu callbacks, saved-image
 * results and cashier success. Most of them turn their payload into a single-quoted JS argument
 * with escapeJsString, then call WebViewJsInvoker.executeJs on the fragment's WebView.
 * onCreateView must run before the custom-view callbacks, because those callbacks use the wrapper
 * and the child view that onCreateView sets.
 */
package com.quarinex.common.h5;

import android.app.Activity;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

import com.alibaba.fastjson.JSON;
import com.quarinex.common.function.event.Base64ToGalleryEvent;
import com.quarinex.common.function.event.LSMenuAddEvent;
import com.quarinex.common.function.event.LSPageRefreshEvent;
import com.quarinex.common.function.event.LSPickToH5Event;
import com.quarinex.common.function.event.LSScanToH5Event;
import com.quarinex.component.eventbus.CashierSuccessEvent;
import com.quarinex.component.h5.KidH5Fragment;
import com.quarinex.component.h5.WebViewJsInvoker;
import com.quarinex.component.h5.WebViewBridge;
import app.webview.callback.DefaultH5Callback;
import cashier.PayIdProvider;

@Deprecated
public class BaseH5Fragment extends KidH5Fragment {

    /**
     * Wrapper returned from onCreateView; it holds the page view and, while one is shown, the
     * custom view on top of it.
     */
    private FrameLayout mFrameLayout;
    /**
     * Callback from the accepted onShowCustomView, told when that custom view is removed.
     */
    private WebChromeClient.CustomViewCallback mCustomViewCallback;
    /**
     * Custom view now shown; null means none, and onShowCustomView relies on that to refuse a
     * second one.
     */
    private View mCustomView;
    /**
     * View built by the base class, hidden while a custom view covers the screen.
     */
    private View mChildView;

    public static BaseH5Fragment getInstance(Bundle bundle) {
        BaseH5Fragment baseH5Fragment = new BaseH5Fragment();
        if(bundle != null) {
            baseH5Fragment.setArguments(bundle);
        }
        return baseH5Fragment;
    }

    /**
     * With a null bridge the fragment gets a DefaultH5Callback, so this overload always sets a
     * listener; the one-argument overload sets none.
     */
    public static BaseH5Fragment getInstance(Bundle bundle, WebViewBridge bridge) {
        BaseH5Fragment baseH5Fragment = new BaseH5Fragment();
        if(bundle != null) {
            baseH5Fragment.setArguments(bundle);
        }

        if(bridge != null) {
            baseH5Fragment.setOnWebViewListener(bridge);
        }else {
            baseH5Fragment.setOnWebViewListener(new DefaultH5Callback());
        }
        return baseH5Fragment;
    }

    @Override
    public void initView(@Nullable View parentView) {
        super.initView(parentView);
        // For example, a url containing "?webviewfocus=y" makes the WebView take focus right after
        // setup; other urls leave focus alone.
        if(getCurrentUrl() != null && getCurrentUrl().contains("webviewfocus=y")) {
            getWebView().requestFocus();
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The base view is wrapped rather than returned, so custom views can be added as siblings
        // over it in the same FrameLayout.
        mChildView = super.onCreateView(inflater, container, savedInstanceState);
        mFrameLayout = new FrameLayout(inflater.getContext());
        ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);

        mFrameLayout.addView(mChildView, params);

        return mFrameLayout;
    }

    @RequiresApi(api = Build.VERSION_CODES.KITKAT)
    public void onEventMainThread(LSPickToH5Event event) {
        // A null or empty list sends nothing; the list is serialised to JSON and then escaped, so
        // quotes inside product data cannot end the JS string literal.
        if(event != null && event.getGoodList() != null && event.getGoodList().size() > 0) {
            WebViewJsInvoker.executeJs(String.format("javascript:H5LSGC_3rd_products('%s')", escapeJsString(JSON.toJSONString(event.getGoodList()))), getWebView());
        }
    }

    @Override
    public void onHideCustomView() {
        // The page is made visible even when no custom view is tracked, so a stray hide call still
        // restores it.
        mChildView.setVisibility(View.VISIBLE);
        if (mCustomView == null)
            return;
        mCustomView.setVisibility(View.GONE);
        mFrameLayout.removeView(mCustomView);
        // The view is removed and the callback told before mCustomView is cleared, and clearing it
        // lets the next onShowCustomView be accepted.
        mCustomViewCallback.onCustomViewHidden();
        mCustomView = null;
        super.onHideCustomView();
    }

    @Override
    public void onShowCustomView(View view, WebChromeClient.CustomViewCallback callback) {
        // Only one custom view at a time: a second request is declined at once by reporting it
        // hidden, and the first stays in place.
        if (mCustomView != null) {
            callback.onCustomViewHidden();
            return;
        }
        mCustomView = view;
        mFrameLayout.addView(view);
        mCustomViewCallback = callback;
        mChildView.setVisibility(View.GONE);
        super.onShowCustomView(view, callback);
    }

    @RequiresApi(api = Build.VERSION_CODES.KITKAT)
    public void onEventMainThread(LSScanToH5Event event) {
        if(event != null && !TextUtils.isEmpty(event.getScanResult())) {
            String h5CallBack = event.getH5CallBack();
            // An empty scan result sends nothing; with no callback name the page function
            // LSGC_H5_SCAN is called.
            String h5Function = TextUtils.isEmpty(h5CallBack) ? "LSGC_H5_SCAN" : h5CallBack;
            WebViewJsInvoker.executeJs(String.format("javascript:" + h5Function + "('%s')", escapeJsString(event.getScanResult())), getWebView());
        }
    }

    private static String escapeJsString(String value) {
        StringBuilder sb = new StringBuilder(value.length());
        for (int i = 0; i < value.length(); i++) {
            char c = value.charAt(i);
            if ((c >= 'a' && c <= 'z') || (c >= 'A' && c <= 'Z') || (c >= '0' && c <= '9')) {
                sb.append(c);
            } else {
                sb.append(String.format("\\u%04x", (int) c));
            }
        }
        return sb.toString();
    }

    public void onEventMainThread(LSPageRefreshEvent event) {
        onReload();
    }

    public void onEventMainThread(LSMenuAddEvent event) {
        // Without a callback name nothing is called; empty params call it with no arguments.
        if (TextUtils.isEmpty(event.getH5CallBack())) return;
        if (TextUtils.isEmpty(event.getParams())) {
            WebViewJsInvoker.executeJs( "javascript:" + event.getH5CallBack() + "()", getWebView());
        } else {
            WebViewJsInvoker.executeJs(String.format("javascript:" + event.getH5CallBack() + "('%s')", escapeJsString(event.getParams())), getWebView());
        }
    }

    public void onEventMainThread(Base64ToGalleryEvent event) {
        if (event == null || TextUtils.isEmpty(event.getH5CallBack())) return;
        // The flag is "1" when a path is present and "0" otherwise; the path is passed as the
        // second argument.
        String success = TextUtils.isEmpty(event.getPath()) ? "0" : "1";
        WebViewJsInvoker.executeJs(String.format("javascript:" + event.getH5CallBack() + "('%s', '%s')", success, event.getPath()), getWebView());
    }


    /**
     * Finishes the host activity only when it implements PayIdProvider and its id equals the event
     * id, so success events for other payments are ignored.
     */
    public void onEventMainThread(CashierSuccessEvent event) {
        Activity activity = getActivity();
        if (activity instanceof PayIdProvider) {
            int id = ((PayIdProvider) activity).provideId();
            if (event.getEventid() == id) {
                activity.finish();
            }
        }
    }
}
