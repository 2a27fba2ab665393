/*
 * Hosts an H5 page inside a fragment and bridges it to native features. onCreateView wraps the
 * inherited page view in a FrameLayout, so a fullscreen view requested by the page can be layered
 * over it, and the page stays hidden until onHideCustomView restores it. Event handlers for scan,
 * menu, third-party pick, gallery save and page refresh push results back into the page by running
 * JavaScript built from the event, with string payloads passed through escapeJsString. openAlbum
 * configures the album picker from the page's accept types, and resultForAlbum turns the picker's
 * result Intent into a Uri.
 */
package com.quarinex.common.h5;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;

import com.alibaba.fastjson.JSON;
import com.quarinex.album.AlbumHelper;
import com.quarinex.album.AlbumMediaOptions;
import com.quarinex.album.model.Photo;
import com.quarinex.common.function.event.Base64ToGalleryEvent;
import com.quarinex.common.function.event.LSMenuAddEvent;
import com.quarinex.common.function.event.LSPageRefreshEvent;
import com.quarinex.common.function.event.LSPickToH5Event;
import com.quarinex.common.function.event.LSScanToH5Event;
import com.quarinex.component.eventbus.CashierSuccessEvent;
import com.quarinex.component.h5.KidH5FragmentWithTitle;
import com.quarinex.component.h5.WebViewJsInvoker;
import com.quarinex.component.router.RouterParams;
import com.quarinex.component.util.StringUtils;
import com.quarinex.router.Router;

import org.jetbrains.annotations.Nullable;

import cashier.CashierIdProvider;

public class BaseH5FragmentWithTitleV2 extends KidH5FragmentWithTitle {

    /**
     * The fullscreen view currently shown; set in onShowCustomView and cleared in
     * onHideCustomView, and used to refuse a second request while one is up.
     */
    private View mCustomView;
    /**
     * Root returned by onCreateView; it holds mChildView and, during fullscreen, the custom view
     * on top. It is null until onCreateView runs, so the fullscreen methods depend on that having
     * happened.
     */
    private FrameLayout mFrameLayout;
    /**
     * Callback of the shown fullscreen view; it is told onCustomViewHidden when that view is taken
     * down.
     */
    private WebChromeClient.CustomViewCallback mCustomViewCallback;
    /**
     * Page view built by the superclass; hidden while a fullscreen view is up.
     */
    private View mChildView;

    /**
     * 根据 accept 类型决定相册可选图片、视频或全部
     */
    private AlbumMediaOptions createAlbumOptions(String[] acceptTypes) {
        AlbumMediaOptions.Builder optionsBuilder = new AlbumMediaOptions.Builder();
        // type tracks what the accept list asks for: 0 nothing recognised yet, 1 images, 2 videos,
        // 3 both. For example {"image/png", "video/mp4"} goes 0 to 1 to 3 and stops, giving photos
        // and videos.
        int type = 0;
        if (acceptTypes != null && acceptTypes.length != 0) {
            for (String acceptType : acceptTypes) {
                if (!TextUtils.isEmpty(acceptType) && !TextUtils.equals(acceptType, "*/*")) {
                    if (acceptType.startsWith("image/")) {
                        // An image seen after a video (type 2) means both kinds are wanted.
                        if (type != 0 && type != 1) {
                            type = 3;
                        } else {
                            type = 1;
                        }
                    } else if (acceptType.startsWith("video/")) {
                        if (type != 0 && type != 2) {
                            type = 3;
                        } else {
                            type = 2;
                        }
                    }
                } else {
                    type = 3;
                }
                // Once both kinds are needed, no later entry can narrow the choice, so scanning
                // stops.
                if (type == 3) {
                    break;
                }
            }
            // The camera is enabled for photo-only and mixed selection but not for video-only; a
            // type still at 0 (for example only "application/pdf") falls to the mixed branch.
            if (type == 1) {
                optionsBuilder.selectPhotoOnly();
                optionsBuilder.enableCamera();
            } else if (type == 2) {
                optionsBuilder.selectVideoOnly();
            } else {
                optionsBuilder.selectPhotoAndVideo();
                optionsBuilder.enableCamera();
            }
        } else {
            // A null or empty accept list allows photos and videos with the camera.
            optionsBuilder.selectPhotoAndVideo();
            optionsBuilder.enableCamera();
        }
        return optionsBuilder.build();
    }

    /**
     * Opens the URL with new_h5_window set to false.
     */
    public static BaseH5FragmentWithTitleV2 getInstance(String url) {
        return getInstance(url, false);
    }

