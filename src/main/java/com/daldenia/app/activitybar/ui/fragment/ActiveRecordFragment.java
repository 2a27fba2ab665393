/*
 * Shows a web page in a fragment with its own title bar, and turns the URL's naviType parameter
 * into one of three title styles that page scripts can then restyle. onCreateView reads the style,
 * onViewCreated creates the title map and binds the bar's views, and onActivityCreated installs a
 * WebViewBridge whose methods mostly forward to same-named methods on this fragment. Page titles
 * are cached per URL: onReceivedTitle fills the cache, and onPageFinished and getShareTitle read
 * it. Right-hand buttons are set from JSON strings, scrolling fades the bar in full-page mode, and
 * kwSetKeyAndValue routes two keys to WeChat SDK calls.
 */
package com.daldenia.app.activitybar.ui.fragment;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.GeolocationPermissions;
import android.webkit.JsPromptResult;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import com.alibaba.fastjson.JSON;
import com.quarinex.component.h5.KidH5Fragment;
import com.quarinex.component.h5.WebViewBridge;
import com.quarinex.component.h5.TitleBarConfig;
import com.quarinex.component.interceptor.Interceptor;
import com.quarinex.component.internal.Internal;
import com.quarinex.component.router.RouterParams;
import com.quarinex.component.util.UrlParamUtil;
import com.quarinex.component.util.StringUtils;
import com.quarinex.component.util.ScreenUtil;
import com.quarinex.component.util.ImageWithBarBean;
import com.quarinex.component.util.statusbar.StatusBarUtils;
import com.quarinex.component.util.SharedPrefs;
import com.quarinex.component.wxapi.WxApiFactory;
import com.daldenia.app.activitybar.R;
import com.tencent.mm.opensdk.modelbiz.WXInvoiceAuthInsert;
import com.tencent.mm.opensdk.openapi.IWXAPI;

import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The bridge calls its hooks through ActiveRecordFragment.this, so the calls dispatch virtually
 * and a subclass that overrides any public hook here also changes what the page's bridge gets.
 */
@Deprecated
public class ActiveRecordFragment extends KidH5Fragment implements View.OnClickListener {

    /**
     * statusState holds exactly one of these three values, set in initStatusState, and the code
     * only compares it with equality, never as a set of bit flags.
     */
    public static final int TITLE_STATE_NORMAL = 1;             //默认样式
    public static final int TITLE_STATE_GRADUALLY = 16;             //渐变样式
    public static final int TITLE_STATE_FULL_PAGE = 256;             //沉浸式

    private TextView mTvTitle;
    /**
     * Last title written to the bar, taken from onReceivedTitle or from the per-URL cache.
     */
    private String mTitle;
    /**
     * URL taken from the fragment arguments under the router's web-URL key; only its naviType
     * parameter is read.
     */
    private String mOriginalUrl;

    private ImageView mIvRight0, mIvClose, mIvBack, mIvRight1, mIvRight2;
    private TextView mTvRight0, mTvRight1, mTvRight2;

    private LinearLayout llTitle;
    /**
     * Maps a page URL to the title received for it. It is created in init() during onViewCreated,
     * so a recreated view starts with an empty cache.
     */
    private Map<String, String> mTitleMap;

    /**
     * Chosen before inflation and read by initView, onScrollChanged and setStatusConfig.
     */
    private int statusState;
    private View titleView;
    private View divider;


    /**
     * Overlay used only in full-page mode once setStatusConfig sets hideTitleView; onScrollChanged
     * then fades it instead of titleView.
     */
    private View fakeView;
    /**
     * True only after a full-page config with hideTitle or showTitle and a present fakeView; it
     * switches the scroll fade from titleView to fakeView.
     */
    private boolean hideTitleView;
    /**
     * When false, onScrollChanged hides the title text again as the page nears the top; only the
     * hideTitle branch of setStatusConfig clears it.
     */
    private boolean showTitleText = true;

