/*
 * Default WebViewBridge implementation in which nothing happens: every void callback has an empty
 * body, and every query returns a fixed value that ignores its arguments. Almost every query
 * answers false, null or 0. The exceptions are enableRefresh, which answers true, and
 * getTitleBarHeight, which converts 48 dp to pixels. A subclass can override just the callbacks it
 * needs and inherit these answers for the rest.
 */
package app.webview.callback;

import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.webkit.GeolocationPermissions;
import android.webkit.JsPromptResult;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import com.quarinex.basic.app.UVBaseApplication;
import com.quarinex.component.h5.WebViewBridge;
import com.quarinex.component.util.DensityUtil;
import com.quarinex.component.util.ImageWithBarBean;

import java.util.List;

public class DefaultH5Callback implements WebViewBridge {

    @Override
    public void onFragmentCreated() {

    }

    @Override
    public boolean enableLongListener() {
        // Long-press handling is reported as disabled.
        return false;
    }

    @Override
    public String getBabyInfo() {
        // No baby information is available, so callers get null rather than an empty string.
        return null;
    }

    /**
     * 控制title
     *
     * @param config
     */
    @Override
    public void setTitleConfig(String config) {

    }

    /**
     * 高度单位px
     *
     * @return
     */
    @Override
    public int getTitleBarHeight() {
        // Reads the static application instance, which must already be set when this runs. The
        // pixel result depends on screen density.
        return DensityUtil.dpToPx(UVBaseApplication.instance, 48);
    }

    @Override
    public boolean blockInvokeWebviewMethod() {
        // Webview method calls are never reported as blocked.
        return false;
    }

    @Override
    public String fetchIMGroupMemberInfo(String gid) {
        // Returns null for every group id.
        return null;
    }

    /**
     * 打开小程序
     *
     * @param bundle
     */
    @Override
    public void openMiniProgramWithUserName(Bundle bundle) {

    }

    @Override
    public boolean cleanWebViewHistory() {
        // History cleaning is never requested.
        return false;
    }


    @Override
    public String getActivityID() {
        return null;
    }

    /**
     * 清楚活动HistoryID缓存
     *
     * @param activityId
     */
    @Override
    public void clearActivityID(String activityId) {

    }

    @Override
    public boolean enableRefresh(String url) {
        // Refresh is enabled for every URL, including null.
        return true;
    }

    @Override
    public String getShareTitle(String url) {
        // No share title for any URL: null, not a default text.
        return null;
    }

    /**
     * es  根据url 控制左上角 右上角按钮点击 传参做展示使用
     */
    @Override
    public void controlLeftAction(Bundle bundle) {

    }

    @Override
    public void controlRightAction(Bundle bundle) {

    }

    @Override
    public void initiateRefresh(String url) {

    }

    /**
     * 获取头条直播间弹幕打开状态
     *
     */
    @Override
    public boolean getKwDanMuStatus() {
        return false;
    }

    @Override
    public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, WebChromeClient.FileChooserParams fileChooserParams) {
        // Declines the request without invoking filePathCallback.
        return false;
    }

    @Override
    public void openFileChooser(ValueCallback<Uri> valueCallback, String acceptType, String capture) {

    }

    @Override
    public void onReceivedTitle(WebView view, String title) {

    }

    @Override
    public void onMessageReceived(String message) {

    }

    /**
     * 拦截开关
     * @return
     */
    @Override
    public boolean ignoreHttps() {
        // False on every call.
        return false;
    }

    @Override
    public void onGeolocationPermissionsShowPrompt(String origin, GeolocationPermissions.Callback callback) {

    }

    @Override
    public void onShowCustomView(View view, WebChromeClient.CustomViewCallback callback) {

    }

    @Override
    public void onHideCustomView() {

    }

    @Override
    public boolean loadUrl(WebView view, String url) {
        // URL loading is declined for every URL.
        return false;
    }

    @Override
    public void onPageStarted(WebView view, String url) {

    }

    @Override
    public void onPageFinished(WebView view, String url) {

    }

    @Override
    public boolean onJsPrompt(WebView view, String message, JsPromptResult result) {
        // Prompts are not consumed, whatever the message.
        return false;
    }

    @Override
    public void onLoadComplete(WebView view) {

    }

    @Override
    public void onScrollChanged(int l, int t, int oldl, int oldt) {

    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        // False for every URL.
        return false;
    }

    @Override
    public void subscribekill(String msgId, String activityId, String callback) {

    }

    @Override
    public void unsubscribekill(String msgId, String activityId, String callback) {

    }

    @Override
    public String getscribekillArrayStr(String activityId) {
        // No subscription list for any activity id.
        return null;
    }
    /**
     * 导购主动发起定位
     */
    @Override
    public String getKwGps() {
        return null;
    }

    @Override
    public String kwDiskConfigLocal() {
        // No local disk config is held, so the answer is always null.
        return null;
    }

    @Override
    public void kwDiskConfigRemote(String data) {
    }

    @Override
    public void saveImageWithBase64(String base64) {

    }

    /**
     * 头条视频获取getgps
     */
    @Override
    public void getgps() {

    }

    /**
     * 头条视频transmitInfo
     */
    @Override
    public void transmitInfo(String type, String orderIds) {

    }

    /**
     * 场景服务内核 getgps 坐标位置通知
     */
    @Override
    public void getgps(String callback, String ext) {

    }

    @Override
    public void kwOpenAr(Object data,Bundle bundle) {

    }

    @Override
    public void openWeiXin(String appId) {

    }

    @Override
    public void hideNavigationBar(String isHide) {

    }

    @Override
    public void chooseCity(String callback, String ext) {

    }

    @Override
    public void copyText(String text, String callback, String ext) {

    }

    @Override
    public void saveHistoryPoolID(boolean save, String callback) {

    }

    @Override
    public void kwSelectStore(String callback, String ext) {

    }

    /**
     * 签到状态
     */
    @Override
    public int getCheckInState() {
        // Check-in state reads as 0 regardless of any earlier setCheckInState call, because that
        // setter stores nothing.
        return 0;
    }
    /**
     * 签到状态
     */
    @Override
    public void setCheckInState(int state) {
    }

    /**
     * 调用外部打开知识库
     */
    @Override
    public void openKnowledgeBox() {
    }

    /**
     * 调用外部查询知识库
     */
    @Override
    public String invokeKnowledgeLibrary(String url) {
        // Knowledge library lookups return null for any URL.
        return null;
    }

    /**
     * 调用LinkedME保存的临时Key值对
     */
    @Override
    public String kwQueryValueByKey(String callback) {
        // No stored value for any key.
        return null;
    }

    @Override
    public void kwSetKeyAndValue(String callback, String json) {

    }

    /**
     * 自定义分享内容
     */
    @Override
    public void enableShare(String data, boolean callback) {

    }

    @Override
    public void saveImagesWithQr(List<ImageWithBarBean> list) {

    }
}
