/*
 * Wraps the WebView page of KidH5Fragment in a native title bar and answers the page's bridge
 * calls. initData registers the fragment as its own WebView listener, then reads the naviType URL
 * parameter into statusState. That value decides the layout, the bar's starting alpha, the icon
 * colors and the status bar style. Page callbacks keep a per-URL title cache, toggle the close
 * button and re-read the hideTitle parameter, while scrolling fades the bar in full-page mode.
 * Bridge calls set up the right-hand buttons from JSON, copy text, fetch location, talk to WeChat
 * and pick files, sending results back through commitGps, JavaScript strings or ValueCallbacks.
 */
package com.quarinex.component.h5;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.webkit.GeolocationPermissions;
import android.webkit.JsPromptResult;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResultCallback;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

import com.alibaba.fastjson.JSON;
import com.amap.api.location.AMapLocation;
import com.blankj.utilcode.util.PermissionUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.transition.Transition;
import com.quarinex.component.R;
import com.quarinex.component.dialog.ConfirmDialog;
import com.quarinex.component.file.MediaFileUtils;
import com.quarinex.component.internal.Internal;
import com.quarinex.component.interceptor.Interceptor;
import com.quarinex.component.router.RouterParams;
import com.quarinex.component.util.AppActivityResultUtil;
import com.quarinex.component.util.DensityUtil;
import com.quarinex.component.util.ImageWithBarBean;
import com.quarinex.component.util.LogUtil2;
import com.quarinex.component.util.ScreenUtil;
import com.quarinex.component.util.SharedPrefs;
import com.quarinex.component.util.StatusBarUtil;
import com.quarinex.component.util.StringUtils;
import com.quarinex.component.util.UrlParamUtil;
import com.quarinex.component.util.gaode.KidLocation;
import com.quarinex.component.util.gaode.KidLocationListener;
import com.quarinex.component.util.gaode.KidLocationManager;
import com.quarinex.component.util.helper.PermissionHelper;
import com.quarinex.component.wxapi.WxApiFactory;
import com.daldenia.component.util.StatusBarUtils;
import com.tencent.mm.opensdk.modelbiz.WXInvoiceAuthInsert;
import com.tencent.mm.opensdk.openapi.IWXAPI;

import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import toast.ToastUtils2;

import org.jetbrains.annotations.Nullable;
import org.json.JSONException;
import org.json.JSONObject;

import com.bumptech.glide.request.target.CustomTarget;

/**
 * Title-bar H5 fragment that is both the click listener of its bar icons and the WebViewBridge the
 * base fragment reports page events and bridge calls to.
 */
public class KidH5FragmentWithTitle extends KidH5Fragment implements View.OnClickListener, WebViewBridge {

    /**
     * Request codes for startActivityForResult, matched in onActivityResult; TAKE_FILE is the one
     * openFileChooserActivity starts with.
     */
    public static final int TAKE_ALBUM = 0x2;
    public static final int TAKE_FILE = 0x4;

    /**
     * Read by onScrollChanged in full-page mode: when false, scrolling back near the top hides the
     * title text again. setStatusConfig sets it.
     */
    @Deprecated
    public boolean showTitleText = true;
    /**
     * When true (set by setStatusConfig in full-page mode with a fake view), onScrollChanged fades
     * fakeView instead of titleView.
     */
    @Deprecated
    public boolean hideTitleView;
    public String mTitle;
    public View titleView;
    public View divider;
    public TextView mTvTitle;
    public ImageView mIvClose;
    public ImageView mIvBack;
    public ImageView mIvRight0;
    public ImageView mIvRight1;
    public ImageView mIvRight2;
    public TextView mTvRight0;
    public TextView mTvRight1;
    public TextView mTvRight2;
    /**
     * Background strip sized to status bar plus tab height in full-page mode; it may be absent
     * from the layout, so each use checks it for null.
     */
    public View fakeView;
    /**
     * Maps a page URL to its last received title, filled by onReceivedTitle and read by
     * onPageFinished and getShareTitle. It is created in initData, so those callbacks depend on
     * initData having run.
     */
    public Map<String, String> mTitleMap;
    // 状态栏样式，默认渐变
    public int statusState;
    /**
     * Mirrors the hideTitle URL parameter so onHideCustomView does not bring back a bar the page
     * asked to hide.
     */
    public boolean isHideTitle = false;
    public String richText;
    public static final int TITLE_STATE_NORMAL = 1;//标题不透明
    public static final int TITLE_STATE_GRADUALLY = 1 << 4;//标题渐变
    /**
     * Equals 17 (16 | 1), so it differs from both other states and isTitleSpecial can test it with
     * ==.
     */
    public static final int TITLE_STATE_FULL_PAGE = 1 << 4 | 1;//全屏标题渐变
    /**
     * Two callback styles for file picks: uploadMsg takes one Uri from openFileChooser,
     * filePathCallback takes an array from onShowFileChooser; onActivityResult feeds whichever is
     * set.
     */
    public ValueCallback<Uri> uploadMsg;
    public ValueCallback<Uri[]> filePathCallback;
    /**
     * Name of a JavaScript function that onActivityResult calls with the data extra of request
     * code 5; set through setH5CallBack.
     */
    public String h5CallBack;