    /**
     * Packs the URL into router params, under the same key initStatusState later reads, and adds
     * the new_h5_window flag for the base fragment.
     */
    public static ActiveRecordFragment getInstance(String url) {
        RouterParams params = new RouterParams();
        params.setUrl(url);
        Bundle args = params.toBundle();
        args.putBoolean("new_h5_window", true);

        ActiveRecordFragment fragment = new ActiveRecordFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * The map has to exist before the web view reports titles or finished pages, because
     * onReceivedTitle and onPageFinished use it without a null check.
     */
    private void init() {
        mTitleMap = new HashMap<>();
    }

    public boolean isTitleSpecial() {
        return statusState == TITLE_STATE_FULL_PAGE;
    }

    /**
     * Maps naviType "2" to the gradual style and "3" to full page. Any other value, a missing
     * parameter, or any exception (for example, null arguments) gives the normal style. A URL
     * whose naviType reads 3 yields statusState 256.
     */
    private void initStatusState() {
        try {
            mOriginalUrl = getArguments().getString(RouterParams.UrlKeys.KEY_WEB_URL);
            String state = UrlParamUtil.getUrlParam(mOriginalUrl, "naviType");
            if (TextUtils.equals("2", state)) {
                statusState = TITLE_STATE_GRADUALLY;
            } else if (TextUtils.equals("3", state)) {
                statusState = TITLE_STATE_FULL_PAGE;
            } else {
                statusState = TITLE_STATE_NORMAL;
            }
        } catch (Exception e) {
            statusState = TITLE_STATE_NORMAL;
        }
    }

    /**
     * The style-dependent setup sits in a try block, so a layout without these views keeps the
     * default look. The lookups that follow are outside it, and the listener calls on them would
     * throw if an id were absent.
     */
    @Override
    public void initView(View view) {
        try {
            llTitle = view.findViewById(R.id.ll_title_layout);
            fakeView = view.findViewById(R.id.fake_view);
            titleView = view.findViewById(R.id.title_view);
            divider = view.findViewById(R.id.title_bottom_line);
            // Full-page mode starts with a transparent bar; onScrollChanged raises its alpha as
            // the page scrolls.
            if (isTitleSpecial()) {
                titleView.setAlpha(0);
                if (fakeView != null) {
                    fakeView.setAlpha(0);
                    // The overlay's height is the status bar height plus the main_tab_height
                    // dimension, so it covers both the status bar strip and the title bar.
                    ConstraintLayout.LayoutParams params = new ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.MATCH_PARENT, ScreenUtil.getStatusBarHeight() + getResources().getDimensionPixelOffset(R.dimen.main_tab_height));
                    fakeView.setLayoutParams(params);
                }
            } else if (statusState == TITLE_STATE_GRADUALLY) {
                // The gradual style draws its own gradient background, and its bottom divider is
                // hidden.
                divider.setVisibility(View.GONE);
            }
        } catch (Exception e) {

        }
        mTvTitle = view.findViewById(R.id.tv_h5_title);
        mIvClose = view.findViewById(R.id.iv_h5_cancel);
        mTvRight0 = view.findViewById(R.id.iv_h5_right_tv);
        mTvRight1 = view.findViewById(R.id.iv_h5_right_tv_1);
        mTvRight2 = view.findViewById(R.id.iv_h5_right_tv_2);
        mIvRight0 = view.findViewById(R.id.iv_h5_share);
        mIvRight1 = view.findViewById(R.id.iv_h5_right_1);
        mIvRight2 = view.findViewById(R.id.iv_h5_right_2);
        // Only share, close and back get listeners here. The other two right slots, and the text
        // slots, get theirs from controlRightAction.
        mIvRight0.setOnClickListener(this);
        mIvClose.setOnClickListener(this);

        mIvBack = view.findViewById(R.id.iv_h5_back);
        mIvBack.setOnClickListener(this);

        // Every icon and label starts white; a mainColor in setTitleConfig recolors them all
        // through setTitleBtnColor.
        mIvBack.setColorFilter(Color.WHITE);
        mIvClose.setColorFilter(Color.WHITE);
        mIvRight0.setColorFilter(Color.WHITE);
        mIvRight1.setColorFilter(Color.WHITE);
        mIvRight2.setColorFilter(Color.WHITE);

        mTvRight0.setTextColor(Color.WHITE);
        mTvRight1.setTextColor(Color.WHITE);
        mTvRight2.setTextColor(Color.WHITE);

        mTvTitle.setTextColor(Color.WHITE);
    }

    /**
     * Returns the title cached for url. If that is missing or empty and the cache is not empty, it
     * falls back to the first value the HashMap iterator yields, and that value has no defined
     * order. With {A: "Home"}, asking for B returns "Home"; with an empty cache it returns null.
     */
    public String getShareTitle(String url) {
        String title = mTitleMap.get(url);
        if (TextUtils.isEmpty(title) && !mTitleMap.isEmpty()) {
            Collection values = mTitleMap.values();
            if (!values.isEmpty()) {
                Iterator iterator = values.iterator();
                if (iterator.hasNext()) {
                    Object s = iterator.next();
                    title = (String) s;
                }
            }
        }

        return title;
    }

