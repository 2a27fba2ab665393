/*
 * Manages the WebView cookie store around page loads. clearCookies wipes every cookie. syncCookies
 * wipes every cookie and then writes a set of name/value cookies onto each configured cookie
 * domain. The values come from the provider's cookie parameters, merged with the tracking session
 * and page-view ids. Both public methods first check the URL's host against the provider's
 * no-refresh list and leave the store untouched for those hosts.
 */
package com.quarinex.component.h5;

import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.webkit.CookieManager;
import android.webkit.ValueCallback;
import android.webkit.WebView;

import com.quarinex.component.function.statistic.IKWTrackClient;
import com.quarinex.component.internal.Internal;
import com.quarinex.component.util.StringUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CookieHelper {

    /**
     * Clears session and persistent cookies unless the URL's host is on the no-refresh list. An
     * empty URL, or a missing or empty list, never blocks the clear.
     */
    public static void clearCookies(String url) {
        WebViewProvider provider = Internal.getInstance().getWebViewProvider();
        if (provider != null) {
            List<String> list = provider.getDisableRefreshDomains();
            // Uri.getHost can return null for a URL without a host; a null host is only skipped if
            // the list holds null.
            if (!TextUtils.isEmpty(url) && list != null && !list.isEmpty()) {
                String host = Uri.parse(url).getHost();
                if (list.contains(host)) {
                    return;
                }
            }
        }

        // Any exception thrown by CookieManager here is swallowed, so callers get no signal when
        // the clear fails.
        try {
            CookieManager cookieManager = CookieManager.getInstance();
            cookieManager.setAcceptCookie(true);
            // Both removals are asynchronous, and their callbacks do nothing, so the clear may
            // still be in progress when this method returns.
            cookieManager.removeSessionCookies(new ValueCallback<Boolean>() {
                @Override
                public void onReceiveValue(Boolean value) {

                }
            });
            cookieManager.removeAllCookies(new ValueCallback<Boolean>() {

                @Override
                public void onReceiveValue(Boolean value) {

                }
            });
            // flush writes the in-memory cookie state to persistent storage.
            cookieManager.flush();
        } catch (Exception ignore) {

        }
    }


    /**
     * Starts from the provider's cookie map, or from an empty map when there is no provider or it
     * returns null. It then adds the tracking ids to that same map object, not to a copy made
     * here.
     */
    private static Map<String, String> buildCookieParams() {
        Map<String, String> param = null;
        WebViewProvider provider = Internal.getInstance().getWebViewProvider();
        if (provider != null) {
            param = provider.getCookieParams();
        }
        if (param == null) {
            param = new HashMap<>(16);
        }
        IKWTrackClient trackClient = Internal.getInstance().getTrackClient();
        if (trackClient != null) {
            // These puts replace any sessionid or pvid entries that the provider map already held.
            param.put("sessionid", trackClient.getSessionId());
            param.put("pvid", trackClient.getPVId());
        }
        return param;
    }

    /**
     * Unlike clearCookies, this reads the provider without a null check.
     */
    public static void syncCookies(String url, WebView webView) {
        final Internal internal = Internal.getInstance();
        List<String> list = internal.getWebViewProvider().getDisableRefreshDomains();
        if (!TextUtils.isEmpty(url) && list != null && !list.isEmpty()) {
            String host = Uri.parse(url).getHost();
            if (list.contains(host)) {
                return;
            }
        }
        final CookieManager cookieManager = CookieManager.getInstance();
        // The third-party cookie switch exists only from API 21. Below that, only the global
        // accept flag is set.
        if (Build.VERSION.SDK_INT >= 21) {
            cookieManager.setAcceptThirdPartyCookies(webView, true);
        }
        cookieManager.setAcceptCookie(true);
        cookieManager.removeSessionCookies(new ValueCallback<Boolean>() {
            @Override
            public void onReceiveValue(Boolean value) {

            }
        });
        cookieManager.removeAllCookies(new ValueCallback<Boolean>() {
            @Override
            public void onReceiveValue(Boolean value) {
                // Written again once the asynchronous clear has completed, so a clear that lands
                // late cannot wipe them.
                setCookieParams(internal, cookieManager);
            }
        });
        // Written at once as well, since callers load the page right after this returns.
        setCookieParams(internal, cookieManager);
    }

    private static void setCookieParams(Internal internal, CookieManager cookieManager) {
        // Every cookie is dropped before the parameters are written back. flush persists whatever
        // state is reached.
        Map<String, String> params = buildCookieParams();
        WebViewProvider provider = internal.getWebViewProvider();
        if(provider != null) {
            // The domain list is fetched again for each parameter. When it is missing or empty the
            // loop breaks at once, nothing is written, and flush still runs.
            for (Map.Entry<String, String> entry : params.entrySet()) {
                List<String> domains = new ArrayList<>();
                List<String>cookieDomains = provider.getCookieDomains();
                if (cookieDomains != null && !cookieDomains.isEmpty()) {
                    domains.addAll(cookieDomains);
                }
                if (domains.isEmpty()) {
                    break;
                }
                // With params {sessionid: v} and domains [host1, host2], this makes two calls,
                // each of the form setCookie(host, "sessionid=" + encoded v + ";domain=" + host).
                for (String host : domains) {
                    //这里没有设置path
                    cookieManager.setCookie(host, entry.getKey() + "=" + StringUtils.toCookieValue(entry.getValue()) + ";domain=" + host);
                }
            }
        }
        cookieManager.flush();
    }
}
