/*
 * Hosts a single web page fragment under a title bar whose look is chosen from the page URL. In
 * onCreate the "naviType" query parameter of the "key_web_url" extra sets statusState, and
 * statusState then picks the layout, the status-bar treatment, the initial alpha of the bar and
 * how scrolling fades it. The work on the page itself is delegated to the KidH5Fragment found by
 * FRAGMENT_TAG, so every delegating method does nothing when that fragment is absent. In the other
 * direction the fragment calls back through the WebViewBridge methods to report titles, scrolling
 * and page events and to push JSON button and colour settings. Many of those bridge methods are
 * empty or return fixed values.
 */
package com.quarinex.component.h5;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.GeolocationPermissions;
import android.webkit.JsPromptResult;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.alibaba.fastjson.JSON;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.transition.Transition;
import com.quarinex.component.R;
import com.quarinex.component.base.KidBaseActivity;
import com.quarinex.component.dialog.ConfirmDialog;
import com.quarinex.component.interceptor.Interceptor;
import com.quarinex.component.internal.Internal;
import com.quarinex.component.router.RouterParams;
import com.quarinex.component.util.DensityUtil;
import com.quarinex.component.util.ImageWithBarBean;
import com.quarinex.component.util.ScreenUtil;
import com.quarinex.component.util.SharedPrefs;
import com.quarinex.component.util.StatusBarUtil;
import com.quarinex.component.util.StringUtils;
import com.quarinex.component.util.UrlParamUtil;
import com.quarinex.component.wxapi.WxApiFactory;
import com.tencent.mm.opensdk.modelbiz.WXInvoiceAuthInsert;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.bumptech.glide.request.target.CustomTarget;

import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Activity side of the web page bridge. Title-bar views are looked up once in initView, and
 * mTitleMap caches page titles by URL for the share title and the title restored when a page
 * finishes.
 */
@Deprecated
public class KidH5Activity extends KidBaseActivity implements View.OnClickListener, WebViewBridge {
    private final String FRAGMENT_TAG = "h5_fragment_tag";

    /**
     * The three modes are 1, 16 and 17. They are compared only with ==, so the fact that FULL_PAGE
     * (16|1) shares bits with the other two is never used.
     */
    public static final int TITLE_STATE_NORMAL = 1;
    public static final int TITLE_STATE_GRADUALLY = 1<<4;
    public static final int TITLE_STATE_FULL_PAGE = 1<<4|1;
    private ImageView mIvRight0, mIvRight1, mIvRight2, mIvClose, mIvBack;
    private TextView mTvRight0, mTvRight1, mTvRight2, mTvTitle;

    /**
     * Page URL to last title received for it. onReceivedTitle fills it, and onPageFinished and
     * getShareTitle read it. It is created in init, after the layout is set.
     */
    private Map<String, String> mTitleMap;
    private String mTitle;
    private String mOriginalUrl;

    /**
     * One of the TITLE_STATE_* values. It is fixed in onCreate before the layout is inflated and
     * is not changed afterwards.
     */
    private int statusState;

    /**
     * Full-page bar backdrop whose alpha follows scrolling when setStatusConfig turns
     * hideTitleView on.
     */
    private View fakeView;
    private View divider;
    private View titleView;

    /**
     * Set only by setStatusConfig in full-page mode. When true, onScrollChanged fades fakeView
     * instead of titleView.
     */
    private boolean hideTitleView;
    /**
     * When false, the title text is hidden again once the page scrolls back near the top.
     */
    private boolean showTitleText = true;

    private void init() {
        mTitleMap = new HashMap<>();
    }

    /**
     * Maps naviType "1" to NORMAL, "2" to GRADUALLY and "3" to FULL_PAGE. A missing or unknown
     * value, or any exception while the URL is read, falls back to GRADUALLY. For example
     * "...?naviType=3" gives 17, which makes isTitleSpecial true.
     */
    private void initStatusState(){
        try {
            String naviType = UrlParamUtil.getUrlParam(mOriginalUrl, "naviType");
            if(TextUtils.equals("1", naviType)){
                statusState = TITLE_STATE_NORMAL;
            }else if(TextUtils.equals("2", naviType)){
                statusState = TITLE_STATE_GRADUALLY;
            }else if(TextUtils.equals("3", naviType)){
                statusState = TITLE_STATE_FULL_PAGE;
            }else {
                statusState = TITLE_STATE_GRADUALLY;
            }
        }catch (Exception e){
            statusState = TITLE_STATE_GRADUALLY;

        }

    }