    /**
     * Empty text does nothing. The clip's label and content are both the text. Any throwable,
     * including a null activity when the fragment is detached, shows the failure toast instead;
     * each toast falls back to a fixed Chinese message when its argument is empty.
     */
    @Override
    public void copyText(String text, String successToast, String failToast) {
        if (!TextUtils.isEmpty(text)) {
            try {
                ClipboardManager e = (ClipboardManager) this.getActivity().getSystemService(Context.CLIPBOARD_SERVICE);
                ClipData cd = ClipData.newPlainText(text, text);
                e.setPrimaryClip(cd);
                StringUtils.showToast(this.getContext(), TextUtils.isEmpty(successToast) ? "复制文本成功" : successToast);
            } catch (Throwable t) {
                StringUtils.showToast(this.getContext(), TextUtils.isEmpty(failToast) ? "复制文本失败" : failToast);
            }
        }

    }

    /**
     * The url argument is unused. Hiding the icon also removes its click listener, so it cannot be
     * triggered while gone.
     */
    public void enableShare(String url, boolean show) {
        if (mIvRight0 != null) {
            mIvRight0.setOnClickListener(show ? this : null);
            mIvRight0.setVisibility(show ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    public boolean getKwDanMuStatus() {
        return SharedPrefs.isDanmuSwitchOn(getContext());
    }

    /**
     * Returns 0 before initView binds the bar and before the bar has been laid out.
     */
    public int getTitleBarHeight() {
        return titleView != null ? titleView.getHeight() : 0;
    }

    /**
     * Puts back the title cached for the finished URL. The close button is shown only when the web
     * view has history to go back through, so on the first page only back is visible.
     */
    public void onPageFinished(WebView view, String url) {
        if (mTitleMap.containsKey(url)) {
            mTitle = mTitleMap.get(url);
            setTitleText(mTitle);
        }
        if (view.canGoBack()) {
            mIvClose.setVisibility(View.VISIBLE);
        } else {
            mIvClose.setVisibility(View.GONE);
        }
    }

    /**
     * The title is cached under view.getUrl(), the web view's current URL, so later visits to the
     * same URL can restore it in onPageFinished.
     */
    public void onReceivedTitle(WebView view, String title) {
        mTitle = title;
        mTitleMap.put(view.getUrl(), mTitle);
        setTitleText(mTitle);
    }

    /**
     * Only the string "1" shows the close button; a missing key or any other value hides it.
     */
    public void controlLeftAction(Bundle params) {
        boolean visiable = TextUtils.equals("1", params.getString("visiable"));
        if (mIvClose != null) {
            mIvClose.setVisibility(visiable ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * Handles the three right-hand slots in order. Each key holds a JSON string, and a missing key
     * gives null, which the helper ignores, so that slot keeps its current state.
     */
    public void controlRightAction(Bundle params) {
        String button = params.getString("button0");
        controlRightAction(mTvRight0, mIvRight0, button);
        button = params.getString("button1");
        controlRightAction(mTvRight1, mIvRight1, button);
        button = params.getString("button2");
        controlRightAction(mTvRight2, mIvRight2, button);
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

    private void setTitleText(String title) {
        if (mTvTitle != null) {
            mTvTitle.setText(title);
        }
    }

    /**
     * Loads the icon URL into the view through StringUtils.loadImage; used for the JSON-configured
     * right buttons.
     */
    public void setImageView(String url, ImageView iv) {
        StringUtils.loadImage(getContext(), url, iv);
    }

    /**
     * Needs divider and llTitle, which initView binds in onViewCreated; in the fragment lifecycle
     * that runs before onActivityCreated.
     */
    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        divider.setBackgroundResource(com.quarinex.common.R.drawable.bzui_titlebar_background);
        // Paints the status bar area behind llTitle with the shared title bar background at full
        // alpha (255).
        StatusBarUtils.setStatusBarDrawable(getActivity(), llTitle, com.quarinex.common.R.drawable.bzui_titlebar_background, 255, true);
        // Each override calls the same-named fragment method, so the page's bridge calls land on
        // the hooks below or on a subclass's overrides.
        setOnWebViewListener(new WebViewBridge() {
            @Override
            public boolean loadUrl(WebView view, String url) {
                return ActiveRecordFragment.this.loadUrl(view, url);
            }

            @Override
            public String getBabyInfo() {
                return ActiveRecordFragment.this.getBabyInfo();
            }

            @Override
            public void initiateRefresh(String callback) {
                ActiveRecordFragment.this.initiateRefresh(callback);
            }

            @Override
            public void getgps() {
                ActiveRecordFragment.this.getgps();
            }

            @Override
            public void saveHistoryPoolID(boolean clear, String poolID) {
                ActiveRecordFragment.this.saveHistoryPoolID(clear, poolID);
            }

            @Override
            public void openMiniProgramWithUserName(Bundle bundle) {
                ActiveRecordFragment.this.openMiniProgramWithUserName(bundle);
            }

            @Override
            public void onGeolocationPermissionsShowPrompt(String origin, GeolocationPermissions.Callback callback) {
                ActiveRecordFragment.this.onGeolocationPermissionsShowPrompt(origin, callback);
            }

            @Override
            public void openFileChooser(ValueCallback<Uri> uploadFile, String acceptType, String capture) {
                ActiveRecordFragment.this.openFileChooser(uploadFile, acceptType, capture);
            }

            @Override
            public String getActivityID() {
                return ActiveRecordFragment.this.getActivityID();
            }

            @Override
            public void copyText(String text, String successToast, String failToast) {
                ActiveRecordFragment.this.copyText(text, successToast, failToast);
            }

            @Override
            public void clearActivityID(String activityID) {
                ActiveRecordFragment.this.clearActivityID(activityID);
            }

            @Override
            public void chooseCity(String cityName, String storeNo) {
                ActiveRecordFragment.this.chooseCity(cityName, storeNo);
            }

            @Override
            public String invokeKnowledgeLibrary(String data) {
                return ActiveRecordFragment.this.invokeKnowledgeLibrary(data);
            }

            // The bridge name and the fragment method differ in spelling; this forwards to
            // enableLongLisenter, which returns false here.
            @Override
            public boolean enableLongListener() {
                return ActiveRecordFragment.this.enableLongLisenter();
            }

            @Override
            public void enableShare(String url, boolean show) {
                ActiveRecordFragment.this.enableShare(url, show);
            }

            @Override
            public boolean ignoreHttps() {
                return ActiveRecordFragment.this.ignoreHttps();
            }

            @Override
            public void controlLeftAction(Bundle params) {
                ActiveRecordFragment.this.controlLeftAction(params);
            }

            @Override
            public void controlRightAction(Bundle params) {
                ActiveRecordFragment.this.controlRightAction(params);
            }

            @Override
            public void transmitInfo(String method, String params) {

            }

            @Override
            public void openWeiXin(String packageName) {
                ActiveRecordFragment.this.openWeiXin(packageName);
            }

            @Override
            public void hideNavigationBar(String hide) {
                ActiveRecordFragment.this.hideNavigationBar(hide);
            }

            @Override
            public String getShareTitle(String url) {
                return ActiveRecordFragment.this.getShareTitle(url);
            }

            @Override
            public void onLoadComplete(WebView view) {
                ActiveRecordFragment.this.onLoadComplete(view);
            }

            @Override
            public void onReceivedTitle(WebView view, String title) {
                ActiveRecordFragment.this.onReceivedTitle(view, title);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                return ActiveRecordFragment.this.shouldOverrideUrlLoading(view, url);
            }

            @Override
            public void onPageStarted(WebView view, String url) {
                ActiveRecordFragment.this.onPageStarted(view, url);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                ActiveRecordFragment.this.onPageFinished(view, url);
            }

            @Override
            public void onScrollChanged(int l, int t, int oldl, int oldt) {
                ActiveRecordFragment.this.onScrollChanged(l, t, oldl, oldt);
            }

            @Override
            public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, WebChromeClient.FileChooserParams fileChooserParams) {
                return ActiveRecordFragment.this.onShowFileChooser(webView, filePathCallback, fileChooserParams);
            }

            @Override
            public int getCheckInState() {
                return ActiveRecordFragment.this.getCheckInState();
            }

            @Override
            public void onHideCustomView() {
                ActiveRecordFragment.this.onHideCustomView();
            }

            @Override
            public void onShowCustomView(View view, WebChromeClient.CustomViewCallback callback) {
                ActiveRecordFragment.this.onShowCustomView(view, callback);
            }

            @Override
            public void setCheckInState(int checkInState) {
                ActiveRecordFragment.this.setCheckInState(checkInState);
            }

            @Override
            public void kwOpenAr(Object fragment, Bundle bundle) {
                ActiveRecordFragment.this.kwOpenAr(fragment, bundle);
            }

            @Override
            public int getTitleBarHeight() {
                return ActiveRecordFragment.this.getTitleBarHeight();
            }

            @Override
            public String kwDiskConfigLocal() {
                return ActiveRecordFragment.this.kwDiskConfigLocal();
            }

            @Override
            public void kwDiskConfigRemote(String configMethod) {
                ActiveRecordFragment.this.kwDiskConfigRemote(configMethod);
            }

            @Override
            public String fetchIMGroupMemberInfo(String callback) {
                return ActiveRecordFragment.this.fetchIMGroupMemberInfo(callback);
            }

            @Override
            public void kwSelectStore(String orgId, String callback) {
                ActiveRecordFragment.this.kwSelectStore(orgId, callback);
            }

            @Override
            public void saveImagesWithQr(List<ImageWithBarBean> data) {
                ActiveRecordFragment.this.saveImagesWithQr(data);
            }

            @Override
            public void saveImageWithBase64(String imgStr) {
                ActiveRecordFragment.this.saveImageWithBase64(imgStr);
            }

            @Override
            public String getKwGps() {
                return ActiveRecordFragment.this.getKwGps();
            }

            @Override
            public String getscribekillArrayStr(String cmdStr) {
                return ActiveRecordFragment.this.getscribekillArrayStr(cmdStr);
            }

            @Override
            public void subscribekill(String idstrs, String time, String uid) {
                ActiveRecordFragment.this.subscribekill(idstrs, time, uid);
            }

            @Override
            public void unsubscribekill(String idstrs, String time, String uid) {
                ActiveRecordFragment.this.unsubscribekill(idstrs, time, uid);
            }

            @Override
            public String kwQueryValueByKey(String key) {
                return ActiveRecordFragment.this.kwQueryValueByKey(key);
            }

            @Override
            public void kwSetKeyAndValue(String key, String value) {
                ActiveRecordFragment.this.kwSetKeyAndValue(key, value);
            }

            @Override
            public void getgps(String methodname, String uid) {

            }

            @Override
            public boolean getKwDanMuStatus() {
                return ActiveRecordFragment.this.getKwDanMuStatus();
            }

            @Override
            public void onMessageReceived(String jsonMsg) {
                ActiveRecordFragment.this.onMessageReceived(jsonMsg);
            }

            @Override
            public boolean onJsPrompt(WebView view, String url, JsPromptResult result) {
                return ActiveRecordFragment.this.onJsPrompt(view, url, result);
            }

            @Override
            public void onFragmentCreated() {
                ActiveRecordFragment.this.onFragmentCreated();
            }

            @Override
            public boolean enableRefresh(String url) {
                return ActiveRecordFragment.this.enableRefresh(url);
            }

            @Override
            public boolean cleanWebViewHistory() {
                return ActiveRecordFragment.this.cleanWebViewHistory();
            }

            @Override
            public boolean blockInvokeWebviewMethod() {
                return ActiveRecordFragment.this.blockInvokeWebviewMethod();
            }

            @Override
            public void setTitleConfig(String configJson) {
                ActiveRecordFragment.this.setTitleConfig(configJson);
            }

            @Override
            public void openKnowledgeBox() {
                ActiveRecordFragment.this.openKnowledgeBox();
            }
        });
    }

    /**
     * init must run before initView and before any web callback, since those read the title map.
     */
    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        init();
        initView(view);
    }

    @Override
    public void onResume() {
        super.onResume();
        if (getActivity() != null) {
            getActivity().isFinishing();
        }

    }

    /**
     * Share calls the base openShare with 0, close finishes the host activity outright, and back
     * goes through onBackPressed.
     */
    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.iv_h5_share) { //分享
            openShare(0);
        } else if (id == R.id.iv_h5_cancel) { //关闭H5
            getActivity().finish();
        } else if (id == R.id.iv_h5_back) {
            onBackPressed();
        }
    }

    /**
     * Returns false when the URL contains any domain from the provider's disable-refresh list, or
     * contains "refresh=no". A null URL skips the domain check and returns true, and so does an
     * empty one. A URL carrying refresh=no and no listed domain returns false at the last line.
     */
    public boolean enableRefresh(String url) {
        if (url != null && Internal.getInstance() != null && Internal.getInstance().getWebViewProvider() != null) {
            List<String> domains = Internal.getInstance().getWebViewProvider().getDisableRefreshDomains();
            if (domains != null) {
                Iterator iterator = domains.iterator();
                while (iterator.hasNext()) {
                    String d = (String) iterator.next();
                    if (url.contains(d)) {
                        return false;
                    }
                }
            }
        }
        return TextUtils.isEmpty(url) || !url.contains("refresh=no");
    }

    /**
     * initStatusState runs here, before inflation, so statusState is already set when
     * onViewCreated calls initView.
     */
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        initStatusState();
        return inflater.inflate(R.layout.fragment_active_record, null, false);
    }

    /**
     * From here on, most hooks return fixed defaults or do nothing; the bridge reaches them, so a
     * subclass changes page behaviour by overriding them.
     */
    public boolean loadUrl(WebView view, String url) {
        return false;
    }


    public String getActivityID() {
        return "";
    }

    public void clearActivityID(String goodsID) {

    }


    public void chooseCity(String cityName, String storeNo) {

    }

    /**
     * Returns the string "false", not a boolean, to the bridge.
     */
    public String invokeKnowledgeLibrary(String callback) {
        return "false";
    }

    public boolean ignoreHttps() {
        return false;
    }

    public boolean enableLongLisenter() {
        return false;
    }

    public String getBabyInfo() {
        return "";
    }


    /**
     * Returns null to the bridge, as do several other string hooks below.
     */
    @Override
    public String fetchIMGroupMemberInfo(String callback) {
        return null;
    }

    public void kwSelectStore(String orgId, String callback) {

    }

    public void saveImagesWithQr(List<ImageWithBarBean> data) {

    }

    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        return false;
    }