    /**
     * The bundle becomes the fragment's arguments as is; initView later reads hideTitle and
     * richText from it.
     */
    public static BaseH5FragmentWithTitleV2 getInstance(Bundle bundle) {
        BaseH5FragmentWithTitleV2 fragment = new BaseH5FragmentWithTitleV2();
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Packs the URL into a bundle through RouterParams and records newWindow under new_h5_window.
     */
    public static BaseH5FragmentWithTitleV2 getInstance(String url, boolean newWindow) {
        RouterParams params = new RouterParams();
        params.setUrl(url);
        Bundle bundle = params.toBundle();
        bundle.putBoolean("new_h5_window", newWindow);
        return getInstance(bundle);
    }

    @Override
    public void initView(@Nullable View root) {
        super.initView(root);
        // Missing arguments are treated as an empty bundle, so the lookups below yield null
        // instead of failing.
        Bundle bundle = getArguments() == null ? new Bundle() : getArguments();
        String hideTitle = null;
        // 非 kwh5 协议且为 H5 页面时从参数读取,否则从 url 中解析
        if (!TextUtils.equals("kwh5", bundle.getString("UkFXX1BBVEg")) && isH5Activity()) {
            hideTitle = bundle.getString("hideTitle");
            richText = bundle.getString("richText");
        } else {
            hideTitle = StringUtils.getUrlParam(mUrl, "hideTitle");
            richText = StringUtils.getUrlParam(mUrl, "richText");
        }
        hideTitle(hideTitle);
        // A current URL containing webviewfocus=y gives the WebView input focus once the view is
        // set up.
        if (getCurrentUrl() != null && getCurrentUrl().contains("webviewfocus=y")) {
            getWebView().requestFocus();
        }
    }

    @androidx.annotation.Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup container, @androidx.annotation.Nullable Bundle savedInstanceState) {
        // The superclass view becomes the first child of a full-size FrameLayout, which is the
        // container onShowCustomView adds the fullscreen view to.
        mChildView = super.onCreateView(inflater, container, savedInstanceState);
        mFrameLayout = new FrameLayout(inflater.getContext());
        ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        mFrameLayout.addView(mChildView, params);
        return mFrameLayout;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        // handleUrl runs only for links with no cmd or with cmd=share, and only when they are not
        // marked kwtarget=blank; it does not end the method, so the checks below still apply.
        String cmd = StringUtils.getUrlParam(url, "cmd");
        if (!TextUtils.isEmpty(url) && !url.contains("kwtarget=blank") && (TextUtils.isEmpty(cmd) || TextUtils.equals(cmd, "share"))) {
            handleUrl(url);
        }

        // cmd=lshome is acted on only while the activity is alive and not finishing; it routes to
        // main with isHome true and reports the URL as handled.
        Activity activity = getActivity();
        if (activity != null && !activity.isFinishing()) {
            if (!TextUtils.isEmpty(url) && url.contains("cmd=lshome")) {
                Router.getInstance().build("main").withBoolean("isHome", true).navigation(activity);
                return true;
            }
        }
        // kwtarget=self loads the URL in this same WebView and reports it handled; any other URL
        // falls through to false.
        if (getWebView() != null && !TextUtils.isEmpty(url) && url.contains("kwtarget=self")) {
            getWebView().loadUrl(url);
            return true;
        }

        return false;
    }

    /**
     * 页面刷新
     */
    public void onEventMainThread(LSPageRefreshEvent event) {
        // Reloads the current page on every LSPageRefreshEvent.
        onReload();
    }

    /**
     * 接收扫一扫事件
     */
    @RequiresApi(api = Build.VERSION_CODES.KITKAT)
    public void onEventMainThread(LSScanToH5Event event) {
        // Empty scan results are dropped. The callback named by the event, or LSGC_H5_SCAN when
        // none is given, is called with the escaped result as one quoted argument.
        if (event != null && !TextUtils.isEmpty(event.getScanResult())) {
            String h5CallBack = event.getH5CallBack();
            WebViewJsInvoker.executeJs(String.format("javascript:" + (TextUtils.isEmpty(h5CallBack) ? "LSGC_H5_SCAN" : h5CallBack) + "('%s')", escapeJsString(event.getScanResult())), getWebView());
        }
    }

    /**
     * 转义后可安全放入 JS 单引号字符串
     */
    private static String escapeJsString(String value) {
        // Backslashes are doubled first so the backslashes added for quotes and line breaks are
        // not doubled again; for example a\b'c becomes a\\b\'c.
        return value.replace("\\", "\\\\").replace("'", "\\'").replace("\n", "\\n").replace("\r", "\\r");
    }


