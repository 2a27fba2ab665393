/*
 * Hosts an in-app web page in a fragment: it sets up a WebView, decides how each navigation,
 * error, dialog and file request is handled, and carries out the native calls the page makes. When
 * an optional WebViewBridge (mWebViewListener) is set, most decisions and callbacks go to it
 * first, with built-in fallbacks when it is null or declines. The WebView must already be found by
 * initView before initData runs init(), because init() resolves the URL, attaches the H5Presenter,
 * registers the "localjs" interface on the WebView and registers for EventBus. doLazyRequest then
 * loads the page. onDestroyView tears the WebView down, and onDestroy clears the Handler, the
 * interface, the presenter and the EventBus registration. Native-to-page calls are guarded
 * javascript: snippets run through WebViewJsInvoker, and most of them are posted to a main-thread
 * Handler.
 */
package com.quarinex.component.h5;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Base64;
import android.view.ContextMenu;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.webkit.DownloadListener;
import android.webkit.GeolocationPermissions;
import android.webkit.JsPromptResult;
import android.webkit.JsResult;
import android.webkit.SslErrorHandler;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;

import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.quarinex.component.R;
import com.quarinex.component.base.KidBaseFragment;
import com.quarinex.component.eventbus.AuthEventH5;
import com.quarinex.component.eventbus.CalendarResultEvent;
import com.quarinex.component.eventbus.EventBusHelper;
import com.quarinex.component.eventbus.H5RefreshEvent;
import com.quarinex.component.eventbus.LoginEvent;
import com.quarinex.component.eventbus.OrderInvoiceEvent;
import com.quarinex.component.eventbus.QRCodeEvent;
import com.quarinex.component.eventbus.ShareResultEvent;
import com.quarinex.component.file.ImageSaveUtils;
import com.quarinex.component.function.statistic.IKWTrackClient;
import com.quarinex.component.h5.mvp.H5Presenter;
import com.quarinex.component.h5.mvp.H5View;
import com.quarinex.component.h5.event.H52NativeEvent;
import com.quarinex.component.h5.event.Native2H5Event;
import com.quarinex.component.internal.Internal;
import com.quarinex.component.remindmsg.RemindMsgManager;
import com.quarinex.component.remindmsg.local.LocalMsg;
import com.quarinex.component.router.RouterParams;
import com.quarinex.component.share.ShareManager;
import com.quarinex.component.util.ImageWithBarBean;
import com.quarinex.component.util.PushStatusUtils;
import com.quarinex.component.util.ScreenUtil;
import com.quarinex.component.util.SharedPrefs;
import com.quarinex.component.util.StringUtils;
import com.quarinex.component.util.helper.PermissionHelper;
import com.quarinex.component.view.WebView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import ccs.CcsConfigApi;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import toast.ToastUtils2;

import org.json.JSONObject;

/**
 * Serves as the H5View for H5Presenter and as the IJsMethod target for page calls. Many IJsMethod
 * methods only read Bundle fields and pass them to mWebViewListener, so with no listener they do
 * nothing or return a fixed default.
 */
public class KidH5Fragment extends KidBaseFragment implements WebView.LoadCompleteListener, View.OnTouchListener, H5View, IJsMethod {

    public WebView mWebView;
    public ProgressBar mProgressBar;
    /**
     * Start URL after transformUrl has mapped it; onReload, onRefresh and doLazyRequest all go
     * back to this value, not to the page currently shown.
     */
    public String mUrl;//原始链接
    /**
     * Set from view.getUrl() in onPageFinished and null until the first page finishes; while null,
     * Native2H5Event delivery and page-view tracking are both skipped.
     */
    public String mCurrentUrl; //要加载的链接
    /**
     * Last title the page reported; a different new title closes tracking for the old one before
     * tracking for the new one starts.
     */
    public String mCurrentTitle; //当前页面标题
    public LocalJavaScriptInterface mLocalJavaScriptInterface;
    public WebViewBridge mWebViewListener;
    public SmartRefreshLayout refreshLayout;
    public View mEmptyView;
    /**
     * Created in init() and set to null in onDestroy; every post through it is null-checked, so
     * calls that arrive after destroy are dropped without effect.
     */
    public Handler mHandler;
    public H5Presenter mPresenter;
    /**
     * Set by enableShare from the page URL; false only when its shareType query parameter is "2".
     */
    public boolean mShowWxShare;
    /**
     * Once set by controlFunction, enableRefresh() or disableRefresh(), the URL-based
     * enableRefresh(url) on page finish stops overriding the page's choice for the rest of this
     * fragment's life.
     */
    private boolean mControlRefreshFromJs;
    /**
     * Once controlFunction sets this, enableShare(url) on page start no longer recomputes share
     * state from the URL.
     */
    private boolean mControlShareFromJs;
    private View rootView;
    /**
     * Name of the window function that the OrderInvoiceEvent handler calls with true; it is placed
     * into the script text unchanged.
     */
    private String mWxInsertCardMethodName;
    /**
     * Keyed by page title; true means a start event was sent and no end event yet, so
     * kwReportPointOnResume reports each title once until kwReportPointOnPause clears it.
     */
    public Map<String, Boolean> mPageResumeReportedMap = new HashMap<>(5);
    /**
     * Read from the "new_h5_window" argument; when true, isBlank holds for every URL, so each http
     * link the page navigates to opens as a new router page.
     */
    public boolean mNewWindow;

    /**
     * The bridge is set before the fragment is attached, so initView and init() already see it. A
     * null bundle leaves the fragment without arguments, so init() keeps mUrl null and
     * doLazyRequest loads nothing.
     */
    public static KidH5Fragment getInstance(Bundle bundle, WebViewBridge bridge) {
        KidH5Fragment fragment = new KidH5Fragment();
        if (bundle != null) {
            fragment.setArguments(bundle);
        }
        fragment.setOnWebViewListener(bridge);
        return fragment;
    }

    public void setWxInsertCardMethodName(String wxInsertCardMethodName) {
        this.mWxInsertCardMethodName = wxInsertCardMethodName;
    }

    @Override
    public int bindLayoutId() {
        return R.layout.fragment_h5_page;
    }