    /**
     * Re-enables the share icon once loading completes.
     */
    public void onLoadComplete(WebView view) {
        if (mIvRight0 != null) {
            mIvRight0.setEnabled(true);
        }
    }

    /**
     * Acts only in full-page mode, with t as the vertical scroll offset. Above 300 the bar is
     * opaque, below 20 it is transparent, and in between its alpha is t / 300, so t = 150 gives
     * 0.5. At t = 20 the alpha is about 0.067, a small step from 0.
     */
    @Override
    public void onScrollChanged(int l, int t, int oldl, int oldt) {
        if (titleView != null && statusState == TITLE_STATE_FULL_PAGE) {
            if (t > 300) {
                // With the overlay active, the overlay fades while titleView stays opaque over a
                // transparent background, so the buttons stay visible at every offset.
                if (hideTitleView && fakeView != null) {
                    mTvTitle.setVisibility(View.VISIBLE);
                    fakeView.setAlpha(1f);
                } else {
                    titleView.setAlpha(1);
                }
            } else if (t < 20) {
                if (hideTitleView && fakeView != null) {
                    // The title text is hidden near the top only when the config asked to hide the
                    // title; in the middle band and above 300 it is always shown.
                    if (!showTitleText) {
                        mTvTitle.setVisibility(View.GONE);
                    }
                    fakeView.setAlpha(0);
                } else {
                    titleView.setAlpha(0);
                }

            } else {
                if (hideTitleView && fakeView != null) {
                    mTvTitle.setVisibility(View.VISIBLE);
                    fakeView.setAlpha(1.0f * t / 300);
                } else {
                    titleView.setAlpha(1.0f * t / 300);
                }
            }
        }
    }