    /**
     * Depends on statusState, so initStatusState must run before setContentView.
     */
    public int createContentView() {
        return isTitleSpecial()?R.layout.activity_h5_full_page:R.layout.activity_h5_page;
    }

    public Fragment createInnerFragment(Bundle bundle) {
        return KidH5Fragment.getInstance(bundle, this);
    }

    /**
     * The bundle's extras become the intent extras. onCreate later reads "key_web_url" from them,
     * and initView passes them to the fragment.
     */
    public static void startActivity(Context context, Bundle bundle) {
        Intent intent = new Intent(context, KidH5Activity.class);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        context.startActivity(intent);
    }

    public boolean isTitleSpecial(){
        return statusState == TITLE_STATE_FULL_PAGE;
    }

    /**
     * Expects "url,methodName". A value that splits into anything other than two parts is ignored.
     * The method name is handed to the fragment before the request is sent, so a reply can be
     * routed to it. An empty url still records the method name but sends nothing.
     */
    private void insertWxCard(String card){
        if(TextUtils.isEmpty(card)){
            return;
        }
        String[] cardInfo = card.split(",");
        if(cardInfo.length != 2){
            return;
        }
        String url = cardInfo[0];
        String methodName = cardInfo[1];
        if(!TextUtils.isEmpty(methodName)){
            Fragment fragment = getSupportFragmentManager().findFragmentByTag(FRAGMENT_TAG);
            if (fragment instanceof KidH5Fragment) {
                ((KidH5Fragment) fragment).setWxInsertCardMethodName(methodName);
            }
        }

        if(TextUtils.isEmpty(url)){
            return;
        }
        // Builds an IWXAPI from WxApiFactory and sends an invoice-insert request that carries only
        // the url.
        IWXAPI api = WxApiFactory.createWxApi(false);
        WXInvoiceAuthInsert.Req req = new  WXInvoiceAuthInsert.Req();
        req.url = url;
        api.sendReq(req);
    }

    private void openShare(){
        Fragment fragment = getSupportFragmentManager().findFragmentByTag(FRAGMENT_TAG);
        if (fragment instanceof KidH5Fragment) {
            ((KidH5Fragment) fragment).openShare(0);
        }
    }

    /**
     * Reports whether the app behind IWXAPI is installed to the fragment, together with the page
     * callback name passed in value.
     */
    private void queryWxIsInstall(String method){
        IWXAPI api = WxApiFactory.createWxApi(true);
        Fragment fragment = getSupportFragmentManager().findFragmentByTag(FRAGMENT_TAG);
        if (fragment instanceof KidH5Fragment) {
            ((KidH5Fragment) fragment).callBackForWxInstall(api.isWXAppInstalled(),method);
        }
    }

    /**
     * Only full-page mode gets a translucent status bar, which lets the page draw beneath it. This
     * reads statusState, so it depends on initStatusState having run.
     */
    @Override
    public void initStatusBar() {
        if(isTitleSpecial()){
            StatusBarUtil.setTranslucentStatus(this, null);
        }
    }

