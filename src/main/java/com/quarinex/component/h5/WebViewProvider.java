package com.quarinex.component.h5;

import android.app.Activity;
import android.webkit.WebView;

import com.quarinex.component.h5.event.H52NativeEventHandler;
import com.quarinex.component.h5.event.Native2H5Event;

import java.util.List;
import java.util.Map;

/**
 * Host-supplied policy for the H5 container. It covers url checks and rewriting, native
 * interception, cookies, the user agent and request parameters.
 */
public interface WebViewProvider {
    /**
     * 当前环境下的合法url域名白名单
     *
     * @return
     */
    List<String> getWhiteListDomains();

    /**
     * 此方法获取应用内域名。
     *
     * @return
     */
    List<String> getAppDomains();

    /**
     * 此方法判断指定的url是否合法可加载。
     *
     * @param url
     * @return
     */
    boolean isAllowedUrl(String url);

    /**
     * 解析url
     *
     * @return
     */
    String resolveUrl(String url);

    /**
     * 构建url添加公参
     *
     * @param url
     * @return
     */
    String buildUrl(String url, boolean refresh);

    /**
     * 拦截链接进入native
     *
     * @param url
     * @return
     */
    boolean handleNativeUrl(Activity activity, WebView view, String url);


    /**
     * 获取H5 Event Handler
     *
     * @return
     */
    List<H52NativeEventHandler> getH52NativeEventHandlers();

    /**
     * 获取 UserAgent
     *
     * @return
     */
    String getWebViewUserAgent();

    /**
     * 获取cookie域名
     *
     * @return
     */
    List<String> getCookieDomains();


    /**
     * 构建Cookie param
     *
     * @return
     */
    Map<String, String> getCookieParams();

    /**
     * 获取不刷新cookie域名
     *
     * @return
     */
    List<String> getDisableRefreshDomains();

    /**
     * Gives back a signed form of the parameters. Whether the input map is modified is up to the
     * implementation.
     */
    Map<String, String> signParams(Map<String, String> params);

    /**
     * 绑定公共参数
     */
    Map<String, String> appendCommonParams(Map<String, String> params);

    /**
     * native 同 H5 的交互事件回调
     */
    interface NativeEventCallback {
        void handle(Native2H5Event event);
    }
}