    public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, WebChromeClient.FileChooserParams fileChooserParams) {
        return true;
    }

    @Override
    public int getCheckInState() {
        return 0;
    }

    @Override
    public void setCheckInState(int checkInState) {

    }

    public void onGeolocationPermissionsShowPrompt(String origin, GeolocationPermissions.Callback callback) {
    }

    @Override
    public void onShowCustomView(View view, WebChromeClient.CustomViewCallback callback) {
    }

    @Override
    public void onHideCustomView() {

    }


    public void saveHistoryPoolID(boolean clear, String poolID) {

    }

    public void openFileChooser(ValueCallback<Uri> uploadFile, String acceptType, String capture) {

    }

    @Override
    public void getgps() {

    }

    public void initiateRefresh(String callback) {

    }


    public void openMiniProgramWithUserName(Bundle param) {

    }

    public void openWeiXin(String packageName) {

    }

    public void hideNavigationBar(String navigationBar) {

    }

    /**
     * Convenience overload that passes an empty URL, which the two-argument version ignores.
     */
    public void enableShare(boolean enable) {
        enableShare("", enable);
    }

    /**
     * 根据JSON配置设置H5右侧按钮的文字、图标和点击事件
     */
    private void controlRightAction(TextView textView, ImageView imageView, String title) {
        // title is a JSON string with title, titleColor, icon, link, method and methodAlways. Text
        // wins over icon, and with neither the slot is hidden. Empty input or a missing view
        // returns without change. Bad JSON, or a bad color (the IllegalArgumentException from
        // parseColor), is only printed; a bad titleColor throws after the text is set, leaving the
        // new text with no listener or visibility change.
        if (!TextUtils.isEmpty(title) && textView != null && imageView != null) {
            try {
                JSONObject json = new JSONObject(title);
                final String text = json.optString("title");
                final String textColor = json.optString("titleColor");
                final String icon = json.optString("icon");
                final String link = json.optString("link");
                String method = json.optString("method");
                String methodAlways = json.optString("methodAlways");
                // On click, link takes priority over method. methodAlways is loaded on every click
                // that has one, even after link or method has been handled.
                View.OnClickListener l = new View.OnClickListener() {
                    public void onClick(View v) {
                        if (!TextUtils.isEmpty(link)) {
                            // Sends the link through the interceptor with this fragment as
                            // provider. The handler given here opens the kwh5 route with the URL
                            // it receives and returns true.
                            Internal.getInstance().getInterceptor().intercept(ActiveRecordFragment.this, link, null, new Interceptor() {
                                public boolean intercept(Interceptor.InterceptorProvider provider, String routerUrl, String paymentType, Interceptor next) {
                                    RouterParams rp = new RouterParams();
                                    rp.setUrl(routerUrl);
                                    Internal.getInstance().getRouter().kwOpenRouter(provider.provideContext(), "kwh5", rp.toBundle());
                                    return true;
                                }
                            });
                        } else if (!TextUtils.isEmpty(method)) {
                            // The method string is passed straight to the web view's loadUrl.
                            ActiveRecordFragment.this.getWebView().loadUrl(method);
                        }

                        if (!TextUtils.isEmpty(methodAlways)) {
                            ActiveRecordFragment.this.getWebView().loadUrl(methodAlways);
                        }

                    }
                };
                if (!TextUtils.isEmpty(text)) {
                    textView.setText(text);
                    if (!TextUtils.isEmpty(textColor)) {
                        textView.setTextColor(Color.parseColor(textColor));
                    }
                    textView.setOnClickListener(l);
                    textView.setVisibility(View.VISIBLE);
                    // Only one view of the pair is active at a time: the other loses its listener
                    // and is hidden.
                    imageView.setOnClickListener(null);
                    imageView.setVisibility(View.GONE);
                } else if (!TextUtils.isEmpty(icon)) {
                    // Clears the previous image before the new icon is loaded into the same view.
                    imageView.setImageResource(0);
                    imageView.setVisibility(View.VISIBLE);
                    imageView.setOnClickListener(l);
                    setImageView(icon, imageView);
                    textView.setOnClickListener(null);
                    textView.setVisibility(View.GONE);
                } else {
                    imageView.setOnClickListener(null);
                    imageView.setVisibility(View.GONE);
                    textView.setOnClickListener(null);
                    textView.setVisibility(View.GONE);
                }

            } catch (JSONException | IllegalArgumentException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Parses the config with fastjson and applies it. Any exception, whether from the parse or
     * from a bad color inside setStatusConfig, ends the call quietly, and the parts already
     * applied stay applied.
     */
    @Override
    public void setTitleConfig(String configJson) {
        if (!TextUtils.isEmpty(configJson)) {
            try {
                TitleBarConfig titleBarConfig = JSON.parseObject(configJson, TitleBarConfig.class);
                setStatusConfig(titleBarConfig);
            } catch (Exception e) {
                return;
            }
        }
    }


    public void openKnowledgeBox() {
    }

    @Override
    public void kwOpenAr(Object object, Bundle data) {

    }

    public void onMessageReceived(String jsonMsg) {

    }

    public boolean onJsPrompt(WebView view, String url, JsPromptResult result) {
        return false;
    }

    public boolean blockInvokeWebviewMethod() {
        return false;
    }

    public boolean cleanWebViewHistory() {
        return false;
    }

    public void onFragmentCreated() {

    }

    /**
     * Does nothing before titleView is bound. mainColor applies in every style. Normal needs
     * defaultBgColor. Gradual needs both startBgColor and endBgColor for a left-to-right gradient.
     * Full page needs gradualBgColor and then sets the bar transparent so scrolling can reveal it.
     */
    private void setStatusConfig(TitleBarConfig titleBarConfig) {
        if (titleView != null) {
            setTitleBtnColor(titleBarConfig.getMainColor());
            if (statusState == TITLE_STATE_NORMAL) {
                if (!TextUtils.isEmpty(titleBarConfig.getDefaultBgColor())) {
                    titleView.setBackgroundColor(Color.parseColor(titleBarConfig.getDefaultBgColor()));
                }
            } else if (statusState == TITLE_STATE_GRADUALLY) {
                if (!TextUtils.isEmpty(titleBarConfig.getStartBgColor()) && !TextUtils.isEmpty(titleBarConfig.getEndBgColor())) {
                    GradientDrawable gradientDrawable = new GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT,
                            new int[]{Color.parseColor(titleBarConfig.getStartBgColor()),
                                    Color.parseColor(titleBarConfig.getEndBgColor())});
                    titleView.setBackground(gradientDrawable);
                }
            } else if (statusState == TITLE_STATE_FULL_PAGE) {
                if (!TextUtils.isEmpty(titleBarConfig.getGradualBgColor())) {
                    titleView.setBackgroundColor(Color.parseColor(titleBarConfig.getGradualBgColor()));
                    titleView.setAlpha(0);
                    // hideTitle is checked before showTitle. Either moves the background color to
                    // fakeView and keeps titleView opaque over a transparent background, so the
                    // fade affects only the overlay. Only hideTitle also hides the title text
                    // until scrolling.
                    if (titleBarConfig.isHideTitle() && fakeView != null) {
                        fakeView.setAlpha(0);
                        fakeView.setBackgroundColor(Color.parseColor(titleBarConfig.getGradualBgColor()));
                        hideTitleView = true;
                        showTitleText = false;
                        titleView.setBackgroundColor(ContextCompat.getColor(getContext(), android.R.color.transparent));
                        titleView.setAlpha(1);
                        mTvTitle.setVisibility(View.GONE);
                    } else if (titleBarConfig.isShowTitle() && fakeView != null) {
                        fakeView.setAlpha(0);
                        fakeView.setBackgroundColor(Color.parseColor(titleBarConfig.getGradualBgColor()));
                        hideTitleView = true;
                        showTitleText = true;
                        titleView.setBackgroundColor(ContextCompat.getColor(getContext(), android.R.color.transparent));
                        titleView.setAlpha(1);
                    }
                }
            }
        }
    }

    /**
     * 设置标题栏标题及各个按钮的颜色
     */
    private void setTitleBtnColor(String colorStr) {
        if (!TextUtils.isEmpty(colorStr)) {
            int color = Color.parseColor(colorStr);
            mTvTitle.setTextColor(color);
            mIvBack.setColorFilter(color);
            mIvClose.setColorFilter(color);
            mIvRight2.setColorFilter(color);
            mTvRight2.setTextColor(color);
            mIvRight1.setColorFilter(color);
            mTvRight1.setTextColor(color);
            mIvRight0.setColorFilter(color);
            mTvRight0.setTextColor(color);
        }
    }

    public void onPageStarted(WebView view, String url) {

    }

    @Override
    public void unsubscribekill(String idstrs, String time, String uid) {

    }

    @Override
    public void subscribekill(String idstrs, String time, String uid) {

    }

    @Override
    public String getscribekillArrayStr(String cmdStr) {
        return null;
    }

    @Override
    public String getKwGps() {
        return null;
    }

    @Override
    public void saveImageWithBase64(String imgStr) {

    }

    @Override
    public String kwDiskConfigLocal() {
        return null;
    }

    @Override
    public void kwDiskConfigRemote(String configMethod) {

    }

    @Override
    public String kwQueryValueByKey(String key) {
        return null;
    }

    /**
     * Asks the WeChat SDK whether the app is installed and passes the result, with the page's
     * callback name, to callBackForWxInstall.
     */
    private void queryWxIsInstall(String callBackName){
        IWXAPI api = WxApiFactory.createWxApi(true);
        boolean isInstall = api.isWXAppInstalled();
        callBackForWxInstall(isInstall,callBackName);
    }


    /**
     * Expects "url,callbackName" split into exactly two parts. The callback name is stored first,
     * then an invoice-insert request is sent with the URL. "A,cb" stores cb and sends url A. "A,"
     * splits to one part, because split drops trailing empties, so it does nothing, and three
     * parts are ignored too.
     */
    private void insertWxCard(String wxData){
        if (!TextUtils.isEmpty(wxData)){
            String[] results = wxData.split(",");
            if (results.length == 2){
                if (!TextUtils.isEmpty(results[1])) {
                    setWxInsertCardMethodName(results[1]);
                }
                if (!TextUtils.isEmpty(results[0])){
                    IWXAPI api = WxApiFactory.createWxApi(false);
                    WXInvoiceAuthInsert.Req req = new WXInvoiceAuthInsert.Req();
                    req.url = results[0];
                    api.sendReq(req);

                }

            }
        }

    }

    /**
     * Only two keys are recognised: wx_is_install treats the value as a callback name, and
     * wx_insert_card treats it as the comma pair for insertWxCard. Other keys are ignored.
     */
    @Override
    public void kwSetKeyAndValue(String key, String value) {
        if (TextUtils.equals("wx_is_install",key)){
            queryWxIsInstall(value);
        }else if (TextUtils.equals("wx_insert_card",key)){
            insertWxCard(value);
        }

    }

}
