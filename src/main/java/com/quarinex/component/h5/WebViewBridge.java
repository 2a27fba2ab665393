/*
 * Contract the hosting screen implements for its WebView. It covers page lifecycle hooks, refresh
 * and history control, title, share and navigation bar settings, and Chrome-client style hooks for
 * file choosing, prompts, custom views and geolocation. It also defines string-based calls that
 * exchange data between the page and native code. The interface carries no state or call order of
 * its own; the sequencing of calls is left to whoever invokes it.
 */
package com.quarinex.component.h5;

import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.webkit.GeolocationPermissions;
import android.webkit.JsPromptResult;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import com.quarinex.component.util.ImageWithBarBean;

import java.util.List;

public interface WebViewBridge {
    /**
     * Takes the same WebView and URL pair as WebViewClient's override hook, and its boolean
     * reports whether the URL was taken over instead of loaded.
     */
    boolean shouldOverrideUrlLoading(WebView webView, String url);

    /**
     * 开始加载页面调用
     *
     * @param view
     * @param url
     */
    void onPageStarted(WebView view, String url);

    /**
     * 页面加载成功
     *
     * @param view
     * @param url
     */
    void onPageFinished(WebView view, String url);

    /**
     * 页面加载完毕
     *
     * @param webView
     */
    void onLoadComplete(WebView webView);

    /**
     * 控制当前页面（webview）是否允许删除，后退
     *
     * @return
     */
    boolean cleanWebViewHistory();

    /**
     * 忽略https错误
     *
     * @return
     */
    boolean ignoreHttps();
    /**
     * 执行刷新
     *
     * @param url
     */
    void initiateRefresh(String url);

    /**
     * web view 显示标题
     *
     * @param webView
     * @param title
     */
    void onReceivedTitle(WebView webView, String title);

    /**
     * 允许长按操作
     *
     * @return
     */
    boolean enableLongListener();

    /**
     * 是否禁止刷新
     *
     * @param url
     * @return
     */
    boolean enableRefresh(String url);

    /**
     * h5 title config
     *
     * @param params
     */
    void setTitleConfig(String params);

    /**
     * Turns sharing on or off for the given URL.
     */
    void enableShare(String url, boolean enable);

    /**
     * Maps a page title to the title used for sharing.
     */
    String getShareTitle(String title);

    /**
     * Has the same parameters as WebChromeClient.onShowFileChooser. Under that contract, returning
     * true commits the implementation to invoke filePathCallback exactly once, with null if the
     * user cancels.
     */
    boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, WebChromeClient.FileChooserParams fileChooserParams);

    /**
     * Under WebChromeClient's prompt contract, a true return means the implementation must later
     * confirm or cancel jsPromptResult, or the page stays blocked.
     */
    boolean onJsPrompt(WebView webView, String url, JsPromptResult jsPromptResult);

    /**
     * Returns a boolean so an implementation can report whether it loaded the URL itself.
     */
    boolean loadUrl(WebView webView, String url);

    /**
     * Pairs with onHideCustomView. The callback is the one WebChromeClient expects to be told
     * through when the custom view is dismissed.
     */
    void onShowCustomView(View view, WebChromeClient.CustomViewCallback callback);

    void onHideCustomView();

    /**
     * The GeolocationPermissions callback must be invoked with the origin to grant or deny access.
     * Until it is, the page's request stays pending.
     */
    void onGeolocationPermissionsShowPrompt(String origin, GeolocationPermissions.Callback callback);

    /**
     * Both city values travel as strings.
     */
    void chooseCity(String activityId ,String cityCode);

    /**
     * 高德地图定位
     */
    void getgps();

    /**
     * 获取定位经纬度
     * @param activityName
     * @param methodName
     */
    void getgps(String activityName, String methodName);

    /**
     * 宝宝昵称和性别
     * @return
     */
    String getBabyInfo();
    /**
     * 订阅Kill事件
     */
    void subscribekill(String response,String kw_PostMessage_lkk,String userId);
    /**
     * 取消订阅Kill事件
     */
    void unsubscribekill(String response,String kw_PostMessage_lkk,String userId);
    //获取是否被kill 掉
    String getscribekillArrayStr(String kw_PostMessage_lkk);

    /**
     * Returns location data as a single string.
     */
    String getKwGps();



    /**
     * 批量获取群成员信息
     */
    String fetchIMGroupMemberInfo (String  userIds);

    /**
     * Takes only a group id string.
     */
    void openWeiXin(String groupId);

    /**
     * 获取当前pageId
     */
    String getActivityID();

    /**
     * 清除页面的pageId
     */
    void clearActivityID(String url);

    /**
     * 记录history pageId
     */
    void saveHistoryPoolID(boolean isPush,String url);

    /**
     * 打开键盘在webview返回的时候是否关闭键盘
     */
    boolean blockInvokeWebviewMethod();

    /**
     * native 传值给H5方法
     *
     * @param key
     * @param value
     */
    void transmitInfo(String key, String value);

    //打开知识库
    void openKnowledgeBox();

    //打开知识库
    String invokeKnowledgeLibrary(String clientId);

    //复制分享链接
     void copyText(String shareUrl, String title, String content);

    /**
     * 开启ar
     */
    void kwOpenAr(Object view, Bundle bundle);

    /**
     * 选择门店
     * @param type
     * @param orgRestId
     */
    public void kwSelectStore(String type, String orgRestId);

    /**
     * Paired with kwSetKeyAndValue below. Keys and values are exchanged as strings, with the value
     * given as JSON when set.
     */
    String kwQueryValueByKey(String params);

    void kwSetKeyAndValue(String toH5key,String json);

    /**
     * Read and write of disk configuration are split: a local read returns a string, and a remote
     * update is handed a JSON string.
     */
    String kwDiskConfigLocal();

    void kwDiskConfigRemote(String jsonString);

    /**
     * Receives a message as a single string.
     */
    void onMessageReceived(String message);

    void openMiniProgramWithUserName(Bundle bundle);

    void saveImagesWithQr(List<ImageWithBarBean> imagePaths);

    /**
     * Returns the title bar height as an int.
     */
    int getTitleBarHeight();

    /**
     * Setter and getter for an integer check-in state, so that state lives in the implementation.
     */
    void setCheckInState(int state);
    int getCheckInState();
    /**
     * 保存WebView 图片到本地
     */
    void saveImageWithBase64(String base64);
    /**
     * Returns the on or off status as a boolean.
     */
    boolean getKwDanMuStatus();

    /**
     * 处理文件选择控件动作
     *
     * @param valueCallback
     * @param s
     * @param s1
     */
    @Deprecated
    void openFileChooser(ValueCallback<Uri> valueCallback, String s, String s1);

    /**
     * Argument order follows View.onScrollChanged: the new left and top offsets, then the old
     * ones.
     */
    void onScrollChanged(int l, int t, int oldl, int oldt);

    /**
     * The left and right title bar actions are each configured through a Bundle.
     */
    void controlLeftAction(Bundle bundle);

    void controlRightAction(Bundle bundle);

    void hideNavigationBar(String params);

    /**
     * Called with no arguments, so any state it needs must already be held by the implementation.
     */
    void onFragmentCreated();
}
