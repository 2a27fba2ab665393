/*
 * Reads, strips and rewrites parts of URL strings: query parameters into a Bundle or map, single
 * raw or decoded values, the scheme, and the path with query. Most reads go through Android Uri,
 * getPathAndQuery through java.net.URI, and getDecodedParam and replaceUrlParam through a
 * case-insensitive regex. setUrlParam and getParamValue forward to StringUtils unchanged.
 */
package com.daldenia.component.util;

import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import com.quarinex.component.util.StringUtils;

import java.io.UnsupportedEncodingException;
import java.net.URI;
import java.net.URISyntaxException;
import java.net.URLDecoder;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * URL 工具类
 *
 */

public class UrlUtils {

    /**
     * 添加/替换参数
     *
     * @param url
     * @param key
     * @param value
     * @return
     */
    public static String setUrlParam(String url, String key, String value) {
        return StringUtils.setUrlParam(url, key, value);
    }

    /**
     * 获取查询参数
     *
     * @param url
     * @return
     */
    public static Bundle getQueryBundle(String url) {
        Bundle bundle = null;
        try {
            Uri uri = Uri.parse(url);
            Set<String> params = uri.getQueryParameterNames();
            // A URL without query parameters yields null, not an empty bundle; an opaque URI such
            // as mailto:x makes getQueryParameterNames throw, and the catch also returns null.
            if (params == null || params.isEmpty()) {
                return null;
            }
            bundle = new Bundle();
            for (String key : params) {
                bundle.putString(key, uri.getQueryParameter(key));
            }
            // The full URL is stored under two fixed keys after the parameters, so a query
            // parameter with either name is overwritten.
            bundle.putString("t_url", url);
            bundle.putString("key_web_url", url);
        } catch (Exception e) {
        }
        return bundle;
    }

    /**
     * 去除url查询参数
     *
     * @param url
     * @return
     */
    public static String stripQuery(String url) {

        if (TextUtils.isEmpty(url))
            return url;

        // Cuts at the first '?', or at '#' when there is none: "a/b?x=1#f" and "a/b#f" both give
        // "a/b"; an index of 0, as in "?x=1", returns the URL unchanged.
        int questionIndex = url.indexOf("?");

        if (questionIndex < 0)
            questionIndex = url.indexOf("#");

        if (questionIndex <= 0)
            return url;

        return url.substring(0, questionIndex);
    }

    /**
     * 替换scheme
     *
     * @param url
     * @param scheme
     * @return
     */
    public static String replaceScheme(String url, String scheme) {
        if (TextUtils.isEmpty(url) || TextUtils.isEmpty(scheme))
            return url;

        try {

            Uri uri = Uri.parse(url);
            String currentScheme = uri.getScheme();

            if (TextUtils.equals(scheme, currentScheme))
                return url;

            String schemeSpecificPart = uri.getEncodedSchemeSpecificPart();
            String fragment = uri.getFragment();

            StringBuilder s = new StringBuilder();
            s.append(scheme).append(":").append(schemeSpecificPart);

            if (!TextUtils.isEmpty(fragment)) {
                s.append("#").append(fragment);
            }

            url = s.toString();

        } catch (Exception e) {
            e.printStackTrace();
        }

        return url;
    }

    /**
     * 获取url指定参数的解码值
     *
     * @param url
     * @param param
     * @return
     */
    public static String getDecodedParam(String url, String param) {

        if (TextUtils.isEmpty(url) || TextUtils.isEmpty(param))
            return StringUtils.safeString("");

        //正则匹配（忽略大小写）param=value，截止字符串：&或结束符#
        Pattern pattern = Pattern.compile("(?<![^?&#])(" + param + "=([^&#]*))", Pattern.CASE_INSENSITIVE);
        Matcher matcher = pattern.matcher(url);

        if (matcher.find()) {
            try {
                // URLDecoder turns '+' into a space; a malformed percent escape throws
                // IllegalArgumentException and the raw, undecoded value is returned instead.
                return URLDecoder.decode(matcher.group(2), "UTF-8");
            } catch (UnsupportedEncodingException | IllegalArgumentException e) {
                return matcher.group(2);
            }
        } else {
            return "";
        }
    }

    /**
     * 获取指定Url的所有Params
     *
     * @param url
     * @return
     */
    public static Map<String, String> getQueryParams(String url) {
        // Unlike getQueryBundle, a URL with no query gives an empty map, and an exception from
        // getQueryParameterNames reaches the caller.
        Map<String, String> params = new HashMap<>();
        Uri parse = Uri.parse(url);
        Set<String> queryParameterNames = parse.getQueryParameterNames();
        for (String queryParameterName : queryParameterNames) {
            String value = parse.getQueryParameter(queryParameterName);
            params.put(queryParameterName, value);
        }
        return params;
    }

    /**
     * 获取指定param的值
     *
     * @param url
     * @param param
     * @return
     */
    public static String getQueryParam(String url, String param) {

        if (TextUtils.isEmpty(url) || TextUtils.isEmpty(param))
            return StringUtils.safeString(null);

        // getQueryParameter matches the name exactly, case included, and returns the first value
        // decoded; a missing parameter passes null to safeString.
        return StringUtils.safeString(Uri.parse(url).getQueryParameter(param));
    }

    public static String getPathAndQuery(String urlStr) {
        String result = "";
        try {
            URI uri = new URI(urlStr);
            // A missing query leaves the path alone, without a trailing "?".
            String pathAndQuery = uri.getQuery() == null ? uri.getPath() : uri.getPath() + "?" + uri.getQuery();
            if (!TextUtils.equals(pathAndQuery, "/")) {
                result = pathAndQuery;
            }
        } catch (URISyntaxException e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * 获取指定url的变量值
     *
     * @param url
     * @param param
     * @return
     */
    public static String getParamValue(String url, String param) {
        return StringUtils.getUrlParamValue(url, param);
    }

    /**
     * 替换掉指定参数key=value,需要正则匹配
     * 格式固定为param=([^&#]*)
     *
     * @param url
     * @param param
     * @param newValue
     * @return
     */
    public static String replaceUrlParam(String url, String param, String newValue) {

        // An empty url gives "" rather than the input; when param does not occur, the URL comes
        // back unchanged and no parameter is added.
        if (TextUtils.isEmpty(url))
            return "";

        // newValue is inserted literally. Every occurrence
        // is replaced.
        return url.replaceAll("(?<![^?&#])(" + param + "=([^&#]*))", Matcher.quoteReplacement(param + "=" + newValue));
    }
}