    /**
     * Builds the argument bundle through RouterParams so a plain URL and a routed bundle create
     * the fragment the same way.
     */
    public static KidH5FragmentWithTitle getInstance(String url) {
        RouterParams params = new RouterParams();
        params.setUrl(url);
        return getInstance(params.toBundle());
    }

    public static KidH5FragmentWithTitle getInstance(Bundle bundle) {
        KidH5FragmentWithTitle fragment = new KidH5FragmentWithTitle();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int bindLayoutId() {
        // Full-page mode gets its own layout. This reads statusState, so initStatusState must have
        // run first for the layout to match the URL.
        return isTitleSpecial() ? R.layout.activity_h5_full_page_with_title : R.layout.activity_h5_page_with_title;
    }

    @Override
    public void initView(@Nullable View rootView) {
        super.initView(rootView);
        if (rootView != null) {
            fakeView = rootView.findViewById(R.id.fake_view);
            titleView = rootView.findViewById(R.id.ll_title_layout);
            divider = rootView.findViewById(R.id.title_bottom_line);
            mTvTitle = rootView.findViewById(R.id.tv_h5_title);
            mIvClose = rootView.findViewById(R.id.iv_h5_cancel);
            mTvRight0 = rootView.findViewById(R.id.iv_h5_right_tv);
            mTvRight1 = rootView.findViewById(R.id.iv_h5_right_tv_1);
            mTvRight2 = rootView.findViewById(R.id.iv_h5_right_tv_2);
            mIvRight0 = rootView.findViewById(R.id.iv_h5_share);
            mIvRight1 = rootView.findViewById(R.id.iv_h5_right_1);
            mIvRight2 = rootView.findViewById(R.id.iv_h5_right_2);
            // Only share, close and back get this listener here; the two extra right slots get
            // theirs from controlRightAction.
            mIvRight0.setOnClickListener(this);
            mIvClose.setOnClickListener(this);
            mIvBack = rootView.findViewById(R.id.iv_h5_back);
            mIvBack.setOnClickListener(this);
            // Full-page mode starts with an invisible bar and fake view that onScrollChanged fades
            // in. The fake view is resized to cover the status bar plus tab height, e.g. 60 px
            // plus 100 px gives a 160 px strip.
            if (isTitleSpecial()) {
                titleView.setAlpha(0f);
                if (fakeView != null) {
                    fakeView.setAlpha(0f);
                    ConstraintLayout.LayoutParams params = new ConstraintLayout.LayoutParams(
                            ConstraintLayout.LayoutParams.MATCH_PARENT,
                            ScreenUtil.getStatusBarHeight() + getResources().getDimensionPixelOffset(R.dimen.main_tab_height));
                    fakeView.setLayoutParams(params);
                }
            } else {
                if (statusState == TITLE_STATE_GRADUALLY) {
                    divider.setVisibility(View.GONE);
                }
            }
            // The back icon shows only when showBackOrCloseView allows it; the close icon is
            // decided later, per page, in onPageFinished.
            mIvBack.setVisibility(showBackOrCloseView() ? View.VISIBLE : View.GONE);

            // Colors depend on statusState and the views found above, so this runs last.
            setStatusBarColor();
        }
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState, @Nullable Bundle savedViewState) {
        // The listener is registered before super.initData so any callback the base class fires
        // during its own setup already reaches this fragment.
        setOnWebViewListener(this);
        super.initData(savedInstanceState, savedViewState);
        initStatusState(mUrl);
        mTitleMap = new HashMap<>();
    }

    @Override
    public void onPageStarted(WebView webView, String url) {
        // Each new page re-applies its own hideTitle parameter, so the bar's visibility follows
        // the current URL.
        handleUrl(url);
    }

    @Override
    public void onReceivedTitle(WebView webView, String title) {
        mTitle = title;
        // Titles are cached under the WebView's current URL so onPageFinished can restore the
        // title of a page reached again through history.
        mTitleMap.put(webView.getUrl(), title);
        setTitleText(title);
    }

    @Override
    public void onPageFinished(WebView webView, String url) {
        if (mTitleMap.containsKey(url)) {
            mTitle = mTitleMap.get(url);
            setTitleText(mTitle);
        }
        // Close shows only when back/close is allowed and there is history; e.g. on the first page
        // canGoBack is false and close stays hidden.
        mIvClose.setVisibility(showBackOrCloseView() && webView.canGoBack() ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onLoadComplete(WebView webView) {
        if (mIvRight0 != null) {
            // Enables the share icon once the base fragment reports the load complete.
            mIvRight0.setEnabled(true);
        }
    }

    @Override
    public boolean enableRefresh(String url) {
        // The provider is missing when Internal has no instance; then only the URL checks below
        // apply.
        WebViewProvider provider = null;
        if (Internal.getInstance() != null) {
            provider = Internal.getInstance().getWebViewProvider();
        }
        if (url != null && provider != null) {
            List<String> domains = provider.getDisableRefreshDomains();
            if (domains != null) {
                // Plain substring match: a listed domain found anywhere in the URL, even inside a
                // query value, turns refresh off.
                for (String domain : domains) {
                    if (url.contains(domain)) {
                        return false;
                    }
                }
            }
        }
        // Example: a URL whose query holds refresh=no returns false, and so does a null or empty
        // URL.
        return !TextUtils.isEmpty(url) && !url.contains("refresh=no");
    }

    /**
     * True when hosted by KidH5Activity or KidH5ActivityV2, or when showTitleBackView is "1" in
     * the URL query or in the fragment arguments; any other value, such as "true", counts as off.
     */
    public boolean showBackOrCloseView() {
        return isH5Activity() ||
                TextUtils.equals(StringUtils.getUrlParam(mUrl, "showTitleBackView"), "1")
                || (getArguments() != null && TextUtils.equals(getArguments().getString("showTitleBackView"), "1"));
    }

    @Override
    public boolean ignoreHttps() {
        return false;
    }

    public void enableShare(boolean value) {
        enableShare("", value);
    }

    @Override
    public void enableShare(String name, boolean value) {
        if (mIvRight0 != null) {
            // The listener is removed along with hiding so a hidden icon cannot trigger openShare.
            mIvRight0.setOnClickListener(value ? this : null);
            mIvRight0.setVisibility(value ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    public void getgps() {

    }

    @Override
    public void getgps(final String successKey, final String failKey) {
        Activity activity = getActivity();
        if (activity == null) {
            return;
        }
        // Asks for the LOCATION permission group first. The callback then either starts a fresh
        // fix or reports the failure to the page under failKey.
        PermissionHelper.INSTANCE.requestPermissionsCopy(activity, new PermissionUtils.SimpleCallback() {
            @Override
            public void onGranted() {
                getLocation(successKey, failKey);

            }

            @Override
            public void onDenied() {
                ToastUtils2.show(activity, "没有开启定位服务");
                commitGps(failKey, "没有开启定位服务");
            }
        }, "LOCATION");
    }

    @Override
    public String getKwGps() {
        return null;
    }

    /**
     * Created lazily on the first granted request and reused for later ones.
     */
    private KidLocationManager locationManager;

    private void getLocation(final String successKey, final String failKye) {
        if (locationManager == null) {
            locationManager = KidLocationManager.initInstance(getActivity());
        }
        // Each request asks for a fresh fix; the answer goes to the page once, under successKey as
        // JSON or under failKye as the error message.
        locationManager.requestFreshLocation(new KidLocationListener() {
            @Override
            public void onLocated(KidLocation kLocation, AMapLocation amapLocation) {
                // Holds lat, lng and address of the fix, which fastjson turns into the JSON string
                // the page receives.
                ApiResponse.LocationData lct = new ApiResponse.LocationData();
                lct.setLat(kLocation.getLatitude());
                lct.setLng(kLocation.getLongitude());
                lct.setAddress(kLocation.getAddress());
                commitGps(successKey, JSON.toJSONString(lct));
            }

            @Override
            public void onError(String errMsg) {
                ToastUtils2.show(getContext(), errMsg);
                commitGps(failKye, errMsg);
            }
        });
    }

    @Override
    public boolean cleanWebViewHistory() {
        return false;
    }

    @Override
    public void hideNavigationBar(String canBack) {

    }

    @Override
    public void controlLeftAction(Bundle bundle) {
        // Only "visiable" equal to "1" shows close, and then only if showBackOrCloseView also
        // allows it.
        boolean canClose = TextUtils.equals("1", bundle.getString("visiable"));
        if (mIvClose != null) {
            mIvClose.setVisibility(showBackOrCloseView() && canClose ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    public void controlRightAction(Bundle bundle) {
        // button0 fills the first extra slot and button1 the second; slot 0 stays with share and
        // is not touched here. A missing key leaves its slot as it was.
        String button0 = bundle.getString("button0");
        String button1 = bundle.getString("button1");
        controlRightAction(mTvRight1, mIvRight1, button0);
        controlRightAction(mTvRight2, mIvRight2, button1);
    }

    /**
     * Configures one right-hand slot from a JSON string. Text wins over icon: with a title the
     * text view shows and the icon is hidden; with only an icon the image is loaded; with neither
     * both are hidden. Invalid JSON leaves the slot untouched, while an invalid titleColor stops
     * after the text is set, keeping the old visibility and listener.
     */
    private void controlRightAction(TextView tvRight, ImageView ivRight, String button) {
        if (TextUtils.isEmpty(button)) {
            return;
        }
        if (tvRight == null || ivRight == null) {
            return;
        }
        try {
            JSONObject jsonObject = new JSONObject(button);
            String title = jsonObject.optString("title");
            String titleColor = jsonObject.optString("titleColor");
            String imgUrl = jsonObject.optString("icon");
            String interceptLink = jsonObject.optString("link");
            final String loadUrl = jsonObject.optString("method");
            final String loadUrlAlways = jsonObject.optString("methodAlways");
            // A non-empty link goes to the app interceptor with a fallback Interceptor that opens
            // the URL as a kwh5 route and reports it handled; otherwise a non-empty method is
            // loaded into this WebView. methodAlways is loaded in both cases, after the other
            // action.
            View.OnClickListener listener = new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (!TextUtils.isEmpty(interceptLink)) {
                        Internal.getInstance().getInterceptor().intercept(KidH5FragmentWithTitle.this, interceptLink, null, new Interceptor() {
                            @Override
                            public boolean intercept(InterceptorProvider provider, String url, String originUrl, Interceptor interceptor) {
                                RouterParams routerParams = new RouterParams();
                                routerParams.setUrl(url);
                                Internal.getInstance().getRouter().kwOpenRouter(provider.provideContext(), "kwh5", routerParams.toBundle());
                                return true;
                            }
                        });
                    } else if (!TextUtils.isEmpty(loadUrl)) {
                        getWebView().loadUrl(loadUrl);
                    }
                    if (!TextUtils.isEmpty(loadUrlAlways)) {
                        getWebView().loadUrl(loadUrlAlways);
                    }
                }
            };
            if (!TextUtils.isEmpty(title)) {
                // Titles longer than 6 characters are cut to their first 5 plus an ellipsis, e.g.
                // a 7-character title shows 5 characters and "..."; a 6-character title is shown
                // whole.
                tvRight.setText(title.length() > 6 ? title.substring(0, 5) + "..." : title);
                if (!TextUtils.isEmpty(titleColor)) {
                    // Color.parseColor throws IllegalArgumentException for an invalid color
                    // string, and that exception is caught with JSONException below.
                    tvRight.setTextColor(Color.parseColor(titleColor));
                }
                tvRight.setOnClickListener(listener);
                tvRight.setVisibility(View.VISIBLE);
                ivRight.setOnClickListener(null);
                ivRight.setVisibility(View.GONE);
            } else if (!TextUtils.isEmpty(imgUrl)) {
                // Clears the old picture at once, since the new icon only appears when Glide
                // delivers it.
                ivRight.setImageResource(0);
                ivRight.setVisibility(View.VISIBLE);
                ivRight.setOnClickListener(listener);
                setImageView(imgUrl, ivRight);
                tvRight.setOnClickListener(null);
                tvRight.setVisibility(View.GONE);
            } else {
                ivRight.setOnClickListener(null);
                ivRight.setVisibility(View.GONE);
                tvRight.setOnClickListener(null);
                tvRight.setVisibility(View.GONE);
            }
        } catch (JSONException | IllegalArgumentException e) {
            e.printStackTrace();
        }
    }

    @Override
    public boolean blockInvokeWebviewMethod() {
        return false;
    }

    private void initStatusState(String mUrl) {
        // naviType "1", "2" and "3" map to normal, gradient and full-page; a missing or other
        // value falls back to gradient, so statusState is 1, 16 or 17 after this call.
        String naviType = UrlParamUtil.getParam(mUrl, "naviType");
        if (TextUtils.equals("1", naviType)) {
            statusState = TITLE_STATE_NORMAL;
        } else if (TextUtils.equals("2", naviType)) {
            statusState = TITLE_STATE_GRADUALLY;
        } else if (TextUtils.equals("3", naviType)) {
            statusState = TITLE_STATE_FULL_PAGE;
        } else {
            statusState = TITLE_STATE_GRADUALLY;
        }
    }

    public void handleUrl(String url) {
        if (TextUtils.isEmpty(url)) {
            return;
        }
        // Any value other than "1", including a missing parameter, shows the bar.
        String hideTitle = StringUtils.getUrlParam(url, "hideTitle");
        hideTitle(hideTitle);
    }

    public void hideTitle(String hideTitle) {
        isHideTitle = TextUtils.equals(hideTitle, "1");
        if (isHideTitle) {
            titleView.setVisibility(View.GONE);
        } else {
            titleView.setVisibility(View.VISIBLE);
            // Showing the bar also hides the divider, so a divider shown by the layout does not
            // come back here.
            divider.setVisibility(View.GONE);
        }
    }

    /**
     * 设置标题字体颜色
     */
    private void setTitleViewColor(String mainColor) {
        if (TextUtils.isEmpty(mainColor)) {
            return;
        }
        try {
            // One parsed color tints the title, back, close and all three right slots; a bad color
            // string throws before any view changes.
            int color = Color.parseColor(mainColor);
            mTvTitle.setTextColor(color);
            mIvBack.setColorFilter(color);
            mIvClose.setColorFilter(color);
            mIvRight2.setColorFilter(color);
            mTvRight2.setTextColor(color);
            mIvRight1.setColorFilter(color);
            mTvRight1.setTextColor(color);
            mIvRight0.setColorFilter(color);
            mTvRight0.setTextColor(color);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Deprecated
    private void setStatusConfig(TitleBarConfig titleBarConfig) {
        if (mContext == null) {
            return;
        }
        if (titleView == null) {
            return;
        }
        // The main color applies in every state; the background then depends on statusState.
        setTitleViewColor(titleBarConfig.getMainColor());
        if (statusState == TITLE_STATE_NORMAL) {
            if (!TextUtils.isEmpty(titleBarConfig.getDefaultBgColor())) {
                titleView.setBackgroundColor(Color.parseColor(titleBarConfig.getDefaultBgColor()));
            }
        } else if (statusState == TITLE_STATE_GRADUALLY) {
            // Both gradient ends are required; with either missing the background stays as it was.
            if (!TextUtils.isEmpty(titleBarConfig.getStartBgColor()) && !TextUtils.isEmpty(titleBarConfig.getEndBgColor())) {
                GradientDrawable drawable = new GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT,
                        new int[]{Color.parseColor(titleBarConfig.getStartBgColor()), Color.parseColor(titleBarConfig.getEndBgColor())});
                titleView.setBackground(drawable);
            }
        } else if (statusState == TITLE_STATE_FULL_PAGE) {
            // Full page: the bar starts transparent. With hideTitle or showTitle and a fake view,
            // the color moves to fakeView and the bar becomes an opaque layer with a transparent
            // background, so its icons stay visible while onScrollChanged fades fakeView.
            if (!TextUtils.isEmpty(titleBarConfig.getGradualBgColor())) {
                titleView.setBackgroundColor(Color.parseColor(titleBarConfig.getGradualBgColor()));
                titleView.setAlpha(0f);
                // isHideTitle is checked first, so it wins when both flags are set; it also hides
                // the title text until scrolling brings it back.
                if (titleBarConfig.isHideTitle() && fakeView != null) {
                    fakeView.setAlpha(0f);
                    fakeView.setBackgroundColor(Color.parseColor(titleBarConfig.getGradualBgColor()));
                    hideTitleView = true;
                    showTitleText = false;
                    titleView.setBackgroundColor(ContextCompat.getColor(mContext, android.R.color.transparent));
                    titleView.setAlpha(1f);
                    mTvTitle.setVisibility(View.GONE);
                } else if (titleBarConfig.isShowTitle() && fakeView != null) {
                    fakeView.setAlpha(0f);
                    fakeView.setBackgroundColor(Color.parseColor(titleBarConfig.getGradualBgColor()));
                    hideTitleView = true;
                    showTitleText = true;
                    titleView.setBackgroundColor(ContextCompat.getColor(mContext, android.R.color.transparent));
                    titleView.setAlpha(1f);
                }
            }
        }
    }

    @Override
    @Deprecated
    public void setTitleConfig(String str) {
        if (!TextUtils.isEmpty(str)) {
            try {
                // Any failure, from parsing or from a bad color inside setStatusConfig, is
                // swallowed here; styles applied before the failure stay in place.
                TitleBarConfig config = JSON.parseObject(str, TitleBarConfig.class);
                setStatusConfig(config);
            } catch (Exception e) {
            }
        }
    }

    @Override
    public void copyText(String content, String successToast, String failToast) {
        if (TextUtils.isEmpty(content)) {
            return;
        }
        if (mContext != null) {
            try {
                // The content also serves as the clip's label. Any Throwable, such as a missing
                // clipboard service, shows the failure toast instead.
                ClipboardManager cmb = (ClipboardManager) mContext.getSystemService(Context.CLIPBOARD_SERVICE);
                ClipData clipData = ClipData.newPlainText(content, content);
                cmb.setPrimaryClip(clipData);
                StringUtils.showToast(mContext, TextUtils.isEmpty(successToast) ? getString(R.string.text_copy_success) : successToast);
            } catch (Throwable t) {
                StringUtils.showToast(mContext, TextUtils.isEmpty(failToast) ? getString(R.string.text_copy_fail) : failToast);
            }
        }
    }

    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        FragmentActivity activity = getActivity();
        if (activity == null) {
            return;
        }
        // Landscape swaps to full-screen window flags and portrait swaps back; other orientation
        // values leave the flags alone.
        switch (newConfig.orientation) {
            // 横屏
            case Configuration.ORIENTATION_LANDSCAPE:
                activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);
                activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
                break;
            case Configuration.ORIENTATION_PORTRAIT:
                activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
                activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);
                break;
        }
    }

    @Override
    public String invokeKnowledgeLibrary(String data) {
        return "false";
    }

    @Override
    public void initiateRefresh(String data) {

    }

    @Override
    public void kwSetKeyAndValue(String data, String value) {
        // The key picks the WeChat action and value carries its argument: a callback name for the
        // install check, or "url,callback" for the invoice card.
        if (TextUtils.equals("wx_is_install", data)) {
            queryWxIsInstall(value);
        } else if (TextUtils.equals("wx_insert_card", data)) {
            insertWxCard(value);
        }
    }

    @Override
    public void kwDiskConfigRemote(String data) {

    }

    @Override
    public String kwDiskConfigLocal() {
        return null;
    }

    @Override
    public String kwQueryValueByKey(String url) {
        return null;
    }

    @Override
    public void kwOpenAr(Object data, Bundle bundle) {

    }

    @Override
    public boolean needReportPoint() {
        return false;
    }

    @Override
    public void kwSelectStore(String code, String name) {

    }

    @Override
    public String getBabyInfo() {
        return "";
    }

    @Override
    public void openKnowledgeBox() {

    }

    /**
     * 判断微信是否安装
     */
    private void queryWxIsInstall(String callBackName) {
        IWXAPI api = WxApiFactory.createWxApi(true);
        boolean isWxInstall = api.isWXAppInstalled();
        callBackForWxInstall(isWxInstall, callBackName);
    }

    /**
     * 插入卡券到微信(发票)
     */
    private void insertWxCard(String url) {
        if (TextUtils.isEmpty(url)) {
            return;
        }
        // Needs exactly two comma-separated parts, e.g. "u,cb" gives URL u and callback cb. A URL
        // holding a comma yields more parts, and split drops a trailing empty part so "u," has
        // one; both are ignored.
        String[] split = url.split(",");
        if (split == null || split.length != 2) {
            return;
        }
        if (!TextUtils.isEmpty(split[1])) {
            // The callback name is stored before the request is sent, even when the URL part is
            // empty.
            setWxInsertCardMethodName(split[1]);
        }
        if (!TextUtils.isEmpty(split[0])) {
            IWXAPI api = WxApiFactory.createWxApi(false);
            WXInvoiceAuthInsert.Req req = new WXInvoiceAuthInsert.Req();
            req.url = split[0];
            api.sendReq(req);
        }
    }

    @Override
    public void onClick(View v) {
        int vid = v.getId();
        if (vid == R.id.iv_h5_share) {
            openShare(0);
        } else if (vid == R.id.iv_h5_cancel) {
            // Close asks for confirmation and then finishes the whole host activity, not just this
            // page.
            ConfirmDialog.newMessageDialog("是否关闭当前页面？", "是", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                    Activity activity = getActivity();
                    if (activity != null) {
                        activity.finish();
                    }
                }
            }, "否", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                }
            }).show(getChildFragmentManager(), null);
        } else if (vid == R.id.iv_h5_back) {
            onBackPressed();
        }
    }

    @SuppressLint("SourceLockedOrientationActivity")
    @Override
    public void onHideCustomView() {
        // Leaving full-screen video restores the bar unless the page's hideTitle asked to keep it
        // hidden, then locks portrait.
        if (!isHideTitle) {
            titleView.setVisibility(View.VISIBLE);
            divider.setVisibility(View.GONE);
        }
        Activity activity = getActivity();
        if (activity != null) {
            activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
    }

    @Override
    public void onShowCustomView(View view, WebChromeClient.CustomViewCallback customViewCallback) {
        // Full-screen video hides the bar and, while the fragment is attached, lets the sensor
        // rotate the screen.
        titleView.setVisibility(View.GONE);
        Activity activity = getActivity();
        if (isAdded() && activity != null) {
            activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR);
        }
    }

    @Override
    public void onGeolocationPermissionsShowPrompt(String s, GeolocationPermissions.Callback callback) {

    }

    @Override
    public boolean onJsPrompt(WebView webView, String s, JsPromptResult jsPromptResult) {
        return false;
    }

    /**
     * 从H5获取到源文件地址后,打开相册,选择图片上传
     */
    public void openAlbum(String[] acceptTypes) {

    }

    /**
     * 在相册中选择后,将路径通过intent传递回来
     */
    public Uri resultForAlbum(Intent intent) {
        return null;
    }

    @Override
    public void openFileChooser(ValueCallback<Uri> valueCallback, String acceptType, String capture) {
        // Kept for onActivityResult with TAKE_ALBUM, which hands the chosen Uri back.
        uploadMsg = valueCallback;
        openAlbum(new String[]{acceptType});
    }

    @Override
    public boolean onShowFileChooser(final WebView mWebView, final ValueCallback<Uri[]> filePathCallback, final WebChromeClient.FileChooserParams fileChooserParams) {
        this.filePathCallback = filePathCallback;
        // Three paths: a capture request opens the camera, accept types matching the configured
        // file types open the system chooser, and anything else goes to openAlbum.
        String[] acceptTypes = fileChooserParams == null ? null : fileChooserParams.getAcceptTypes();
        final ValueCallback<Uri[]> callback = filePathCallback;
        if (fileChooserParams != null && fileChooserParams.isCaptureEnabled()) {
            String acceptType = fileChooserParams.getAcceptTypes().length > 0 ? fileChooserParams.getAcceptTypes()[0] : null;
            if ("video/*".equals(acceptType)) {
                String dirVideo = MediaFileUtils.getVideoFilePath(mContext, null, ".mp4");
                AppActivityResultUtil.takeVideo(getActivity(), dirVideo, new ActivityResultCallback<Uri>() {
                    @Override
                    public void onActivityResult(Uri uri) {
                        if (uri != null) {
                            LogUtil2.log("take video uri: " + uri);
                            callback.onReceiveValue(new Uri[]{uri});
                        } else {
                            callback.onReceiveValue(null);
                        }
                    }
                });
            } else {
                String dir = MediaFileUtils.getImageFilePath(mContext, null, ".jpg");
                AppActivityResultUtil.takePicture(getActivity(), dir, new ActivityResultCallback<Uri>() {
                    @Override
                    public void onActivityResult(Uri uri) {
                        if (uri != null) {
                            LogUtil2.log("take picture uri: " + uri);
                            callback.onReceiveValue(new Uri[]{uri});
                        } else {
                            callback.onReceiveValue(null);
                        }
                    }
                });
            }
            // Returning true tells the WebView this fragment will answer through the callback.
            return true;
        }
        if (acceptTypes != null) {
            // Substring match: an accept type qualifies if it contains any configured type, and
            // the first match stops the search.
            String[] types = filetype.FileTypeConfig.INSTANCE.getFileType();
            for (String type : acceptTypes) {
                for (String t : types) {
                    if (type.contains(t)) {
                        return openFileChooserActivity(fileChooserParams);
                    }
                }
            }
        }
        openAlbum(acceptTypes);
        return true;
    }

    private boolean openFileChooserActivity(WebChromeClient.FileChooserParams fileChooserParams) {
        // createIntent builds the picker intent from the chooser parameters; the result returns
        // through onActivityResult under TAKE_FILE.
        Intent intent = fileChooserParams.createIntent();
        try {
            startActivityForResult(intent, TAKE_FILE);
            return true;
        } catch (ActivityNotFoundException e) {
            // Without a chooser app the callback is dropped and false is returned, telling the
            // WebView no answer will come through it.
            filePathCallback = null;
            Toast.makeText(getActivity(), "Cannot open file chooser", Toast.LENGTH_LONG).show();
            return false;
        }
    }

    /**
     * 从相册看选择完成后回调
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The album result goes to whichever callback style is set, as a single Uri or a
        // one-element array; null means nothing was picked.
        if (requestCode == TAKE_ALBUM) {
            Uri result = resultForAlbum(data);
            if (uploadMsg != null) {
                uploadMsg.onReceiveValue(result);
            }
            if (filePathCallback != null) {
                filePathCallback.onReceiveValue(result != null ? new Uri[]{result} : null);
            }
        }
        if (requestCode == TAKE_FILE) {
            if (filePathCallback != null) {
                // parseResult turns the result into a Uri array, or null on cancel; the callback
                // is then cleared so it is answered once.
                filePathCallback.onReceiveValue(WebChromeClient.FileChooserParams.parseResult(resultCode, data));
                filePathCallback = null;
            }
        }
        if (data != null && requestCode == 5) {
            if (!TextUtils.isEmpty(h5CallBack)) {
                String dataStr = data.getStringExtra("data");
                WebViewJsInvoker.executeJs(String.format("javascript:" + h5CallBack + "('%s')", dataStr == null ? "" : escapeJsString(dataStr)), getWebView());
            }
        }
    }

    private static String escapeJsString(String value) {
        StringBuilder sb = new StringBuilder(value.length() * 6);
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

    @Override
    public void onMessageReceived(String s) {

    }

    @Override
    public boolean loadUrl(WebView webView, String s) {
        return false;
    }

    @Override
    public String getShareTitle(String url) {
        // Falls back to another cached title when the URL has none; HashMap order is unspecified,
        // so it is not necessarily the first or latest title stored. Returns null when the cache
        // is empty.
        String value = mTitleMap.get(url);
        if (TextUtils.isEmpty(value) && !mTitleMap.isEmpty()) {
            Collection<String> titles = mTitleMap.values();
            if (!titles.isEmpty()) {
                Iterator<String> iterator = titles.iterator();
                if (iterator.hasNext()) {
                    value = iterator.next();
                }
            }
        }
        return value;
    }

    public int getStatusState() {
        return statusState;
    }

    public boolean isTitleSpecial() {
        // Only the full-page state (17) counts; normal and gradient both use the regular layout
        // and bar.
        return statusState == TITLE_STATE_FULL_PAGE;
    }

    @Override
    public void onFragmentCreated() {

    }

    @Override
    public void onDestroy() {
        // Destroys the location manager that KidLocationManager.initInstance returns for this
        // activity before the fragment itself is torn down.
        FragmentActivity activity = getActivity();
        if (activity != null) {
            KidLocationManager.initInstance(activity).destroy();
        }
        super.onDestroy();
    }


    @Override
    public void onScrollChanged(int l, int t, int oldl, int oldt) {
        // Full-page mode only. Scroll offset t maps to opacity: above 300 fully shown, below 20
        // hidden, in between t/300, e.g. t = 150 gives 0.5. With hideTitleView and a fake view,
        // fakeView fades instead and the title text shows while scrolled.
        if (titleView != null && statusState == TITLE_STATE_FULL_PAGE) {
            if (t > 300) {
                if (hideTitleView && fakeView != null) {
                    mTvTitle.setVisibility(View.VISIBLE);
                    fakeView.setAlpha(1f);
                } else {
                    titleView.setAlpha(1f);
                }
            } else if (t < 20) {
                if (hideTitleView && fakeView != null) {
                    // Near the top the title text hides again only when setStatusConfig chose
                    // hideTitle.
                    if (!showTitleText) {
                        mTvTitle.setVisibility(View.GONE);
                    }
                    fakeView.setAlpha(0f);
                } else {
                    titleView.setAlpha(0f);
                }
            } else {
                if (hideTitleView && fakeView != null) {
                    mTvTitle.setVisibility(View.VISIBLE);
                    fakeView.setAlpha(t * 1.0f / 300f);
                } else {
                    titleView.setAlpha(t * 1.0f / 300f);
                }
            }
        }
    }

    public boolean isH5Activity() {
        // Decided by the class of the hosting context, which must be one of the two H5 activities.
        return mContext instanceof KidH5Activity || mContext instanceof KidH5ActivityV2;
    }

    public void setStatusBarColor() {
        FragmentActivity activity = getActivity();
        if (activity == null) {
            return;
        }
        // Normal: black icons and title on a white bar via setTitleBarDark. Full page: transparent
        // bar. Anything else, the gradient default: white icons and title on a gradient bar via
        // setTitleBarLight. The divider is hidden in both colored cases.
        if (statusState == TITLE_STATE_NORMAL) {
            mIvClose.setColorFilter(Color.BLACK);
            mIvRight0.setColorFilter(Color.BLACK);
            mIvBack.setColorFilter(Color.BLACK);
            mTvTitle.setTextColor(Color.BLACK);
            divider.setVisibility(View.GONE);
            StatusBarUtils.setTitleBarDark(activity, titleView, R.drawable.titlebar_white_bg, true);
        } else if (statusState == TITLE_STATE_FULL_PAGE) {
            StatusBarUtils.setTitleBarDark(activity, titleView, R.drawable.titlebar_transparent_bg, true);
        } else {
            mIvClose.setColorFilter(Color.WHITE);
            mIvRight0.setColorFilter(Color.WHITE);
            mIvBack.setColorFilter(Color.WHITE);
            mTvTitle.setTextColor(Color.WHITE);
            divider.setVisibility(View.GONE);
            StatusBarUtils.setTitleBarLight(activity, titleView, R.drawable.titlebar_gradient_bg, true);
        }
    }

    private void setTitleText(String title) {
        if (mTvTitle != null) {
            mTvTitle.setText(title);
        }
    }

    @Override
    public void setTranslucentStatusBar() {
        // Full-page mode additionally passes the activity to setTranslucentForView with no view.
        super.setTranslucentStatusBar();
        if (getActivity() != null && isTitleSpecial()) {
            StatusBarUtil.setTranslucentForView(getActivity(), null);
        }
    }

    public String getRichText() {
        // Never returns null; an unset value reads as an empty string.
        return richText == null ? "" : richText;
    }

    public void setRichText(String richText) {
        this.richText = richText;
    }

    public TextView getTitleTextView() {
        return mTvTitle;
    }

    public ImageView getRightIv0() {
        return mIvRight0;
    }

    public ImageView getRightIv1() {
        return mIvRight1;
    }

    public ImageView getRightIv2() {
        return mIvRight2;
    }

    public TextView getRightTv() {
        return mTvRight0;
    }


    @Override
    public boolean shouldOverrideUrlLoading(WebView webView, String url) {
        // Loading is never taken over: handle stays false, so the WebView loads the URL itself.
        // The only effect is re-applying hideTitle, skipped for kwtarget=blank links and for any
        // cmd other than share, e.g. cmd=pay.
        boolean handle = false;
        String cmd = StringUtils.getUrlParam(url, "cmd");
        if (!TextUtils.isEmpty(url)
                && !url.contains("kwtarget=blank")
                && (TextUtils.isEmpty(cmd) || TextUtils.equals(cmd, "share"))) {
            handleUrl(url);
        }
        return handle;
    }

    @Override
    public void openMiniProgramWithUserName(Bundle bundle) {

    }

    public void setH5CallBack(String h5CallBack) {
        this.h5CallBack = h5CallBack;
    }

    @Override
    public void openWeiXin(String url) {

    }

    @Override
    public void chooseCity(String code, String name) {

    }

    @Override
    public String fetchIMGroupMemberInfo(String groupID) {
        return null;
    }

    @Override
    public void transmitInfo(String callBackAPI, String json) {

    }

    @Override
    public void clearActivityID(String activityID) {

    }

    @Override
    public void saveHistoryPoolID(boolean isAddedToCart, String activityID) {

    }

    @Override
    public String getActivityID() {
        return "";
    }

    @Override
    public void saveImageWithBase64(String localIds) {

    }

    @Override
    public void saveImagesWithQr(List<ImageWithBarBean> imageWithBarBeanList) {

    }

    @Override
    public int getTitleBarHeight() {
        if (titleView != null) {
            // getHeight is 0 until the bar has been laid out, and 0 is also returned before
            // initView finds the bar.
            return titleView.getHeight();
        }
        return 0;
    }

    public void setImageView(String imgUrl, ImageView ivRight) {
        // Loads the icon as a bitmap and sizes the view in onResourceReady, ignoring results that
        // arrive once the activity is gone or finishing.
        Glide.with(mContext).asBitmap().load(imgUrl).diskCacheStrategy(DiskCacheStrategy.ALL).into(new CustomTarget<Bitmap>() {
            @Override
            public void onResourceReady(@NonNull Bitmap bitmap, @Nullable Transition<? super Bitmap> transition) {
                Activity activity = getActivity();
                if (activity != null && !activity.isFinishing() && bitmap != null) {
                    int outMaxHeight = DensityUtil.dip2px(mContext, 46);
                    int maxHeight = DensityUtil.dip2px(mContext, 28);
                    int paddingAll = DensityUtil.dip2px(mContext, 15);
                    // Width keeps the bitmap's aspect ratio at a 28dp height and is at least the
                    // 46dp slot height; e.g. with 56 and 92 px for those dp values, a 200x100
                    // bitmap gives 56 / 100 * 200 = 112, so the view is 112 px wide and 92 px tall
                    // with 15dp padding all round.
                    int outMinWidth = (int) (maxHeight * 1.0F / bitmap.getHeight() * bitmap.getWidth());
                    int outWidth = Math.max(outMaxHeight, outMinWidth);
                    ViewGroup.LayoutParams lp = ivRight.getLayoutParams();
                    lp.width = outWidth;
                    lp.height = outMaxHeight;
                    ivRight.setPadding(paddingAll, paddingAll, paddingAll, paddingAll);
                    ivRight.setLayoutParams(lp);
                    ivRight.setScaleType(ImageView.ScaleType.FIT_CENTER);
                    ivRight.setImageBitmap(bitmap);
                }
            }

            @Override
            public void onLoadCleared(@Nullable Drawable placeholder) {

            }
        });
    }

    @Override
    public boolean enableLongListener() {
        return true;
    }

    @Override
    public boolean getKwDanMuStatus() {
        // The danmu switch state is read from shared preferences each time the page asks.
        return SharedPrefs.isDanmuSwitchOn(mContext);
    }
}
