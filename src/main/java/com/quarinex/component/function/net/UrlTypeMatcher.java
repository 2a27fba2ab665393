/*
 * Classifies a URL by substring match against a fixed pattern table; urlTypes holds the number for
 * the pattern at the same index, and two patterns share type 2.
 */
package com.quarinex.component.function.net;

import android.net.Uri;
import android.text.TextUtils;

public class UrlTypeMatcher {

    private static String[] urlPatterns = {
            "vc.shop.example/sendverifycode4app",
            "user.shop.example/user4app",
            "recvaddr.shop.example/recvaddr4app",
            "user.shoptest.example/user4app"
    };


    private static int[] urlTypes = {1, 2, 3, 2};

    /**
     * The first matching pattern wins and -1 means none matched; unlike isKnownUrl, the query
     * string is not stripped here.
     */
    public static int getUrlType(String url) {
        for (int i = 0; i < urlPatterns.length; i++) {
            if (url.contains(urlPatterns[i])) {
                return urlTypes[i];
            }
        }
        return -1;
    }

    public static boolean isKnownUrl(String url) {
        if (TextUtils.isEmpty(url)) {
            return false;
        }
        final String urlWithoutQuery = Uri.parse(url).buildUpon().clearQuery().build().toString();
        for (String pattern : urlPatterns) {
            if (urlWithoutQuery.contains(pattern)) {
                return true;
            }
        }
        return false;
    }
}
