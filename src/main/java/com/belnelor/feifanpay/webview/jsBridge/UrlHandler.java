package com.belnelor.feifanpay.webview.jsBridge;

import android.content.Context;
import android.net.Uri;

/**
 * Handles the page's navigations to one URL path instead of loading them.
 */
public interface UrlHandler {

    String getUrlPath();

    void handleUrl(Uri uri, Context context);
}