    public void onEventMainThread(LSMenuAddEvent event) {
        if (!TextUtils.isEmpty(event.getH5CallBack())) {
            // Without params the callback is called with no arguments; otherwise the escaped
            // params are passed as one string argument.
            if (TextUtils.isEmpty(event.getParams())) {
                WebViewJsInvoker.executeJs("javascript:" + event.getH5CallBack() + "()", getWebView());
            } else {
                WebViewJsInvoker.executeJs(String.format("javascript:" + event.getH5CallBack() + "('%s')", escapeJsString(event.getParams())), getWebView());
            }
        }
    }

    /**
     * 调用三方拾货
     */
    @RequiresApi(api = Build.VERSION_CODES.KITKAT)
    public void onEventMainThread(LSPickToH5Event event) {
        // Only a non-empty goods list is sent; it is serialised to JSON with fastjson, escaped,
        // and passed to H5LSGC_3rd_products as a string.
        if (event != null && event.getGoodList() != null && event.getGoodList().size() > 0) {
            WebViewJsInvoker.executeJs(String.format("javascript:H5LSGC_3rd_products('%s')", escapeJsString(JSON.toJSONString(event.getGoodList()))), getWebView());
        }
    }

    public void onEventMainThread(Base64ToGalleryEvent event) {
        if (event != null && !TextUtils.isEmpty(event.getH5CallBack())) {
            String callBack = event.getH5CallBack();
            // The first argument is "1" when a path is present and "0" otherwise; the second is
            // the escaped path.
            WebViewJsInvoker.executeJs(String.format("javascript:" + callBack + "('%s', '%s')", !TextUtils.isEmpty(event.getPath()) ? "1" : "0",
                    event.getPath() == null ? null : escapeJsString(event.getPath())),
                    getWebView());
        }
    }

    /**
     * 收银成功后关闭对应页面
     */
    public void onEventMainThread(CashierSuccessEvent event) {
        Activity activity = getActivity();
        // The host activity is finished only if it implements CashierIdProvider and its
        // provideId() equals the event id, so other pages ignore the event.
        if (activity instanceof CashierIdProvider) {
            CashierIdProvider pay = (CashierIdProvider) activity;
            if (event.getEventid() == pay.provideId()) {
                activity.finish();
            }
        }
    }

    /**
     * 开启h5全屏功能
     */
    @Override
    public void onShowCustomView(View view, WebChromeClient.CustomViewCallback callback) {
        // 已有全屏视图时直接结束新的请求
        if (mCustomView != null) {
            // The new request is refused by telling its own callback it was hidden, which leaves
            // the current fullscreen view in place.
            callback.onCustomViewHidden();
            return;
        }

        // 1. stash the custom view
        mCustomView = view;
        // 2. add the custom view to the view hierarchy
        mFrameLayout.addView(mCustomView);
        // 3. stash the custom view callback
        mCustomViewCallback = callback;
        // 4. hide the page content
        mChildView.setVisibility(View.GONE);
        // The superclass is notified only after the view is attached and the page is hidden.
        super.onShowCustomView(view, callback);
    }

    @Override
    public void onHideCustomView() {
        // The page is made visible again even when no custom view is recorded.
        mChildView.setVisibility(View.VISIBLE);
        if (mCustomView == null) {
            return;
        }

        // 1. restore state to what it was before showCustomView()
        mCustomView.setVisibility(View.GONE);
        // 2. remove the custom view from the view hierarchy
        mFrameLayout.removeView(mCustomView);

        // 3. call the custom view callback
        if (mCustomViewCallback != null)
            mCustomViewCallback.onCustomViewHidden();
        // Clearing the reference lets onShowCustomView accept the next fullscreen request.
        mCustomView = null;
        super.onHideCustomView();
    }

    @Override
    public void openAlbum(final String[] acceptTypes) {
        // The picker is started from the host activity with request code 2, using options derived
        // from the accept types.
        AlbumMediaOptions options = createAlbumOptions(acceptTypes);
        AlbumHelper.createSelectionCreator()
                .setOptions(options)
                .startGalleryForResult(getActivity(), 2);
    }

    @Override
    public Uri resultForAlbum(Intent data) {
        // Returns null when the Intent is null or holds no selected photo; otherwise the id-based
        // media Uri is preferred, with the path-based Uri as fallback.
        Photo photo = null;
        if (data != null) {
            photo = AlbumHelper.getFirstSelectedPhoto(data);
        }
        Uri resultUri = null;
        if (photo != null) {
            if (photo.getMediaUriOfId() != null) {
                resultUri = photo.getMediaUriOfId();
            } else {
                resultUri = photo.getMediaUriOfPath();
            }
        }
        return resultUri;
    }
}