    /**
     * Resolves the bar views, applies the per-mode starting state, wires the click listeners and
     * then attaches or re-binds the fragment. Any exception in the mode-specific block is
     * swallowed, so a layout missing one of those views still gets its buttons wired below.
     */
    public void initView() {
        try {
            fakeView = findViewById(R.id.fake_view);
            titleView = findViewById(R.id.title_view);
            divider = findViewById(R.id.title_bottom_line);
            if(isTitleSpecial()){
                // Full page starts with an invisible bar. onScrollChanged raises the alpha as the
                // page scrolls.
                titleView.setAlpha(0 );
                if (fakeView != null) {
                    fakeView.setAlpha(0);
                    // -1 is MATCH_PARENT. The height is the status bar plus the tab-height
                    // dimension, so the backdrop covers the area under the translucent status bar
                    // as well as the bar itself.
                    ConstraintLayout.LayoutParams layoutParams = new ConstraintLayout.LayoutParams(-1, ScreenUtil.getStatusBarHeight() + getResources().getDimensionPixelOffset(R.dimen.main_tab_height));
                    fakeView.setLayoutParams(layoutParams);
                }
            }else if(statusState == TITLE_STATE_GRADUALLY){
                // Gradual mode hides the bar's bottom divider. Normal mode keeps it.
                divider.setVisibility(View.GONE);
            }
        }catch (Exception e){

        }
        mTvTitle = findViewById(R.id.tv_h5_title);
        mIvClose = findViewById(R.id.iv_h5_cancel);
        mTvRight0 = findViewById(R.id.iv_h5_right_tv);
        mTvRight1 = findViewById(R.id.iv_h5_right_tv_1);
        mTvRight2 = findViewById(R.id.iv_h5_right_tv_2);
        mIvRight0 = findViewById(R.id.iv_h5_share);
        mIvRight1 = findViewById(R.id.iv_h5_right_1);
        mIvRight2 = findViewById(R.id.iv_h5_right_2);
        // Only the share, close and back images get this listener here. The other right-hand views
        // get their listeners later in controlRightAction.
        mIvRight0.setOnClickListener(this);
        mIvClose.setOnClickListener(this);
        mIvBack = findViewById(R.id.iv_h5_back);
        mIvBack.setOnClickListener(this);
        // The fragment is found everywhere by FRAGMENT_TAG. If the tag changes here, every lookup
        // returns null and the delegating methods silently do nothing.
        // A restored fragment is kept; only its bridge to this activity is set again.
        Fragment fragment = getSupportFragmentManager().findFragmentByTag(FRAGMENT_TAG);
        if (fragment instanceof KidH5Fragment) {
            ((KidH5Fragment) fragment).setOnWebViewListener(this);
        } else {
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.fl_container, createInnerFragment(getIntent()
                            .getExtras()), FRAGMENT_TAG)
                    .addToBackStack(null)
                    .commitAllowingStateLoss();
        }
    }

    public ImageView getRightIv0() {
        return mIvRight0;
    }

    public TextView getRightTv() {
        return mTvRight0;
    }

    public ImageView getRightIv1() {
        return mIvRight1;
    }

    public ImageView getRightIv2() {
        return mIvRight2;
    }

    /**
     * Passes coordinates to the fragment. Nothing happens if the fragment has not been attached.
     */
    public void commitGps(String latitude, String longitude) {
        Fragment fragment = getSupportFragmentManager().findFragmentByTag(
                FRAGMENT_TAG);
        if (fragment instanceof KidH5Fragment) {
            ((KidH5Fragment) fragment).commitGps(latitude, longitude);
        }
    }

    /**
     * Returns null when no KidH5Fragment is registered under FRAGMENT_TAG.
     */
    public String getCurrentUrl() {
        Fragment fragment = getSupportFragmentManager().findFragmentByTag(
                FRAGMENT_TAG);
        if (fragment instanceof KidH5Fragment) {
            return ((KidH5Fragment) fragment).getCurrentUrl();
        }
        return null;
    }


    /**
     * Looks up the title cached for url. If there is none and the map is not empty, it takes the
     * first value from HashMap iteration, which can be any page's title. It returns null only when
     * the map is empty.
     */
    @Override
    public String getShareTitle(String url) {
        String shareTitle = mTitleMap.get(url);
        if (TextUtils.isEmpty(shareTitle) && !mTitleMap.isEmpty()) {
            Collection<String> collection = mTitleMap.values();
            if (!collection.isEmpty()) {
                Iterator<String> itr = collection.iterator();
                if (itr.hasNext()) {
                    shareTitle = itr.next();
                }
            }
        }
        return shareTitle;
    }

    private void setTitleText(String title) {
        if (mTvTitle != null) {
            mTvTitle.setText(title);
        }
    }

    /**
     * url is ignored. Disabling removes both the listener and the view, so a hidden share button
     * cannot be clicked.
     */
    @Override
    public void enableShare(String url, boolean enable) {
        if (mIvRight0 != null) {
            mIvRight0.setOnClickListener(enable ? this : null);
            mIvRight0.setVisibility(enable ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * Passes an empty url, which the other overload ignores anyway.
     */
    public void enableShare(boolean enable) {
        enableShare("", enable);
    }

    /**
     * Restores the cached title when a page seen before, for example after going back, finishes
     * without a new title. The close button shows only while the web view can go back.
     */
    @Override
    public void onPageFinished(WebView webView, String url) {
        if (mTitleMap.containsKey(url)) {
            mTitle = mTitleMap.get(url);
            setTitleText(mTitle);
        }
        mIvClose.setVisibility(webView.canGoBack() ? View.VISIBLE : View.GONE);
    }

    /**
     * Keys the title by webView.getUrl(), which can differ from the url later passed to
     * onPageFinished after a redirect, in which case no cached title is restored.
     */
    @Override
    public void onReceivedTitle(WebView webView, String title) {
        this.mTitle = title;
        this.mTitleMap.put(webView.getUrl(), title);
        setTitleText(this.mTitle);
    }

    @Override
    public boolean cleanWebViewHistory() {
        return false;
    }

    @Override
    public int getCheckInState() {
        return 0;
    }

    @Override
    public void setCheckInState(int state) {

    }

    @Override
    public String fetchIMGroupMemberInfo(String ss) {
        return null;
    }

    @Override
    public boolean enableRefresh(String url) {
        if (url != null && Internal.getInstance() != null && Internal.getInstance().getWebViewProvider() != null) {
            List<String> domiansList = Internal.getInstance().getWebViewProvider().getDisableRefreshDomains();
            if (domiansList != null) {
                for (String domian : domiansList) {
                    if (url.contains(domian))
                        return false;
                }
            }
        }
        return !TextUtils.isEmpty(url) && !url.contains("refresh=no");
    }

    /**
     * Re-enables the share image once the page reports it has loaded.
     */
    @Override
    public void onLoadComplete(WebView webView) {
        if (mIvRight0 != null) {
            mIvRight0.setEnabled(true);
        }
    }

    @Override
    public void onHideCustomView() {

    }

    @Override
    public void onShowCustomView(View view, WebChromeClient.CustomViewCallback customViewCallback) {

    }

    @Override
    public boolean onJsPrompt(WebView webView, String s, JsPromptResult jsPromptResult) {
        return false;
    }

    @Override
    public String invokeKnowledgeLibrary(String learningMaterial) {
        return "false";
    }

    /**
     * Back presses go to the fragment, which decides between web history and closing. The
     * activity's own back handling runs only when the fragment is absent.
     */
    @Override
    public void onBackPressed() {
        Fragment fragment = getSupportFragmentManager().findFragmentByTag(FRAGMENT_TAG);
        if (fragment instanceof KidH5Fragment) {
            ((KidH5Fragment) fragment).onBackPressed();
        } else {
            super.onBackPressed();
        }
    }

    /**
     * Pauses and resumes the WebView with the activity, through the fragment's web view.
     */
    @Override
    public void onPause() {
        super.onPause();
        getWebview().onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        getWebview().onResume();
    }

    @Override
    public void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
    }

    @Override
    public void saveImagesWithQr(List<ImageWithBarBean> imageWithBarBeanList) {

    }

    @Override
    public void saveImageWithBase64(String imgStr) {

    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView webView, String url) {
        return false;
    }

    @Override
    public void transmitInfo(String orderNumber, String paySuccessCallback) {

    }

    @Override
    public void getgps(String successMethod, String errorMethod) {

    }

    @Override
    public String getKwGps() {
        return null;
    }

    @Override
    public void getgps(){

    }

    @Override
    public void initiateRefresh(String url) {

    }

    @Override
    public void openWeiXin(String s) {

    }

    @Override
    public boolean blockInvokeWebviewMethod() {
        return false;
    }

    @Override
    public void openKnowledgeBox() {

    }

    public void onRefresh() {
        Fragment fragment = getSupportFragmentManager().findFragmentByTag(FRAGMENT_TAG);
        if (fragment instanceof KidH5Fragment) {
            ((KidH5Fragment) fragment).onRefresh();
        }
    }

    @Override
    public boolean ignoreHttps() {
        return false;
    }

    public void disableRefresh() {
        Fragment fragment = getSupportFragmentManager().findFragmentByTag(FRAGMENT_TAG);
        if (fragment instanceof KidH5Fragment) {
            ((KidH5Fragment) fragment).disableRefresh();
        }
    }

    public WebView getWebview() {

        Fragment fragment = getSupportFragmentManager().findFragmentByTag(FRAGMENT_TAG);
        if (fragment instanceof KidH5Fragment) {
            return ((KidH5Fragment) fragment).getWebView();
        }
        return null;
    }

    /**
     * Unlike the other lookups this returns the tagged fragment whatever its type, and null on any
     * exception.
     */
    public Fragment getH5ContentFragment() {
        try {
            return getSupportFragmentManager().findFragmentByTag(FRAGMENT_TAG);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public void kidSendMessage() {
        Fragment fragment = getSupportFragmentManager().findFragmentByTag(FRAGMENT_TAG);
        if (fragment instanceof KidH5Fragment) {
            ((KidH5Fragment) fragment).sendMessage();
        }
    }

    @Override
    public String getActivityID() {
        return "";
    }

    @Override
    public void clearActivityID(String s) {

    }

    @Override
    public void saveHistoryPoolID(boolean isOutBack, String s) {

    }

    @Override
    public void onFragmentCreated() {

    }

    @Override
    public void onMessageReceived(String message) {
    }

    @Override
    public void onPageStarted(WebView webView, String url) {
    }

    /** The page loads every url in the web view itself. */
    @Override
    public boolean loadUrl(WebView webView, String url) {
        return false;
    }

    /**
     * Returns 0 until titleView exists. Before layout, getHeight also returns 0.
     */
    @Override
    public int getTitleBarHeight() {
        if (titleView != null) {
            return titleView.getHeight();
        }
        return 0;
    }

    @Override
    public Fragment getCurrentFragment() {
        return getH5ContentFragment();
    }

    @Override
    public void chooseCity(String city, String cityName) {

    }

    @Override
    public boolean getKwDanMuStatus() {
        // Reads the switch from SharedPrefs using this activity as context.
        return SharedPrefs.isDanmuSwitchOn(this);
    }

    /**
     * Returning true claims the chooser request, but the callback is never invoked here.
     */
    @Override
    public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> valueCallback, WebChromeClient.FileChooserParams fileChooserParams) {
        return true;
    }

    @Override
    public void onGeolocationPermissionsShowPrompt(String s, GeolocationPermissions.Callback callback) {

    }

    @Override
    public void openFileChooser(ValueCallback<Uri> uploadMsg, String acceptType, String capture) {


    }

    /**
     *
     * 控制右上角按钮状态
     * @param bundle
     */
    @Override
    public void controlRightAction(Bundle bundle) {
        // Keys "button0" and "button1" fill the second and third right-hand slots
        // (mTvRight1/mIvRight1 and mTvRight2/mIvRight2). The first slot stays the share button. A
        // missing key leaves that slot unchanged.
        String button0 = bundle.getString("button0");
        String button1 = bundle.getString("button1");
        controlRightAction(mTvRight1, mIvRight1, button0);
        controlRightAction(mTvRight2, mIvRight2, button1);
    }

    /**
     * Parses one button as JSON with title, titleColor, icon, link, method and methodAlways. A
     * title wins over an icon, and neither one clears both views. An empty string or null views
     * change nothing, and invalid JSON or a bad colour is logged and leaves the views as they
     * were.
     */
    private void controlRightAction(TextView tv,ImageView iv,String buttonString) {
        if(TextUtils.isEmpty(buttonString)) {
            return;
        }
        if (tv == null || iv == null) {
            return;
        }
        String title;
        String titleColor;
        String icon;
        String methodAlways;
        String link;
        String method;
        try {
            JSONObject jsonObject = new JSONObject(buttonString);
            title = jsonObject.optString("title");
            titleColor = jsonObject.optString("titleColor");
            icon = jsonObject.optString("icon");
            link = jsonObject.optString("link");
            method = jsonObject.optString("method");
            methodAlways = jsonObject.optString("methodAlways");

            // The click listener closes over the parsed fields, so later config calls replace it
            // instead of changing it.
            View.OnClickListener listener = new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A link takes priority over method. It goes through the interceptor, whose
                    // callback opens the final url in a new "kwh5" route. method runs only when
                    // there is no link.
                    if(!TextUtils.isEmpty(link)) {
                        Internal.getInstance().getInterceptor().intercept(KidH5Activity.this, link, null, new Interceptor() {
                            @Override
                            public boolean intercept(Interceptor.InterceptorProvider provider, String url, String sourceUrl, Interceptor callback) {
                                RouterParams params = new RouterParams();
                                params.setUrl(url);
                                Internal.getInstance().getRouter().kwOpenRouter(provider.provideContext(), "kwh5", params.toBundle());
                                return true;
                            }
                        });
                    } else if(!TextUtils.isEmpty(method)) {
                        // method is loaded into the web view as a URL string, so it is expected to
                        // be a script URL the page understands.
                        getWebview().loadUrl(method);
                    }

                    // methodAlways runs on every click, after either the link or the method
                    // branch.
                    if(!TextUtils.isEmpty(methodAlways)) {
                        getWebview().loadUrl(methodAlways);
                    }
                }
            };
            if(!TextUtils.isEmpty(title)) {
                // Titles longer than 6 characters are cut to 5 plus "...". For example "ABCDEFG"
                // (7) shows "ABCDE...", and "ABCDEF" (6) shows whole.
                tv.setText(title.length()>6?title.substring(0,5)+"...":title);
                if(!TextUtils.isEmpty(titleColor)) {
                    // Color.parseColor throws IllegalArgumentException on a bad string; it is
                    // caught below with JSONException.
                    tv.setTextColor(Color.parseColor(titleColor));
                }
                tv.setOnClickListener(listener);
                tv.setVisibility(View.VISIBLE);


                // The text and the icon are exclusive. The unused view loses its listener and is
                // removed from layout.
                iv.setOnClickListener(null);
                iv.setVisibility(View.GONE);
            } else if(!TextUtils.isEmpty(icon)) {
                // Clears the old image before the remote icon loads, so a stale icon is not shown
                // during the fetch.
                iv.setImageResource(0);
                iv.setVisibility(View.VISIBLE);
                iv.setOnClickListener(listener);
                setImageView(icon,iv);

                tv.setOnClickListener(null);
                tv.setVisibility(View.GONE);
            } else {
                iv.setOnClickListener(null);
                iv.setVisibility(View.GONE);

                tv.setOnClickListener(null);
                tv.setVisibility(View.GONE);
            }
        } catch (JSONException | IllegalArgumentException e) {
            e.printStackTrace();
        }
    }

    /**
     * Loads url as a bitmap with all disk caching and resizes iv when it arrives. The result is
     * dropped if the activity is finishing, which avoids touching views of a closing screen.
     */
    public void setImageView(final String url, final ImageView iv) {
        Glide.with(mContext).asBitmap().load(url)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(new CustomTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(@NonNull Bitmap bitmap, @Nullable Transition<? super Bitmap> transition) {

                        if (!isFinishing()) {
                            if (bitmap != null) {
                                // Fixed 46dp height; width scaled from a 28dp-high image, at least as wide as tall
                                int targetHeight = DensityUtil.dp2px(mContext, 46);
                                int height = DensityUtil.dp2px(mContext, 28);
                                // Width is the bitmap scaled to 28dp high, but never less than the
                                // 46dp height. At density 2 a 100x50 bitmap gives 56/50*100 = 112
                                // against 92, so 112 wide. A 40x80 bitmap gives 28, so the width
                                // stays 92.
                                int widthTount = (int) (height * 1.0f / bitmap.getHeight() * bitmap.getWidth());
                                int targetWidth = Math.max(targetHeight, widthTount);
                                ViewGroup.LayoutParams region = iv.getLayoutParams();
                                region.width = targetWidth;
                                region.height = targetHeight;
                                iv.setLayoutParams(region);
                                iv.setScaleType(ImageView.ScaleType.FIT_CENTER);
                                iv.setImageBitmap(bitmap);
                            }
                        }
                    }

                    @Override
                    public void onLoadCleared(@Nullable Drawable placeholder) {

                    }
                });
    }

    @Override
    public void controlLeftAction(Bundle bundle) {
        // Only the string "1" under the key "visiable" shows the close button. Anything else,
        // including a missing key, hides it.
        boolean isVisibility = TextUtils.equals("1",bundle.getString("visiable"));
        if(mIvClose != null)
        {
            mIvClose.setVisibility(isVisibility ? View.VISIBLE:View.GONE);
        }
    }

    @Override
    public void subscribekill(String appointmentId,String skillID,String skuid){

    }

    @Override
    public void unsubscribekill(String appointmentId,String skillID,String skuid){

    }

    @Override
    public String getscribekillArrayStr(String activityID){
        return null;
    }

    /**
     * Back goes through onBackPressed, so it follows the same fragment-first handling as the
     * system back key.
     */
    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.iv_h5_share) {
            openShare();
        } else if (id == R.id.iv_h5_cancel) {
            // Close asks for confirmation first. Only the positive button finishes the activity,
            // and the negative one only dismisses the dialog.
            ConfirmDialog.newMessageDialog("是否关闭当前页面？", "是", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                    finish();
                }
            }, "否", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                }
            }).show(getSupportFragmentManager(), null);
        } else if(id == R.id.iv_h5_back){
            onBackPressed();
        }
    }

    @Override
    public void openMiniProgramWithUserName(Bundle bundle) {

    }

    /**
     * An empty copyText returns without a toast. Any Throwable while the clipboard is reached
     * shows the fail text, and an empty custom message falls back to the string resources.
     */
    @Override
    public void copyText(String copyText, String copyTextSuccess, String copyTextFail) {
        try {
            if(TextUtils.isEmpty(copyText)){
                return;
            }
            ClipboardManager cm = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
            // The copied text is also used as the clip label.
            cm.setPrimaryClip(ClipData.newPlainText(copyText, copyText));
            StringUtils.showToast(mContext, TextUtils.isEmpty(copyTextSuccess) ? getString(R.string.text_copy_success):copyTextSuccess);
        } catch (Throwable e) {
            StringUtils.showToast(mContext, TextUtils.isEmpty(copyTextFail) ? getString(R.string.text_copy_fail):copyTextFail);
        }
    }

    /**
     * Order matters here. The URL and statusState must be known before super.onCreate and
     * setContentView, because the layout and the status-bar setup read statusState. init must also
     * run before any title callback, since mTitleMap is created there.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        mOriginalUrl = getIntent().getStringExtra("key_web_url");
        initStatusState();
        super.onCreate(savedInstanceState);
        setContentView(createContentView());
        init();
        initView();

    }

    @Override
    public void hideNavigationBar(String method) {

    }

    @Override
    public boolean enableLongListener(){
        return true;
    }

    @Override
    public String getBabyInfo(){
        return "";
    }

    @Override
    public String kwDiskConfigLocal(){
        return null;
    }

    @Override
    public void kwDiskConfigRemote(String localDiskKey){

    }

    /**
     * Only two keys are handled. Any other key is ignored.
     */
    @Override
    public void kwSetKeyAndValue(String key, String value) {
        if(TextUtils.equals("wx_is_install",key)){
            queryWxIsInstall(value);
        }else if(TextUtils.equals("wx_insert_card",key)){
            insertWxCard(value);
        }

    }

    @Override
    public String kwQueryValueByKey(String key){
        return null;
    }

    // In full-page mode the title bar fades in over the first 300px of scrolling
    @Override
    public void onScrollChanged(int l, int t, int oldl, int oldt) {
        if(titleView != null){
            if(statusState == TITLE_STATE_FULL_PAGE){
                // Above 300px the bar is fully opaque. Below 20px it is transparent. Between the
                // two the alpha is t/300, so t = 150 gives 0.5. With hideTitleView the fakeView
                // fades while titleView stays opaque over a transparent background.
                if (t > 300) {
                    if (hideTitleView && fakeView != null) {
                        mTvTitle.setVisibility(View.VISIBLE);
                        fakeView.setAlpha(1);
                    } else {
                        titleView.setAlpha(1);
                    }
                } else if (t < 20) {
                    if (hideTitleView && fakeView != null) {
                        // The title text is hidden again near the top only when setStatusConfig
                        // chose the hide-title variant.
                        if(!showTitleText){
                            mTvTitle.setVisibility(View.GONE);
                        }
                        fakeView.setAlpha(0);
                    } else {
                        titleView.setAlpha(0);
                    }
                } else {
                    if (hideTitleView && fakeView != null) {
                        mTvTitle.setVisibility(View.VISIBLE);
                        fakeView.setAlpha(t * 1.0f / 300);
                    } else {
                        titleView.setAlpha(t * 1.0f / 300);
                    }
                }
            }

        }
    }

    public int getStatusState(){
        return statusState;
    }

    @Override
    public void kwSelectStore(String storeCode,String storeCodeSource){

    }

    @Override
    public void kwOpenAr(Object activity,Bundle bundle){

    }

    /**
     * Parses the JSON into TitleBarConfig with fastjson. Parse errors and bad colour strings
     * thrown further down are all swallowed by this catch, leaving whatever was already applied in
     * place.
     */
    @Override
    public void setTitleConfig(String titleConfig){
        if(!TextUtils.isEmpty(titleConfig)){
            try {
                TitleBarConfig titleBarConfig = JSON.parseObject(titleConfig,TitleBarConfig.class);
                setStatusConfig(titleBarConfig);
            }catch (Exception e){

            }
        }
    }

    /**
     * Applies the button colour first and then the background for the current mode only. Fields
     * meant for other modes are ignored. Without titleView nothing is applied.
     */
    private void setStatusConfig(TitleBarConfig titleBarConfig){
        if(titleView == null){
            return;
        }
        setTitleBtnColor(titleBarConfig.getMainColor());

        // Normal mode uses one solid colour.
        if(statusState == TITLE_STATE_NORMAL){
            if(!TextUtils.isEmpty(titleBarConfig.getDefaultBgColor())){
                titleView.setBackgroundColor(Color.parseColor(titleBarConfig.getDefaultBgColor()));
            }
        }else if(statusState == TITLE_STATE_GRADUALLY){
            // Gradual mode needs both colours. It builds a left-to-right two-colour gradient and
            // skips it if either colour is missing.
            if(!TextUtils.isEmpty(titleBarConfig.getStartBgColor()) && !TextUtils.isEmpty(titleBarConfig.getEndBgColor())){
                GradientDrawable normalBg = new GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, new int[]{
                        Color.parseColor(titleBarConfig.getStartBgColor()),
                        Color.parseColor(titleBarConfig.getEndBgColor())});
                titleView.setBackground(normalBg);
            }
        }else if(statusState == TITLE_STATE_FULL_PAGE){
            // Full page uses gradualBgColor. Without extra flags, titleView takes the colour and
            // starts transparent, ready for onScrollChanged to fade it in.
            if(!TextUtils.isEmpty(titleBarConfig.getGradualBgColor())){
                titleView.setBackgroundColor(Color.parseColor(titleBarConfig.getGradualBgColor()));
                titleView.setAlpha(0);
                // With hideTitle or showTitle and a fakeView present, the colour moves to
                // fakeView. titleView becomes an opaque, transparent-background overlay, so the
                // icons stay visible while only the backdrop fades. hideTitle is checked first and
                // also hides the title text.
                if(titleBarConfig.isHideTitle() && fakeView != null){
                    fakeView.setAlpha(0 );
                    fakeView.setBackgroundColor(Color.parseColor(titleBarConfig.getGradualBgColor()));
                    hideTitleView = true;
                    showTitleText = false;
                    titleView.setBackgroundColor(ContextCompat.getColor(this, android.R.color.transparent));
                    titleView.setAlpha(1);
                    mTvTitle.setVisibility(View.GONE);
                }else if(titleBarConfig.isShowTitle() && fakeView != null){
                    fakeView.setAlpha(0 );
                    fakeView.setBackgroundColor(Color.parseColor(titleBarConfig.getGradualBgColor()));
                    hideTitleView = true;
                    showTitleText = true;
                    titleView.setBackgroundColor(ContextCompat.getColor(this, android.R.color.transparent));
                    titleView.setAlpha(1);
                }
            }
        }
    }

    /**
     * One parsed colour tints the title, back, close and all three right-hand text and image
     * pairs. An empty string leaves them unchanged.
     */
    private void setTitleBtnColor(String colorStr){
        if(TextUtils.isEmpty(colorStr)){
            return;
        }
        // Color.parseColor throws on an unknown string, which ends the whole config call before
        // any view is tinted.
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
