/*
 * Resolves URLs by putting the app's host label into host placeholders. resolve calls getSLD,
 * which parses the "appInfo" preference JSON with Gson and keeps the host text before its first
 * dot. replaceHost then swaps both the plain and the percent-encoded placeholder for that label.
 * An empty URL or an empty label leaves the URL unchanged.
 */
package com.quarinex.decoration.editer.utils;

import android.text.TextUtils;

import app.shared.PrefsUtil;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.quarinex.decoration.theme.model.DecorationAppInfo;

import resolver.UrlResolver;

import java.lang.reflect.Type;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 识别host占位符
 */
public class HostPlaceholderResolver implements UrlResolver {

    /**
     * Group 1 is the run of non-dot characters at the start of the host, so "shop.example.com"
     * yields "shop".
     */
    public Pattern sldPattern = Pattern.compile("([^\\.]+)(.+)");

    public String hostPlaceholder = "\\$\\{host\\}";

    /**
     * Regex for the percent-encoded form of the same placeholder, which matches when the braces
     * were URL-encoded.
     */
    public String encodedHostPlaceholder = "\\$%7Bhost%7D";

    public HostPlaceholderResolver() {
    }

    @Override
    public String resolve(String url) {
        if (!TextUtils.isEmpty(url)) {
            String sld = getSLD();
            return replaceHost(sld, url);
        }
        return url;
    }

    public String replaceHost(String sld, String url) {
        if (!TextUtils.isEmpty(sld)) {
            //将链接中的${host}替换为二级域名
            if (TextUtils.isEmpty(url)) {
                return "";
            }
            // Both patterns are regexes, so "${host}/a?b=$%7Bhost%7D" with label "shop" becomes
            // "shop/a?b=shop".
            return url.replaceAll(hostPlaceholder, sld).replaceAll(encodedHostPlaceholder, sld);
        } else {
            return url;
        }
    }

    public String getSLD() {
        String APP_INFO = PrefsUtil.getString5("appInfo");
        Type type = new TypeToken<DecorationAppInfo>() {
        }.getType();
        DecorationAppInfo appInfo = new Gson().fromJson(APP_INFO, type);
        String host = "";
        if (appInfo != null && appInfo.getResult() != null) {
            host = appInfo.getResult().getAppHost();
        }
        if (TextUtils.isEmpty(host)) {
            return "";
        }
        Matcher matcher = sldPattern.matcher(host);
        if (matcher.find()) {
            return matcher.group(1);
        } else {
            return "";
        }
    }
}
