package com.quarinex.component.function.net.host;

import android.net.Uri;
import android.text.TextUtils;

import app.money.AppConfig;

/**
 * Whether a request goes to one of the app's own hosts (under the configured base domain).
 */
public class HostChecker {

    public static boolean isInternal(Uri uri) {
        if (uri == null || TextUtils.isEmpty(uri.getHost())) {
            return false;
        }
        String baseDomain = AppConfig.getString("build_host");
        if (TextUtils.isEmpty(baseDomain)) {
            return false;
        }
        String host = uri.getHost();
        String domain = baseDomain.startsWith(".") ? baseDomain.substring(1) : baseDomain;
        return host.equals(domain) || host.endsWith("." + domain);
    }
}