    /**
     * Builds the WebView configuration once per view. Client, chrome client, download, touch, load
     * and scroll listeners all call back into this fragment.
     */
    @Override
    public void initView(@Nullable View parent) {
        super.initView(parent);
        refreshLayout = parent.findViewById(R.id.refresh_layout);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                KidH5Fragment.this.onRefresh();
            }
        });
        rootView = parent.findViewById(R.id.root_view);
        mProgressBar = parent.findViewById(R.id.pb_webProgress);
        mWebView = parent.findViewById(R.id.wv_webview);
        mEmptyView = parent.findViewById(R.id.empty_view);
        // Lets the whole document be drawn, not only the visible part, which matters when
        // kwWebViewScreenshot captures the page into a bitmap.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            WebView.enableSlowWholeDocumentDraw();
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            // Remote debugging of page content stays off for this WebView process.
            WebView.setWebContentsDebuggingEnabled(false);
        }
        WebSettings setting = mWebView.getSettings();
        setting.setBuiltInZoomControls(false);
        // 支持JavaScript
        setting.setJavaScriptEnabled(true);
        setting.setSupportZoom(true);
        // 支持插件
        setting.setPluginState(WebSettings.PluginState.ON);
        // Network images are held back so text and layout come first; onLoadComplete lifts this
        // block once the load completes.
        setting.setBlockNetworkImage(true);
        setting.setRenderPriority(WebSettings.RenderPriority.HIGH);
        // 支持自适应屏幕(双击页面自适应)，可以在各种手机上适应
        setting.setLoadWithOverviewMode(true);
        // 支持内容重新布局
        setting.setUseWideViewPort(true);
        // 开启数据库
        setting.setDatabaseEnabled(true);
        setting.setGeolocationEnabled(true);
        setting.setGeolocationDatabasePath(getContext().getDir("database", Context.MODE_PRIVATE).getPath());
        // for HTML5 - localStorage
        setting.setDomStorageEnabled(true);
        // The app's own user-agent token is prepended to the system default, so servers see both.
        String useragent = WebViewJsInvoker.getUserAgent(getActivity());
        setting.setUserAgentString(useragent + setting.getUserAgentString());

        // 支持自动加载图片
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.KITKAT) {
            setting.setLoadsImagesAutomatically(true);
        } else {
            setting.setLoadsImagesAutomatically(false);
        }
        // Removes the JavaScript objects that some older system WebView builds register by
        // themselves, so the page does not see them next to "localjs".
        mWebView.removeJavascriptInterface("searchBoxJavaBridge_");
        mWebView.removeJavascriptInterface("accessibility");
        mWebView.removeJavascriptInterface("accessibilityTraversal");
        setting.setAllowUniversalAccessFromFileURLs(false);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // Compatibility mode lets an https page load some http sub-resources, such as images,
            // instead of blocking all mixed content.
            setting.setMixedContentMode(android.webkit.WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
        mWebView.setWebViewClient(createWebViewClient());
        mWebView.setWebChromeClient(createWebChromeClient());
        mWebView.setDownloadListener(createDownloadListener());
        // The long-press menu is installed only when a bridge is already set and asks for it; a
        // bridge set after initView does not add it.
        if (mWebViewListener != null && mWebViewListener.enableLongListener()) {
            mWebView.setOnCreateContextMenuListener(new View.OnCreateContextMenuListener() {
                @Override
                public void onCreateContextMenu(ContextMenu menu, View v, ContextMenu.ContextMenuInfo menuInfo) {
                    onCreateContextMenuExecute();
                }
            });
        }
        mWebView.setScrollBarStyle(WebView.SCROLLBARS_INSIDE_OVERLAY);
        mWebView.setOnTouchListener(this);
        mWebView.setLoadCompleteListener(this);
        // Both the top-scroll and the normal scroll callback go to the presenter, which may call
        // back into onScrollChanged below.
        mWebView.setOnScrollChangeListener(new WebView.ScrollChangeListener() {
            @Override
            public void onTopScrollChanged(int x, int y, int ox, int oy) {
                if (mPresenter != null) {
                    mPresenter.onScrollChanged(x, y, ox, oy);
                }
            }

            @Override
            public void onScrollChanged(int x, int y, int ox, int oy) {
                if (mPresenter != null) {
                    mPresenter.onScrollChanged(x, y, ox, oy);
                }
            }
        });
        // showProgressBar() can be overridden; it returns true here, so the bar starts visible and
        // onProgressChanged drives it.
        mProgressBar.setVisibility(showProgressBar() ? View.VISIBLE : View.GONE);
        // Pushes cookies for getCurrentUrl() into the WebView cookie store before any page is
        // loaded.
        setWebCookie();
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState, @Nullable Bundle bundle) {
        super.initData(savedInstanceState, bundle);
        init();
    }

    @Override
    public void bindData(@Nullable Bundle bundle) {
        super.bindData(bundle);
        if (mWebViewListener != null) {
            mWebViewListener.onFragmentCreated();
        }
    }

    /**
     * Downloads are not handled in-app. The URL is handed to any activity that can view it, and
     * nothing happens when none resolves.
     */
    private DownloadListener createDownloadListener() {
        return new DownloadListener() {
            @Override
            public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength) {
                if (getActivity() == null) {
                    return;
                }

                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                if (intent.resolveActivity(getActivity().getPackageManager()) != null) {
                    startActivity(intent);
                }
            }
        };
    }

    private WebChromeClient createWebChromeClient() {
        return new WebChromeClient() {

            // Gives the system a blank 100x100 ARGB_4444 bitmap when the default video poster is
            // null, so a poster is always available.
            @Nullable
            @Override
            public Bitmap getDefaultVideoPoster() {
                Bitmap bitmap = super.getDefaultVideoPoster();
                if (bitmap == null) {
                    bitmap = Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_4444);
                }
                return bitmap;
            }

            // Always returns true, so the system alert dialog never appears. An empty message, or
            // no presenter, cancels the result. The fixed finish-action message, which
            // mBackRunnable sends when "localjs" is missing, closes the page through
            // presenter.goFinish. Any other text goes to presenter.onJsAlert, and the result is
            // confirmed so the page script continues.
            @Override
            public boolean onJsAlert(android.webkit.WebView view, String url, String message, JsResult result) {
                if (TextUtils.isEmpty(message) || mPresenter == null) {
                    result.cancel();
                } else {
                    if (TextUtils.equals(message, "com.daldenia.app.action.finish")) {
                        mPresenter.goFinish();
                    } else {
                        mPresenter.onJsAlert(message);
                    }

                    result.confirm();
                }
                return true;
            }

            @Override
            public void onProgressChanged(android.webkit.WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
                if (mProgressBar != null && showProgressBar()) {
                    mProgressBar.setVisibility((newProgress == 100) ? View.GONE : View.VISIBLE);
                    mProgressBar.setProgress(newProgress);
                }
                if (100 == newProgress) {
                    mEmptyView.setVisibility(View.GONE);
                }
            }

            // The bridge is told first. The grant comes from the provider's allow-list: with no
            // Internal instance or no provider the origin is refused, and the false third argument
            // means the choice is not remembered.
            @Override
            public void onGeolocationPermissionsShowPrompt(String origin, GeolocationPermissions.Callback callback) {
                if (mWebViewListener != null) {
                    mWebViewListener.onGeolocationPermissionsShowPrompt(origin, callback);
                }
                WebViewProvider provider = Internal.getInstance() != null ? Internal.getInstance().getWebViewProvider() : null;
                callback.invoke(origin, provider != null && provider.isAllowedUrl(origin), false);
                super.onGeolocationPermissionsShowPrompt(origin, callback);
            }

            @Override
            public void onReceivedTitle(android.webkit.WebView view, String title) {
                super.onReceivedTitle(view, title);
                onTitleReceived(title);
                if (mWebViewListener != null) {
                    mWebViewListener.onReceivedTitle(view, title);
                }
            }

            @Override
            public void onShowCustomView(View view, CustomViewCallback callback) {
                super.onShowCustomView(view, callback);
                KidH5Fragment.this.onShowCustomView(view, callback);
            }

            // Drops the requested orientation and goes through the two-argument variant of this
            // client, which calls super and then the fragment.
            @Override
            public void onShowCustomView(View view, int requestedOrientation, CustomViewCallback callback) {
                onShowCustomView(view, callback);
            }

            @Override
            public void onHideCustomView() {
                // The fragment and bridge are told before super, which is the reverse of the order
                // used in onShowCustomView.
                KidH5Fragment.this.onHideCustomView();
                super.onHideCustomView();
            }

            // With a bridge present, the prompt is entirely its job and its return value decides
            // whether the system dialog is suppressed.
            @Override
            public boolean onJsPrompt(android.webkit.WebView view, String url, String message, String defaultValue, JsPromptResult result) {
                if (mWebViewListener != null) {
                    return mWebViewListener.onJsPrompt(view, message, result);
                }
                return super.onJsPrompt(view, url, message, defaultValue, result);
            }

            // These three openFileChooser overloads are not part of the public WebChromeClient
            // API; older system WebViews look them up by name. Each passes null for the arguments
            // it does not receive.
            public void openFileChooser(ValueCallback<Uri> valueCallback) {
                if (mWebViewListener != null) {
                    mWebViewListener.openFileChooser(valueCallback, null, null);
                }
            }

            public void openFileChooser(ValueCallback<Uri> valueCallback, String acceptType) {
                if (mWebViewListener != null) {
                    mWebViewListener.openFileChooser(valueCallback, acceptType, null);
                }
            }

            public void openFileChooser(ValueCallback<Uri> valueCallback1, String acceptType, String capture) {
                if (mWebViewListener != null) {
                    mWebViewListener.openFileChooser(valueCallback1, acceptType, capture);
                }
            }

            // The bridge gets the first chance. If it declines, super is asked, and its answer
            // becomes the result.
            @Override
            public boolean onShowFileChooser(android.webkit.WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
                boolean bHandled = false;
                if (mWebViewListener != null) {
                    bHandled = mWebViewListener.onShowFileChooser(webView, filePathCallback, fileChooserParams);
                }
                if (!bHandled) {
                    bHandled = super.onShowFileChooser(webView, filePathCallback, fileChooserParams);
                }
                return bHandled;
            }
        };
    }

    private WebViewClient createWebViewClient() {
        return new WebViewClient() {
            // When the bridge asks for it, history is wiped after every entry, so canGoBack stays
            // false and goBackDefault finishes the activity instead of stepping back.
            @Override
            public void doUpdateVisitedHistory(android.webkit.WebView view, String url, boolean isReload) {
                super.doUpdateVisitedHistory(view, url, isReload);
                if (mWebViewListener != null && mWebViewListener.cleanWebViewHistory()) {
                    view.clearHistory();
                }
            }

            // After a page finishes: refresh availability is recomputed, mCurrentUrl is updated,
            // the bridge is told, and window.onappload runs if the page defines it.
            @Override
            public void onPageFinished(android.webkit.WebView view, String url) {
                enableRefresh(url);
                mCurrentUrl = view.getUrl();
                if (mWebViewListener != null) {
                    mWebViewListener.onPageFinished(view, url);
                }

                WebViewJsInvoker.executeJs("javascript:if(typeof(window.onappload)!='undefined'){window.onappload()}", view);
                super.onPageFinished(view, url);
            }

            // Share availability is derived from the URL as soon as loading starts, before the
            // page title or content arrive.
            @Override
            public void onPageStarted(android.webkit.WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                enableShare(url);
                if (mWebViewListener != null) {
                    mWebViewListener.onPageStarted(view, url);
                }
            }

            // API 23+ request-based error hook. Its super call forwards main-frame errors to the
            // int-code overload below, so those also get the fallback page.
            @TargetApi(Build.VERSION_CODES.M)
            @Override
            public void onReceivedError(android.webkit.WebView view, WebResourceRequest request, WebResourceError error) {
                super.onReceivedError(view, request, error);
                if (error != null && request.getUrl() != null) {
                    kwReportWebCrash(error.getErrorCode(), request.getUrl().toString(), error.getDescription());
                }
            }

            // HTTP status errors (4xx/5xx) for any resource are passed on with status code and
            // reason phrase; the page itself is left as loaded.
            @TargetApi(Build.VERSION_CODES.LOLLIPOP)
            @Override
            public void onReceivedHttpError(android.webkit.WebView view, WebResourceRequest request, WebResourceResponse errorResponse) {
                super.onReceivedHttpError(view, request, errorResponse);
                if (request.getUrl() != null) {
                    kwReportWebCrash(errorResponse.getStatusCode(), request.getUrl().toString(), errorResponse.getReasonPhrase());
                }
            }

            // For network-level failures such as an unresolved host, a refused connection, an SSL
            // handshake failure, a timeout, an unsupported scheme or proxy auth, the bundled asset
            // page replaces the failed one. Other codes are only reported.
            @Override
            public void onReceivedError(android.webkit.WebView view, int errorCode, String description, String failingUrl) {
                super.onReceivedError(view, errorCode, description, failingUrl);
                if (errorCode == WebViewClient.ERROR_UNSUPPORTED_SCHEME || errorCode == WebViewClient.ERROR_HOST_LOOKUP
                        || errorCode == WebViewClient.ERROR_CONNECT || errorCode == WebViewClient.ERROR_FAILED_SSL_HANDSHAKE
                        || errorCode == WebViewClient.ERROR_TIMEOUT || errorCode == WebViewClient.ERROR_PROXY_AUTHENTICATION) {
                    view.loadUrl("file:///android_asset/index.html");
                }
                kwReportWebCrash(errorCode, failingUrl, description);
            }

            // Loading continues past the certificate error only when a provider exists and lists
            // the failing URL as allowed. Every other case, including a null error, goes to super,
            // which cancels the load.
            @Override
            public void onReceivedSslError(android.webkit.WebView view, SslErrorHandler handler, SslError error) {
                WebViewProvider provider = null;
                if (error != null) {
                    if (Internal.getInstance() != null) {
                        provider = Internal.getInstance().getWebViewProvider();
                    }
                    if (provider != null && provider.isAllowedUrl(error.getUrl())) {
                        handler.proceed();
                        return;
                    }
                }
                super.onReceivedSslError(view, handler, error);
            }

            // The latest zoom factor is kept in a static field so WebViewCapture can capture at
            // the current scale.
            @Override
            public void onScaleChanged(android.webkit.WebView view, float oldScale, float newScale) {
                super.onScaleChanged(view, oldScale, newScale);
                WebViewCapture.scale = newScale;
            }

            // Handlers are tried in order until one returns true: the provider's native URL
            // handler, the bridge, the kwShouldOverrideUrlLoading hook, and then the interceptor.
            // Unclaimed new-window http links open a new "kwh5" router page, and unclaimed
            // non-http schemes go to the system. Anything left shows the progress bar and is
            // loaded by the WebView itself.
            @Override
            public boolean shouldOverrideUrlLoading(final android.webkit.WebView view, String url) {
                if (TextUtils.isEmpty(url)) {
                    return false;
                }

                boolean result = false;
                //判断是否自定义处理URL
                WebViewProvider webViewProvider = Internal.getInstance().getWebViewProvider();
                if (webViewProvider != null) {
                    result = webViewProvider.handleNativeUrl(getActivity(), view, url);
                }
                if (!result && mWebViewListener != null) {
                    result = mWebViewListener.shouldOverrideUrlLoading(view, url);
                }
                if (!result) {
                    result = kwShouldOverrideUrlLoading(view, url);
                }
                if (!result) {
                    // In a tab fragment, "fromhometab" is appended directly, so
                    // "...newchoosestore=1" becomes "...newchoosestore=1fromhometab". The changed
                    // url is also what the router and intent steps below use.
                    if (isTabFragment() && url.contains("newchoosestore=1")) {
                        url = url + "fromhometab";
                    }
                    result = intercept(url, view.getUrl());
                }

                // A URL containing "kwtarget=blank", or any http URL when mNewWindow is set, opens
                // as a separate "kwh5" router page. If there is no router, it falls through to the
                // steps below.
                if (!result && isBlank(url) && url.startsWith("http")) {
                    if (Internal.getInstance() != null) {
                        if (Internal.getInstance().getRouter() != null) {
                            RouterParams params = new RouterParams();
                            params.setUrl(url);
                            Internal.getInstance().getRouter().kwOpenRouter(getActivity(), "kwh5", params.toBundle());
                            result = true;
                        }
                    }
                }

                // Schemes such as tel: or market: go to the system. The URL counts as handled even
                // when no app resolves it, so the WebView never tries to load it itself.
                if (!result && !url.startsWith("http") && getActivity() != null) {
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                    if (intent.resolveActivity(getActivity().getPackageManager()) != null) {
                        startActivity(intent);
                    }
                    result = true;
                }

                // Only URLs the WebView will load itself show the progress bar; onProgressChanged
                // hides it again at 100.
                if (!result) {
                    mProgressBar.setVisibility(View.VISIBLE);
                }
                return result || super.shouldOverrideUrlLoading(view, url);
            }
        };
    }

    /**
     * True for every URL while mNewWindow is set; otherwise only for URLs containing
     * "kwtarget=blank".
     */
    public boolean isBlank(String url) {
        return mNewWindow || url.contains("kwtarget=blank");
    }

    /**
     * Runs on long press. It does nothing while the activity is finishing or destroyed, or for
     * blob: targets. Only image hits (plain or inside a link) get a one-item "save" dialog that
     * saves the image behind the hit result.
     */
    private void onCreateContextMenuExecute() {
        final Activity activity = getActivity();
        if (activity == null || activity.isFinishing() || activity.isDestroyed()) {
            return;
        }
        final WebView.HitTestResult result = mWebView.getHitTestResult();
        if (result == null) {
            return;
        }
        if (result.getExtra() != null && result.getExtra().startsWith("blob")) {
            return;
        }
        if (result.getType() == WebView.HitTestResult.IMAGE_TYPE || result.getType() == WebView.HitTestResult.SRC_IMAGE_ANCHOR_TYPE) {
            AlertDialog.Builder builder = new AlertDialog.Builder(activity);
            builder.setTitle(null);
            builder.setItems(new String[]{getString(R.string.base_save)}, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    // 直接保存
                    String imageurl = result.getExtra();
                    List<ImageWithBarBean> list = new ArrayList<>();
                    list.add(new ImageWithBarBean(imageurl));
                    kwSaveImagesWithQr(list);
                }
            });
            builder.show();
        }
    }

    private void kwReportWebCrash(int errorCode, String url, CharSequence description) {
    }

    public String getOriginalUrl() {
        return mUrl;
    }

    /**
     * Third step in shouldOverrideUrlLoading; it returns false here, so that step passes unless a
     * subclass overrides it.
     */
    @Deprecated
    public boolean kwShouldOverrideUrlLoading(android.webkit.WebView view, String url) {
        return false;
    }

    /**
     * Listeners and the "localjs" interface are detached first, so no callback reaches the
     * fragment during teardown. A blank page and disabled JavaScript then stop running scripts
     * before destroy(). The view is removed from its parent and mWebView is set to null, so
     * getWebView() returns null afterwards. Exceptions are printed, not rethrown.
     */
    public void releaseWebView() {
        if (mWebView != null) {
            try {
                mWebView.removeJavascriptInterface("localjs");
                mWebView.setWebChromeClient(null);
                mWebView.setWebViewClient(null);
                mWebView.setOnCreateContextMenuListener(null);
                mWebView.setDownloadListener(null);
                mWebView.setOnTouchListener(null);
                mWebView.setLoadCompleteListener(null);
                mWebView.setOnScrollChangeListener((WebView.ScrollChangeListener) null);
                mWebView.loadDataWithBaseURL("about:blank", "<html></html>", "text/html", "UTF-8", null);
                mWebView.getSettings().setJavaScriptEnabled(false);
                mWebView.clearHistory();
                mWebView.stopLoading();
                mWebView.removeAllViews();
                mWebView.destroy();
                ViewParent parent = mWebView.getParent();
                if (parent instanceof ViewGroup) {
                    ((ViewGroup) parent).removeView(mWebView);
                }
                mWebView = null;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_UP:
                if (!v.hasFocus()) {
                    v.requestFocus();
                }
                break;
            default:
                break;

        }
        return false;
    }

    /**
     * The URL comes from "key_web_url", or from the second key when that is empty, and is passed
     * through transformUrl. The presenter is attached before the JavaScript interface is built,
     * because the interface receives it. The EventBus registration here pairs with the unregister
     * in onDestroy.
     */
    private void init() {

        mHandler = new Handler();
        Bundle bundle = getArguments();
        if (bundle != null) {
            String url = bundle.getString("key_web_url");
            if (TextUtils.isEmpty(url)) {
                url = bundle.getString("UkFXX1BBVEg");
            }
            mUrl = transformUrl(url);
            mNewWindow = bundle.getBoolean("new_h5_window");
        }
        mPresenter = new H5Presenter();
        mPresenter.attachView(this);
        mLocalJavaScriptInterface = new LocalJavaScriptInterface(this, mPresenter, mWebViewListener);
        mWebView.addJavascriptInterface(mLocalJavaScriptInterface, "localjs");
        EventBusHelper.register(this);
    }

    /**
     * Without a CCS manager the raw URL is returned unchanged. Otherwise the A/B mapping replaces
     * it unless the mapping is null or blank. The provider then builds the final URL, resolving it
     * first unless the bridge asks to ignore https. Any exception there, including a null
     * provider, falls back to the mapped URL.
     */
    private String transformUrl(String url) {
        CcsConfigApi ccsManager = Internal.getInstance().getCcsManager();
        if (ccsManager == null) {
            return url;
        }
        String mappedUrl = ccsManager.getAbByUrl(url);
        if (mappedUrl == null || mappedUrl.trim().isEmpty()) {
            mappedUrl = url;
        }
        try {
            WebViewProvider webViewProvider = Internal.getInstance().getWebViewProvider();
            boolean ignoreHttps = mWebViewListener != null && mWebViewListener.ignoreHttps();
            url = webViewProvider.buildUrl(ignoreHttps ? mappedUrl : webViewProvider.resolveUrl(mappedUrl), true);
        } catch (Exception e) {
            e.printStackTrace();
            url = mappedUrl;
        }
        return url;
    }

    /**
     * When the bridge returns true, onResume and onPause leave the WebView and the page's appear
     * and disappear hooks alone.
     */
    private boolean blockInvokeWebViewMethod() {
        return mWebViewListener != null && mWebViewListener.blockInvokeWebviewMethod();
    }

    @Override
    public void onResume() {
        super.onResume();

        if (blockInvokeWebViewMethod()) {
            return;
        }
        if (mWebView != null) {
            mWebView.onResume();
            WebViewJsInvoker.executeJs("javascript:if(typeof(window.viewAppear)!='undefined'){window.viewAppear()}", mWebView);
        }
    }

    @Override
    public void onPause() {
        super.onPause();

        if (blockInvokeWebViewMethod()) {
            return;
        }
        if (mWebView != null) {
            mWebView.onPause();
            WebViewJsInvoker.executeJs("javascript:if(typeof(window.viewDisappear)!='undefined'){window.viewDisappear()}", mWebView);
        }
    }

    @Nullable
    public WebView getWebView() {
        return mWebView;
    }

    public void setOnWebViewListener(@Nullable WebViewBridge mWebViewListener) {
        this.mWebViewListener = mWebViewListener;
    }

    public void setPageBackground(@ColorInt int color) {
        if (rootView != null) {
            rootView.setBackgroundColor(color);
        }
    }

    /**
     * Only the top padding is set; left, right and bottom are forced to 0.
     */
    public void setPadding(int pading) {
        View v = getView();
        if (v != null) {
            v.setPadding(0, pading, 0, 0);
        }
    }

    public View getEmptyView() {
        return mEmptyView;
    }

    /**
     * Returns the URL of the last finished page, or the start URL before any page has finished.
     */
    public String getCurrentUrl() {
        String url = mUrl;
        if (!TextUtils.isEmpty(mCurrentUrl)) {
            url = mCurrentUrl;
        }
        return url;
    }

    @Override
    public void onScrollChanged(int i, int i1, int i2, int i3) {
        if (mWebViewListener != null) {
            mWebViewListener.onScrollChanged(i, i1, i2, i3);
        }
    }

    /**
     * The bitmap is saved only after the "STORAGE" permission is granted. A non-empty saved path
     * counts as success and triggers the page's screenShotSuccess(). Both denial and an empty path
     * show the failure toast.
     */
    public void onWebViewScreenshot(final Bitmap bitmap) {
        PermissionHelper.INSTANCE.requestPermissionsCopy(
                mContext,
                new PermissionUtils.SimpleCallback() {
                    @Override
                    public void onGranted() {
                        if (!TextUtils.isEmpty(ImageSaveUtils.saveJpeg(mContext,bitmap))){
                            WebViewJsInvoker.executeJs("javascript:screenShotSuccess()",getWebView());
                            ToastUtils2.show(getContext(),"截图成功");
                        }else {
                            ToastUtils2.show(getContext(),"截图失败");
                        }
                    }

                    @Override
                    public void onDenied() {
                        ToastUtils2.show(getContext(),"截图失败");
                    }
                },
                "STORAGE");

    }

    /**
     * An empty original URL means nothing has loaded yet, so history is cleared and mUrl loads
     * fresh. Otherwise the current page reloads, and cookies are re-synced first in both cases.
     */
    public void onReload() {
        if (mWebView == null) {
            return;
        }
        mProgressBar.setVisibility(View.VISIBLE);
        setWebCookie();
        if (TextUtils.isEmpty(mWebView.getOriginalUrl())) {
            mWebView.clearHistory();
            mWebView.loadUrl(mUrl);
        } else {
            mWebView.reload();
        }
    }

    /**
     * Does nothing after onDestroy, because both mHandler and mBackRunnable are null by then.
     */
    public void onBackPressed() {
        if (mHandler != null && mBackRunnable != null) {
            mHandler.post(mBackRunnable);
        }
    }

    /**
     * The page decides what back means, in this order. With no window.localjs, the finish alert is
     * caught by onJsAlert. If window.canGoback is false, localjs.gofinish closes the page. If the
     * page defines goback, it is called. Otherwise localjs.goBackDefault steps back through
     * WebView history or finishes the activity.
     */
    private Runnable mBackRunnable = new Runnable() {
        @Override
        public void run() {
            WebViewJsInvoker.executeJs(
                    "javascript:if(typeof(window.localjs)=='undefined'){alert('com.daldenia.app.action.finish')}else if(typeof(canGoback)!='undefined'&&window.canGoback==false){window.localjs.gofinish()}else if(typeof(goback)!='undefined'){window.goback()}else{window.localjs.goBackDefault()}",
                    mWebView
            );
        }
    };

    public boolean canGoBack() {
        return getWebView() != null && getWebView().canGoBack();
    }

    /**
     * An UnsupportedOperationException from the interceptor counts as "not intercepted". Any other
     * exception propagates to the caller.
     */
    public boolean intercept(String url, String webUrl) {
        boolean result = false;
        try {
            if (Internal.getInstance() != null && Internal.getInstance().getInterceptor() != null) {
                result = Internal.getInstance().getInterceptor().intercept(this, url, webUrl, null);
            }

        } catch (UnsupportedOperationException e) {
        }
        return result;
    }

    /**
     * Lifts the image block set in initView and switches on automatic image loading where it was
     * off, then tells the bridge.
     */
    @Override
    public void onLoadComplete(WebView webView) {
        WebSettings setting = mWebView.getSettings();
        setting.setBlockNetworkImage(false);
        if (!setting.getLoadsImagesAutomatically()) {
            setting.setLoadsImagesAutomatically(true);
        }

        if (mWebViewListener != null) {
            mWebViewListener.onLoadComplete(webView);
        }
    }

    private void setWebCookie() {
        CookieHelper.syncCookies(getCurrentUrl(), mWebView);
    }

    /**
     * Does nothing once the page controls refresh. Without a bridge, refresh is off for an empty
     * URL or one containing "refresh=no" and on otherwise; with a bridge, its answer decides.
     */
    private void enableRefresh(String url) {
        if (mControlRefreshFromJs) {
            return;
        }
        boolean enable;
        if (mWebViewListener == null) {
            enable = !TextUtils.isEmpty(url) && !url.contains("refresh=no");
        } else {
            enable = mWebViewListener.enableRefresh(url);
        }
        refreshLayout.setEnableRefresh(enable);
    }

    /**
     * Example: "cmd=share&shareType=1" gives wxFriend true and keeps mShowWxShare true, while
     * "shareType=2" sets mShowWxShare false. An empty URL returns before mShowWxShare changes.
     */
    private void enableShare(String url) {
        if (mControlShareFromJs) {
            return;
        }
        if (TextUtils.isEmpty(url)) {
            return;
        }
        String cmd = StringUtils.getQueryParam(url, "cmd");
        String shareType = StringUtils.getQueryParam(url, "shareType");
        boolean wxFriend = TextUtils.equals(cmd, "share") && TextUtils.equals(shareType, "1");
        mShowWxShare = !TextUtils.equals(shareType, "2");
        if (mWebViewListener != null) {
            mWebViewListener.enableShare(url, wxFriend);
        }
    }

    /**
     * Example: a title going from "A" to "B" ends tracking for "A" and starts it for "B".
     * Receiving "A" again while tracked leaves it as is, because the map still holds true for "A".
     */
    public void onTitleReceived(String title) {
        if (!TextUtils.isEmpty(mCurrentTitle) && !TextUtils.equals(mCurrentTitle, title)) {
            kwReportPointOnPause();
        }
        mCurrentTitle = title;
        kwReportPointOnResume();
    }

    public void onShowCustomView(View view, WebChromeClient.CustomViewCallback callback) {
        if (mWebViewListener != null) {
            mWebViewListener.onShowCustomView(view, callback);
        }
    }

    public void onHideCustomView() {
        if (mWebViewListener != null) {
            mWebViewListener.onHideCustomView();
        }
    }

    /**
     * Can be overridden to hide the progress bar; both initView and onProgressChanged read it.
     */
    public boolean showProgressBar() {
        return true;
    }

    /**
     * new Handler() binds to the calling thread's Looper, so this must be called on a thread that
     * has one. JSONObject.quote makes gps a quoted, escaped JS string literal, and a null gps
     * arrives as the text "null".
     */
    public void commitGps(final String gps) {
        new Handler().post(new Runnable() {
            @Override
            public void run() {
                WebViewJsInvoker.executeJs("javascript:if(typeof(onGPSComplete)!='undefined'){onGPSComplete(" + JSONObject.quote(String.valueOf(gps)) + ")}", getWebView());
            }
        });
    }

    /**
     * Unlike the quoted GPS text, callbackName is placed into the script as is, so it has to be a
     * plain JS function name.
     */
    public void commitGps(final String callbackName, final String gps) {
        new Handler().post(new Runnable() {
            @Override
            public void run() {
                WebViewJsInvoker.executeJs("javascript:if(typeof(" + callbackName + ")!='undefined'){" + callbackName + "(" + JSONObject.quote(String.valueOf(gps)) + ")}", getWebView());
            }
        });
    }

    /**
     * Asks the page for window.getImInfo(); the chosen fields come back through
     * localjs.invokeSendMessage, and the page sends "{}" when the function is missing.
     */
    public void sendMessage() {
        new Handler().post(new Runnable() {
            @Override
            public void run() {
                WebViewJsInvoker.executeJs("javascript:if(window.getImInfo) {" +
                        "var data = window.getImInfo();window.localjs.invokeSendMessage(JSON.stringify({title:data.title,desc:data.desc,image:data.imgUrl,link:data.link}));" +
                        "}else {window.localjs.invokeSendMessage(\"{}\")}", getWebView());
            }
        });
    }

    /**
     * The keyboard height is written into the script as a number, so the page's onShowKeyboard
     * receives an integer.
     */
    public void onShowKeyboard(final int inputHeight) {
        new Handler().post(new Runnable() {
            @Override
            public void run() {
                WebViewJsInvoker.executeJs("javascript:if(typeof(onShowKeyboard)!='undefined'){onShowKeyboard(" + inputHeight + ")}", getWebView());
            }
        });
    }

    public void onHideKeyboard() {
        new Handler().post(new Runnable() {
            @Override
            public void run() {
                WebViewJsInvoker.executeJs("javascript:if(typeof(onHideKeyboard)!='undefined'){onHideKeyboard()}", getWebView());
            }
        });
    }

    /**
     * 进行分享
     */
    public void openShare(final int channel) {
        // First notifies the page through appShareClick, then collects its share data and returns
        // it as JSON through localjs.invokeShare. The page's data.channel wins when it is greater
        // than 0, otherwise the argument is used. isActiveFlag comes from isActivePage, and
        // imageShare carries the typeof of createshareimage. Pages without getAppShareInfo get
        // localjs.shareDefault().
        new Handler().post(new Runnable() {
            @Override
            public void run() {
                WebView webView = getWebView();
                if (webView != null) {
                    WebViewJsInvoker.executeJs("javascript:if(typeof(appShareClick)!='undefined'){appShareClick()}", webView);
                    WebViewJsInvoker.executeJs("javascript:if(window.getAppShareInfo) {" +
                                    "var isActive = 0;if(window.isActivePage) {isActive = window.isActivePage()} " +
                                    "var data = window.getAppShareInfo();" +
                                    "window.localjs.invokeShare(JSON.stringify({" +
                                    "title:data.title,desc:data.desc,image:data.imgUrl,link:data.link,promotion:data.promotion," +
                                    "linktype:data.kwsharescenetype,linkid:data.linkid,subtext:data.subtext,label:data.label,priceLabel:data.priceLabel," +
                                    "copyFlag:data.copyFlag,promotionLabel:data.promotionLabel,webpageUrl:data.webpageUrl," +
                                    "userName:data.userName,path:data.path,page:data.page,scene:data.scene," +
                                    "mpTitle:data.mpTitle,mpDescription:data.mpDescription,thumbUrl:data.thumbUrl," +
                                    "mpType:data.mpType,iminfo:data.iminfo," +
                                    "bizType:data.bizType,dp:data.dp,dpinfo:data.dpinfo," +
                                    "shareEarnInfo:data.shareEarnInfo,shareEarnTimeInfo:data.shareEarnTimeInfo," +
                                    "secondtype:data.secondtype,wipeflag:data.wipeflag,programMark:data.programMark,channel:((typeof(data.channel)!='undefined' && data.channel >0)?data.channel:" + channel + "),track:data.track," +
                                    "isActiveFlag:isActive,imageByte:data.imageByte,imageShare:typeof window.createshareimage" +
                                    "}));" +
                                    "} else {window.localjs.shareDefault();}",
                            webView);
                }
            }
        });
    }

    @Override
    public void loadAgain() {
        if (mHandler != null) {
            mHandler.post(new Runnable() {
                @Override
                public void run() {
                    if (refreshLayout != null) {
                        refreshLayout.autoRefresh();
                    }
                }
            });
        }
    }

    @Override
    public void setChannelConfig(Object from, Bundle bundle) {
        if (mPresenter != null) {
            mPresenter.setChannelConfig(bundle.getString("content"));
        }
    }

    /**
     * With a bridge, copying and both messages are its job. Without one, the text becomes both
     * clip label and content, and the success toast falls back to the stock string; fail is not
     * used on that path.
     */
    public void copyText(final String copyTextStr, final String success, final String fail) {
        if (mWebViewListener != null) {
            mWebViewListener.copyText(copyTextStr, success, fail);
        } else {
            Activity activity = getActivity();
            if (activity == null) {
                return;
            }
            ClipboardManager cmb = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
            if (cmb == null) {
                return;
            }
            ClipData clip = ClipData.newPlainText(copyTextStr, copyTextStr);
            cmb.setPrimaryClip(clip);
            StringUtils.showToast(getActivity(), TextUtils.isEmpty(success) ? getString(R.string.text_copy_success) : success);
        }
    }

    @Override
    public void sendMessage(String json) {
        if (mWebViewListener != null) {
            mWebViewListener.onMessageReceived(json);
        }
    }

    /**
     * Calls window.<methodName>(true|false) on the main thread; the name is inserted into the
     * script unchanged.
     */
    public void callBackForWxInstall(final boolean isSuccess, final String methodName) {
        if (mHandler != null) {
            mHandler.post(new Runnable() {
                @Override
                public void run() {
                    WebViewJsInvoker.executeJs("javascript:window." + methodName + "(" + isSuccess + ")", mWebView);
                }
            });
        }
    }

    @Override
    public void onEventMainThread(LoginEvent event) {
        onReload();
    }

    @Override
    public void copyText(String copyTextStr) {
        copyText(copyTextStr, null, null);
    }

    @Override
    public void kwLogout(Object from) {

    }

    @Override
    public void closeSelf(Object from) {
        if (from == null) {
            return;
        }
        gofinish();
    }

    @Override
    public String getPhoneNavibarHeight(Object from, Bundle bundle) {
        if (mWebViewListener != null) {
            float density = getResources().getDisplayMetrics().density;
            return String.valueOf(mWebViewListener.getTitleBarHeight() / density);
        }
        return "0";
    }

    @Override
    public String getscribekillArrayStr(String time) {
        if (mWebViewListener != null) {
            return mWebViewListener.getscribekillArrayStr(time);
        }
        return null;
    }

    @Override
    public void subscribekill(String time, String skuid, String name) {
        if (mWebViewListener != null) {
            mWebViewListener.subscribekill(time, skuid, name);
        }
    }

    @Override
    public void unsubscribekill(String time, String skuid, String name) {
        if (mWebViewListener != null) {
            mWebViewListener.unsubscribekill(time, skuid, name);
        }
    }

    @Override
    public String invokeKnowledgeLibrary(Object from, Bundle bundle) {
        String returnValue = "false";
        if (bundle == null) {
            return returnValue;
        }
        String value = bundle.getString("url");
        if (mWebViewListener != null) {
            returnValue = mWebViewListener.invokeKnowledgeLibrary(value);
        }
        return returnValue;
    }

    @Override
    public String getPhoneNotchHeight(Object from, Bundle bundle) {
        float density = getResources().getDisplayMetrics().density;
        return String.valueOf((float) ScreenUtil.getStatusBarHeight() / density);
    }

    @Override
    public String kwDiskConfigLocal() {
        if (mWebViewListener != null) {
            return mWebViewListener.kwDiskConfigLocal();
        }

        return null;
    }

    @Override
    public void kwDiskConfigRemote(String arg) {
        if (mWebViewListener != null) {
            mWebViewListener.kwDiskConfigRemote(arg);
        }
    }

    @Override
    public void getgps() {
        if (mWebViewListener != null) {
            mWebViewListener.getgps();
        }
    }

    @Override
    public String getItem(Object from, Bundle bundle) {
        if (bundle == null) {
            return null;
        }
        String key = bundle.getString("key");
        if (mWebViewListener != null) {
            return mWebViewListener.kwQueryValueByKey(key);
        }
        return kwQueryValueByKey(key);
    }

    /**
     * Local store used by setItem when there is no bridge; subclasses override it together with
     * kwQueryValueByKey.
     */
    public void kwSetKeyAndValue(String key, String value) {

    }

    @Override
    public String getBabyInfo(Object from, Bundle bundle) {
        if (mWebViewListener != null) {
            return mWebViewListener.getBabyInfo();
        }
        return "";
    }

    @Override
    public boolean getKwDanMuStatus() {
        if (mWebViewListener != null) {
            return mWebViewListener.getKwDanMuStatus();
        }
        return SharedPrefs.isDanmuSwitchOn(getActivity());
    }

    @Override
    public String getKwGps() {
        if (mWebViewListener != null) {
            return mWebViewListener.getKwGps();
        }
        return "";
    }

    @Override
    public void getgps(Object from, Bundle bundle) {
        if (mWebViewListener != null) {
            mWebViewListener.getgps(bundle.getString("success"), bundle.getString("fail"));
        }
    }

    @Override
    public void gotoAppSet() {
        final Activity activity = getActivity();
        if (activity == null) {
            return;
        }
        if (mHandler != null) {
            mHandler.post(new Runnable() {
                @Override
                public void run() {
                    Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                    Uri uri = Uri.fromParts("package", activity.getPackageName(), null);
                    intent.setData(uri);
                    startActivity(intent);
                }
            });
        }
    }

    @Override
    public void transmitInfo(Object from, Bundle bundle) {
        if (mWebViewListener != null) {
            String type = bundle.getString("type");
            String content = bundle.getString("content");
            mWebViewListener.transmitInfo(type, content);
        }
    }

    @Override
    public String fetchIMGroupMemberInfo(String arg) {
        if (mWebViewListener != null) {
            return mWebViewListener.fetchIMGroupMemberInfo(arg);
        }
        return null;
    }

    @Override
    public int getCheckInState() {
        if (mWebViewListener != null) {
            return mWebViewListener.getCheckInState();
        }

        return 0;
    }

    @Override
    public void setCheckInState(int checkInState) {
        if (mWebViewListener != null) {
            mWebViewListener.setCheckInState(checkInState);
        }
    }

    @Override
    public void invokeMethod(final String methodName) {
        if (mHandler != null) {
            mHandler.post(new Runnable() {
                @Override
                public void run() {
                    kwInvokeNativeSyncMethod(methodName);
                }
            });
        }
    }

    /** A page alert: the message in a dialog with one confirm button. */
    @Override
    public void onJsAlert(String params) {
        // Nothing is shown without an activity or for empty text.
        if (getActivity() == null || TextUtils.isEmpty(params)) {
            return;
        }
        com.quarinex.component.dialog.ConfirmDialog.newMessageDialog(params, getString(R.string.base_confirm), null, null, null)
                .show(getActivity().getSupportFragmentManager(), "h5_js_alert");
    }

    @Override
    public void setTitleConfig(String str) {
        if (mWebViewListener != null) {
            mWebViewListener.setTitleConfig(str);
        }
    }

    /**
     * The handler's result is returned only when it is a String; any other type or null gives
     * null.
     */
    public String kwInvokeNativeSyncMethod(String params) {
        Object result = HZWJsHandler.handleJs(this, getActivity(), params);
        if (result instanceof String) {
            return String.valueOf(result);
        }
        return null;
    }

    @Override
    public void initiateRefresh(Object from, Bundle bundle) {
        if (bundle == null) {
            return;
        }

        if (mWebViewListener != null) {
            String url = bundle.getString("url");
            mWebViewListener.initiateRefresh(url);
        }
    }

    @Override
    public void setItem(Object form, Bundle bundle) {
        if (bundle == null) {
            return;
        }
        String key = bundle.getString("key");
        String value = bundle.getString("value");

        if (TextUtils.isEmpty(key) || TextUtils.isEmpty(value)) {
            return;
        }
        if (mWebViewListener != null) {
            mWebViewListener.kwSetKeyAndValue(key, value);
        } else {
            kwSetKeyAndValue(key, value);
        }
    }

    @Override
    public void controlRightAction(Object from, Bundle bundle) {
        if (bundle == null) {
            return;
        }
        if (mWebViewListener != null) {
            mWebViewListener.controlRightAction(bundle);
        }
    }

    @Override
    public void hideNavigationBar(Object from, Bundle bundle) {
        if (bundle == null) {
            return;
        }
        if (mWebViewListener != null) {
            mWebViewListener.hideNavigationBar(bundle.getString("hide"));
        }
    }

    @Override
    public void controlFunction(Object from, Bundle bundle) {
        if (bundle == null) {
            return;
        }
        mControlRefreshFromJs = true;
        mControlShareFromJs = true;
        boolean enableRefresh = TextUtils.equals(bundle.getString("canRefresh"), "1");
        if (refreshLayout != null) {
            refreshLayout.setEnableRefresh(enableRefresh);
        }
        boolean enableShare = TextUtils.equals(bundle.getString("canShare"), "1");
        if (mWebViewListener != null) {
            mWebViewListener.enableShare("", enableShare);
        }
    }

    @Override
    public void invokeNativeEvent(Context context, Bundle bundle) {
    }

    @Override
    public void kwInsertTrackRecord(Context tag, Bundle bundle) {

    }

    @Override
    public void openMiniProgramWithUserName(Object from, Bundle bundle) {
        if (bundle == null) {
            return;
        }
        if (mWebViewListener != null) {
            mWebViewListener.openMiniProgramWithUserName(bundle);
        }
    }

    @Override
    public void openKnowledgeBox(Object from, Bundle bundle) {
        if (bundle == null) {
            return;
        }
        if (mWebViewListener != null) {
            mWebViewListener.openKnowledgeBox();
        }
    }

    @Override
    public void controlCopyText(Object from, Bundle bundle) {
        if (bundle == null) {
            return;
        }
        copyText(bundle.getString("content"), bundle.getString("success"), bundle.getString("fail"));
    }

    @Override
    public void openRouter(Context context, Bundle bundle) {

    }

    @Override
    public void openWeiXin(Object from, Bundle bundle) {
        if (bundle == null) {
            return;
        }
        if (mWebViewListener != null) {
            mWebViewListener.openWeiXin(bundle.getString("url"));
        }
    }

    @Override
    public void openInterrupter(Object from, Bundle bundle) {

    }

    @Override
    public void invokeAppShare(Object from) {
        invokeAppShare(from, null);
    }

    @Override
    @SuppressLint({"CheckResult", "AutoDispose"})
    public void invokeAppShare(Object from, Bundle bundle) {
        if (bundle == null) {
            invokeAppShareInner(0);
            return;
        }
        // Runs synchronously, because no scheduler is set. For example "3" gives channel 3, while
        // a missing or non-numeric value throws NumberFormatException, which the error consumer
        // turns into channel 0.
        Observable.just(bundle)
                .map(new Function<Bundle, Integer>() {
                    @Override
                    public Integer apply(Bundle bundle) throws NumberFormatException {
                        return Integer.valueOf(bundle.getString("channel"));
                    }
                })
                .subscribe(new Consumer<Integer>() {
                    @Override
                    public void accept(Integer channel) {
                        invokeAppShareInner(channel);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        invokeAppShareInner(0);
                    }
                });
    }

    @SuppressLint({"CheckResult", "AutoDispose"})
    public void invokeAppShareInner(int channel) {
        Observable.just(channel).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Integer>() {
                    @Override
                    public void accept(Integer aInteger) {
                        openShare(aInteger);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                    }
                });
    }

    @Override
    public void controlCalendar(Context context, Bundle bundle) {

    }

    /**
     * 扫码枪可用使用的数量有更改
     */
    @Override
    public void scanCartNumChanged(final int cartNum) {
        // Posted, and applied only while the fragment is still added; onCartNumChanged does
        // nothing here and is meant to be overridden.
        if (mHandler != null) {
            mHandler.post(new Runnable() {
                @Override
                public void run() {
                    if (isAdded()) {
                        onCartNumChanged(cartNum);
                    }
                }
            });
        }
    }

    @Override
    public void gofinish() {
        if (mHandler != null) {
            mHandler.post(new Runnable() {
                @Override
                public void run() {
                    Activity activity = getActivity();
                    if (activity != null) {
                        activity.finish();
                    }
                }
            });
        }
    }

    @Override
    public void goBack() {
        if (mHandler != null) {
            mHandler.post(new Runnable() {
                @Override
                public void run() {
                    WebViewJsInvoker.executeJs("javascript:window.goback()", mWebView);
                }
            });
        }
    }

    @Override
    public void goBackDefault() {
        if (mHandler != null) {
            mHandler.post(new Runnable() {
                @Override
                public void run() {
                    if (mWebView != null && mWebView.canGoBack()) {
                        mWebView.goBack();
                    } else {
                        Activity activity = getActivity();
                        if (activity != null) {
                            activity.finish();
                        }
                    }
                }
            });
        }
    }

    public void onCartNumChanged(int cartNum) {

    }

    public void enableSroll(int enable) {

    }

    @Override
    public void enableScroll(final int enableScroll) {
        if (mHandler != null) {
            mHandler.post(new Runnable() {
                @Override
                public void run() {
                    if (isAdded()) {
                        enableSroll(enableScroll);
                    }
                }
            });
        }
    }

    /**
     * Only the first entry's image URL is saved. A failure is silent, and success shows a toast
     * with the saved path.
     */
    @SuppressLint("CheckResult")
    public void kwSaveImagesWithQr(List<ImageWithBarBean> list) {
        if (list == null || list.isEmpty()) {
            return;
        }
        String imgeUrl = list.get(0).getImageurl();

        ImageSaveUtils.saveImageViewAsync(mContext, null, imgeUrl, new ImageSaveUtils.SaveCallback() {
            @Override
            public void onSuccess(String path) {
                ToastUtils2.show(mContext, "图片保存至：" + path);
            }

            @Override
            public void onFailure(Throwable e) {
            }
        });
    }

    @Override
    public void onDestroyView() {
        releaseWebView();
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        if (mHandler != null) {
            mHandler.removeCallbacksAndMessages(null);
            mBackRunnable = null;
            mHandler = null;
        }
        if (mLocalJavaScriptInterface != null) {
            mLocalJavaScriptInterface.clear();
        }
        mPresenter.detachView();
        mPresenter = null;
        EventBusHelper.unregister(this);
        super.onDestroy();
    }

    @Override
    public void kwCallPhone(Object from, Bundle bundle) {
        if (bundle == null) {
            return;
        }
        String phoneNo = bundle.getString("phone");
        Uri uri = Uri.parse("tel:" + phoneNo);
        Intent intent = new Intent(Intent.ACTION_DIAL, uri);
        startActivity(intent);
    }

    @Override
    public void kwControlLeftButton(Object from, Bundle bundle) {
        if (bundle == null) {
            return;
        }
        if (mWebViewListener != null) {
            mWebViewListener.controlLeftAction(bundle);
        }
    }

    @Override
    public void kwOpenAr(Object from, Bundle bundle) {
        if (mWebViewListener != null) {
            mWebViewListener.kwOpenAr(from, bundle);
        }
    }

    @Override
    public void kwRefreshStoreCookie(Object from, Bundle bundle) {

    }

    public String kwQueryValueByKey(String key) {
        return null;
    }

    @SuppressLint({"CheckResult", "AutoDispose"})
    @Override
    public void kwSaveImageWithBase64(Object from, final Bundle bundle) {
        if (bundle == null) {
            return;
        }
        Observable.just(bundle)
                .map(new Function<Bundle, String>() {
                    @Override
                    public String apply(Bundle b) throws Exception {
                        return bundle.getString("bytes");
                    }
                })
                .map(new Function<String, Bitmap>() {
                    @Override
                    public Bitmap apply(String base64) throws Exception {
                        byte[] bytes = Base64.decode(base64, Base64.DEFAULT);
                        return BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
                    }
                })
                .map(new Function<Bitmap, Boolean>() {
                    @Override
                    public Boolean apply(Bitmap bitmap) throws Exception {
                        return StringUtils.saveBitmapToAlbum(getActivity(), bitmap);
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(this.<Boolean>bindToLifecycle())
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean aBoolean) throws Exception {
                        String success = bundle.getString("success");
                        String fail = bundle.getString("fail");
                        StringUtils.showToast(getActivity(), aBoolean ? (TextUtils.isEmpty(success) ? getString(R.string.base_save_success) : success) : TextUtils.isEmpty(fail) ? getString(R.string.base_save_fail) : fail);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        String fail = bundle.getString("fail");
                        StringUtils.showToast(getActivity(), TextUtils.isEmpty(fail) ? getString(R.string.base_save_fail) : fail);
                    }
                });
    }

    @Override
    public void kwWebViewScreenshot(Object from) {
        if (mHandler != null) {
            mHandler.post(new Runnable() {
                @Override
                public void run() {
                    Bitmap bitmap = WebViewCapture.captureBitmap(mWebView, WebViewCapture.scale);
                    onWebViewScreenshot(bitmap);
                }
            });
        }
    }

    @Override
    public String getActivityID(Object from, Bundle bundle) {
        if (mWebViewListener != null) {
            return mWebViewListener.getActivityID();
        }
        return "";
    }

    @Override
    public void saveHistoryPoolID(Object from, Bundle bundle) {
        if (bundle == null) {
            return;
        }
        if (mWebViewListener != null) {
            mWebViewListener.saveHistoryPoolID(TextUtils.equals(bundle.getString("refresh"), "1"), bundle.getString("activityID"));
        }
    }

    @Override
    public void saveImageWithBase64(String base64) {
        if (mWebViewListener != null) {
            mWebViewListener.saveImageWithBase64(base64);
        }
    }

    @Override
    public void kwDownloadPic(Context context, Bundle bundle) {

    }

    @Override
    public void clearActivityID(Object from, Bundle bundle) {
        if (bundle == null) {
            return;
        }
        if (mWebViewListener != null) {
            mWebViewListener.clearActivityID(bundle.getString("activityID"));
        }
    }

    @Override
    public void postRealNameInfoUpdate(Object from) {
        EventBusHelper.post(new AuthEventH5(0, true));
    }

    @Override
    public void selectStore(Object from, Bundle bundle) {
        if (bundle == null) {
            return;
        }
        if (mWebViewListener != null) {
            mWebViewListener.kwSelectStore(bundle.getString("code"), bundle.getString("name"));
        }
    }

    @Override
    public String getPushStatus() {
        return PushStatusUtils.isEnabled(getContext()) ? "1" : "0";
    }

    @Override
    public void doLazyRequest() {
        loadUrl(mWebView, mUrl);
    }

    /**
     * Nothing happens for a null WebView or an empty URL. The bridge may handle the load itself,
     * otherwise the WebView loads the URL directly.
     */
    public void loadUrl(WebView webView, String url) {
        if (webView == null || TextUtils.isEmpty(url)) {
            return;
        }
        boolean handled = false;
        if (mWebViewListener != null) {
            handled = mWebViewListener.loadUrl(webView, url);
        }
        if (!handled) {
            webView.loadUrl(url);
        }
    }

    public String kwGetFixAddress() {
        return null;
    }

    public void kwSaveFixAddress(String json) {

    }

    /**
     * Returns false here; a subclass that returns true makes shouldOverrideUrlLoading append
     * "fromhometab" to "newchoosestore=1" links.
     */
    public boolean isTabFragment() {
        return false;
    }

    public void onEventMainThread(H5RefreshEvent event) {
        // With no code, the event triggers a pull-to-refresh. Otherwise the code is loaded as a
        // URL in the WebView on a later main-loop turn.
        final String jsCode = event.getJsCode();
        if (TextUtils.isEmpty(jsCode)) {
            if (refreshLayout != null) {
                refreshLayout.autoRefresh();
            }
        } else {
            new Handler().post(new Runnable() {
                @Override
                public void run() {
                    getWebView().loadUrl(jsCode);
                }
            });
        }
    }

    /**
     * If the WebView has no URL, the refresh indicator stops at once. Otherwise cookies are
     * re-synced and the start URL, not the current page, is loaded, with the indicator stopping
     * after 1000 ms.
     */
    public void onRefresh() {
        if (mWebView != null) {
            if (TextUtils.isEmpty(mWebView.getUrl())) {
                refreshLayout.finishRefresh();
                return;
            } else {
                setWebCookie();
                mWebView.loadUrl(getOriginalUrl());
            }
        }
        if (refreshLayout != null) {
            refreshLayout.finishRefresh(1000);
        }
    }

    @Override
    public void enableRefresh() {
        if (mHandler != null) {
            mHandler.post(new Runnable() {
                @Override
                public void run() {
                    mControlRefreshFromJs = true;
                    if (refreshLayout != null) {
                        refreshLayout.setEnableRefresh(true);
                    }
                }
            });
        }
    }

    @Override
    public void disableRefresh() {
        if (mHandler != null) {
            mHandler.post(new Runnable() {
                @Override
                public void run() {
                    mControlRefreshFromJs = true;
                    if (refreshLayout != null) {
                        refreshLayout.setEnableRefresh(false);
                    }
                }
            });
        }
    }

    public void onEventMainThread(Native2H5Event event) {
        // Delivered only after a page has finished. A non-empty urlPath limits delivery to pages
        // whose URL contains it, and an empty one reaches any page.
        if (event == null || mCurrentUrl == null || (!TextUtils.isEmpty(event.urlPath) && !mCurrentUrl.contains(event.urlPath))) {
            return;
        }
        WebViewJsInvoker.invokeJsEvent2(event, getWebView());
    }

    public void onEventMainThread(final H52NativeEvent event) {
        // Events this fragment sent itself, matched by provideId(), and events without a code are
        // ignored. Global events are re-posted as Native2H5Event after 500 ms and pass through the
        // handler above.
        if (event == null || event.getEventid() == provideId()) {
            return;
        }

        final String code = event.parseCode();
        if (TextUtils.isEmpty(code)) {
            return;
        }
        // 全局事件延迟0.5秒分发
        if (event.isGlobalEvent()) {
            ThreadUtils.runOnUiThreadDelayed(new Runnable() {
                @Override
                public void run() {
                    EventBusHelper.post(new Native2H5Event(code, event.parseData(), null));
                }
            }, 500);

        }
    }

    public void onEventMainThread(final OrderInvoiceEvent event) {
        // Only events with id 0 call window.<mWxInsertCardMethodName>(true); others are ignored.
        if (event.getEventid() == 0) {
            if (mHandler != null) {
                mHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        WebViewJsInvoker.executeJs("javascript:window." + mWxInsertCardMethodName + "(true)", mWebView);
                    }
                });
            }
        }
    }

    public void onEventMainThread(final ShareResultEvent event) {
        // Only share results addressed to this fragment's id are passed to the page.
        if (event.getEventid() != provideId()) {
            return;
        }
        final boolean success = event.success;
        new Handler().post(new Runnable() {
            @Override
            public void run() {
                kwShareSuccess(success);
            }
        });
    }

    public void onEventMainThread(QRCodeEvent event) {
        // Only scan results addressed to this fragment's id reach the page.
        if (event.getEventid() != provideId()) {
            return;
        }
        final String content = event.getContent();
        new Handler().post(new Runnable() {
            @Override
            public void run() {
                // the scanned text is passed as a quoted JS string literal
                WebViewJsInvoker.executeJs("javascript:if(typeof(onQrcodeReceived)!='undefined'){onQrcodeReceived(" + JSONObject.quote(String.valueOf(content)) + ")}", getWebView());
            }
        });
    }

    private void kwShareSuccess(boolean success) {
        // Calls appShareSuccess or appShareFail if the page defines it, and does nothing once the
        // WebView is gone.
        if (getWebView() != null) {
            if (success) {
                WebViewJsInvoker.executeJs("javascript:if(typeof(appShareSuccess)!='undefined'){appShareSuccess()}", getWebView());
            } else {
                WebViewJsInvoker.executeJs("javascript:if(typeof(appShareFail)!='undefined'){appShareFail()}", getWebView());
            }
        }
    }

    /**
     * Builds a share from the page's JSON. Title defaults to the bridge's share title and link to
     * the current URL, and the mini-program fields fall back to the plain ones. Extras are added
     * only when non-empty, the earn pair only when both parts are set. A non-numeric mpType makes
     * Integer.parseInt throw out of this method.
     */
    @SuppressLint({"CheckResult", "AutoDispose"})
    public void kwExecShare(JSONObject jsobj) {
        if (Internal.getInstance() == null) {
            return;
        }
        ShareManager builder = Internal.getInstance().getShare();
        if (builder == null) {
            return;
        }
        String title = kwOptString(jsobj, "title", mWebViewListener != null ? mWebViewListener.getShareTitle(getCurrentUrl()) : null);
        String desc = kwOptString(jsobj, "desc");
        String image = kwOptString(jsobj, "image");
        String link = kwOptString(jsobj, "link", getCurrentUrl());
        String copyFlag = kwOptString(jsobj, "copyFlag");
        String promotion = kwOptString(jsobj, "promotion");
        String subtext = kwOptString(jsobj, "subtext");
        String label = kwOptString(jsobj, "label");
        String priceLabel = kwOptString(jsobj, "priceLabel");
        String promotionLabel = kwOptString(jsobj, "promotionLabel");
        String linktype = kwOptString(jsobj, "linktype");
        String linkid = kwOptString(jsobj, "linkid");
        String userName = kwOptString(jsobj, "userName");
        boolean isNoCoverUserName = kwOptBoolean(jsobj, "isNoCoverUserName");
        String path = kwOptString(jsobj, "path");
        String page = kwOptString(jsobj, "page");
        String scene = kwOptString(jsobj, "scene");
        String webpageUrl = kwOptString(jsobj, "webpageUrl", link);
        String mpTitle = kwOptString(jsobj, "mpTitle", title);
        String mpDescription = kwOptString(jsobj, "mpDescription", desc);
        String thumbUrl = kwOptString(jsobj, "thumbUrl", image);
        String mpType = kwOptString(jsobj, "mpType");
        String imageByte = kwOptString(jsobj, "imageByte");
        String channel = kwOptString(jsobj, "channel");
        String bizType = kwOptString(jsobj, "bizType");
        String iminfo = kwOptString(jsobj, "iminfo");
        String shareSecondType = kwOptString(jsobj, "secondtype");
        // dp counts as set when it is the boolean true or the text "1".
        boolean isH5Open = jsobj.optBoolean("dp", false) || "1".equals(jsobj.optString("dp", ""));
        String dpInfo = kwOptString(jsobj, "dpinfo");
        String shareEarnTimeInfo = kwOptString(jsobj, "shareEarnTimeInfo");
        String shareEarnInfo = kwOptString(jsobj, "shareEarnInfo");
        String wipeflag = kwOptString(jsobj, "wipeflag");
        String programMark = kwOptString(jsobj, "programMark");
        String track = kwOptString(jsobj, "track");
        if (TextUtils.equals(bizType, "b2c")) {
        } else {
        }
        // Example: userName and path both set means a mini-program share, using mpTitle,
        // mpDescription, webpageUrl and thumbUrl, and keeping image. Otherwise image becomes only
        // the thumbnail and the main image is null.
        boolean isMinProgram = !TextUtils.isEmpty(userName) && !TextUtils.isEmpty(path);

        Bundle extras = new Bundle();
        builder.setTitle(isMinProgram ? mpTitle : title)
                .setDesc(isMinProgram ? mpDescription : desc)
                .setPromotion(promotion)
                .setImage(isMinProgram ? image : null)
                .setThumbUrl(isMinProgram ? thumbUrl : image)
                .setLink(isMinProgram ? webpageUrl : link)
                .setSubtext(subtext)
                .setLabel(label)
                .setLinkType(linktype).setLinkId(linkid)
                .setSecondType(shareSecondType)
                .setTrack(track)
                .setChannel(channel);

        if (!TextUtils.isEmpty(shareEarnTimeInfo) && !TextUtils.isEmpty(shareEarnInfo)) {
            extras.putString("key_share_share_earn_info", shareEarnInfo);
            extras.putString("key_share_share_earn_time_info", shareEarnTimeInfo);
        }

        if (!TextUtils.isEmpty(priceLabel)) {
            extras.putString("share_price_label", priceLabel);
        }

        if (!TextUtils.isEmpty(promotionLabel)) {
            extras.putString("share_promotion_label", promotionLabel);
        }

        if (!TextUtils.isEmpty(iminfo)) {
            extras.putString("share_key_im_info", iminfo);
        }
        extras.putBoolean("h5open", isH5Open);
        extras.putBoolean("share_is_h5", true);
        if (!TextUtils.isEmpty(dpInfo)) {
            extras.putString("server_params", dpInfo);
        }

        if (!TextUtils.isEmpty(wipeflag)) {
            extras.putString("key_share_h5_wipe_flag", wipeflag);
        }

        if (!TextUtils.isEmpty(programMark)) {
            extras.putString("key_share_h5_program_mark", programMark);
        }

        if (isMinProgram) {
            builder.setNoCoverUserName(isNoCoverUserName)
                    .setUserName(userName)
                    .setPath(path)
                    .setMpType(TextUtils.isEmpty(mpType) ? 0 : Integer.parseInt(mpType));
        }
        // Page and scene are applied only for a mini-program share with both present.
        boolean isValidMp = page != null && scene != null && !TextUtils.isEmpty(page) && !TextUtils.isEmpty(scene);
        if (isValidMp && isMinProgram) {
            builder.setPage(page).setScene(scene);
        }
        if (!TextUtils.isEmpty(imageByte)) {
            byte[] bytes = Base64.decode(imageByte, Base64.DEFAULT);
            builder.setImageBytes(bytes);
        }
        // An isActiveFlag of "1" turns on poster sharing and asks for the poster first in the
        // moments channel.
        if (TextUtils.equals(kwOptString(jsobj, "isActiveFlag"), "1")) {
            extras.putBoolean("share_poster_first_when_wechat_circle", true);
            builder.enablePosterShare();
        }

        // Each channel pick posts "h5InvokeShareEvent" to pages over EventBus.
        builder.setShareListener(new ShareManager.ShareCallback() {
            @Override
            public void onShareChannel(String channel, String platform) {
                EventBusHelper.post(new Native2H5Event("h5InvokeShareEvent", null));
            }
        });
        // A result of 1 counts as success; any other value as failure, and errors are ignored.
        builder.build()
                .prepare()
                .configure()
                .setExtras(extras)
                .show(getParentFragmentManager())
                .subscribe(new Consumer<Integer>() {
                    @Override
                    public void accept(Integer aInteger) throws Exception {
                        kwShareSuccess(aInteger == 1);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {

                    }
                });
    }

    public void onEventMainThread(CalendarResultEvent event) {
        // Only a successful result shows a toast; failures are silent.
        if (event.success) {
            StringUtils.showToast(getContext(), getString(R.string.add_success));
        }
    }

    public String kwOptString(JSONObject jsobj, String key) {
        return kwOptString(jsobj, key, null);
    }

    /**
     * optString returns "" for a missing key, and the literal text "undefined" also counts as
     * missing. For example {"title":"undefined"} gives the default.
     */
    public String kwOptString(JSONObject jsobj, String key, String defaultValue) {
        String value = jsobj.optString(key);
        if (TextUtils.isEmpty(value) || TextUtils.equals("undefined", value)) {
            return defaultValue;
        }
        return value;
    }

    public boolean kwOptBoolean(JSONObject jsobj, String key) {
        // false for a missing key; true for the boolean true or the text "true" in any case.
        return jsobj.optBoolean(key);
    }

    @Override
    @SuppressLint({"CheckResult", "AutoDispose"})
    public void kwLocalNotification(Object from, Bundle bundle) {
        // Parsing runs on an io thread and scheduling on the main thread. alarmTime must be
        // numeric, and alarmInterval is parsed only when repeat is "1". A parse error reaches the
        // empty error consumer, so nothing is scheduled.
        Observable.just(bundle)
                .map(new Function<Bundle, LocalMsg>() {
                    @Override
                    public LocalMsg apply(Bundle bundle) throws Exception {
                        String pushContent = bundle.getString("pushContent");
                        String jumpType = bundle.getString("jumpType");
                        String jumpUrl = bundle.getString("jumpUrl");
                        String alarmTime = bundle.getString("alarmTime");
                        String alarmInterval = bundle.getString("alarmInterval");
                        String repeat = bundle.getString("repeat");
                        String type = bundle.getString("type");
                        String replace = bundle.getString("replace");

                        LocalMsg msg = new LocalMsg();
                        msg.setPushContent(pushContent);
                        if (TextUtils.equals("1", repeat)) {
                            msg.setAlarmInterval(Long.parseLong(alarmInterval));
                        }
                        msg.setAlarmTime(Long.parseLong(alarmTime));
                        msg.setType(type);
                        msg.setJumpType(jumpType);
                        msg.setJumpUrl(jumpUrl);
                        msg.setReplace(TextUtils.equals("1", replace));
                        return msg;
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(this.<LocalMsg>bindToLifecycle())
                .subscribe(new Consumer<LocalMsg>() {
                    @Override
                    public void accept(LocalMsg msg) throws Exception {
                        RemindMsgManager.createLocalScheduler(getActivity()).schedule(msg);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {

                    }
                });

    }

    @Override
    public void kwReportPointOnResume() {
        if (TextUtils.isEmpty(mCurrentUrl) || TextUtils.isEmpty(mCurrentTitle)) {
            return;
        }
        Boolean isReported = mPageResumeReportedMap.get(mCurrentTitle);
        if (isReported == null || !isReported) {
            mPageResumeReportedMap.put(mCurrentTitle, true);
            IKWTrackClient trackClient = Internal.getInstance().getTrackClient();
            if (trackClient != null) {
                trackClient.trackWebViewStart(mCurrentUrl, mCurrentTitle, mWebView);
            }
        }
    }

    @Override
    public void kwReportPointOnPause() {
        if (TextUtils.isEmpty(mCurrentUrl) || TextUtils.isEmpty(mCurrentTitle)) {
            return;
        }
        Boolean isReported = mPageResumeReportedMap.get(mCurrentTitle);
        if (isReported != null && isReported) {
            mPageResumeReportedMap.remove(mCurrentTitle);
            IKWTrackClient trackClient = Internal.getInstance().getTrackClient();
            if (trackClient != null) {
                trackClient.trackWebViewEnd(mCurrentUrl, mCurrentTitle, mWebView);
            }
        }
    }
}
