/*
 * Implements HttpClient on top of Volley and sends every request through the shared RequestManager
 * queue. Builder collects the settings and initializes that queue as soon as it is constructed, so
 * a Builder must exist before anything is sent. The get, post, put and delete calls all reach
 * enqueue with Volley method codes 0 to 3. enqueue filters and rewrites the URL, builds a
 * StringRequest with merged headers, and hands the reply to ResponseParser and the callback;
 * postJson goes through enqueueJson or the callback-less enqueueRawJson. Replies and errors of
 * callback requests are reported to the optional Kibanaer and RequestHook, and callbacks only ever
 * receive failures as code 1.
 */
package com.quarinex.framework.net;


import android.annotation.SuppressLint;
import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;

import com.android.volley.AuthFailureError;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.NetworkResponse;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.StringRequest;
import com.google.gson.Gson;
import com.quarinex.component.function.net.HeaderBuilder;
import com.quarinex.component.function.net.HttpClient;
import com.quarinex.component.function.net.KidException;
import com.quarinex.component.function.net.RequestHeaders;
import com.quarinex.component.h5.WebViewProvider;
import com.quarinex.component.internal.Internal;
import com.quarinex.component.util.StringUtils;

import io.reactivex.Observable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

/**
 * 基于 Volley 的 HTTP 客户端
 */
public class VolleyHttpClient implements HttpClient {

    private boolean debug;
    /**
     * Initial per-attempt timeout in milliseconds for DefaultRetryPolicy; Builder accepts only
     * positive values.
     */
    private int timeout;
    private Context context;
    private String appName;
    private String appVersion;
    /**
     * Maximum number of retries for the callback-based requests; enqueueRawJson always uses 0
     * instead.
     */
    private int retryTime;
    /**
     * Optional; when null, replies and errors are reported only to the Kibanaer.
     */
    private RequestHook interceptor;

    /**
     * 构造 VolleyHttpClient 对象的构造器
     */
    public static final class Builder {

        /**
         * 默认超时（10秒）
         */
        private final static int defaultTimeout = 10000;

        private boolean debug;
        /**
         * Zero means a single attempt with no retries.
         */
        private int retryTime = 0;
        private int timeout = defaultTimeout;

        private Context context;
        private String appName;
        private String appVersion;
        private RequestHook interceptor;

        /**
         * 构造 VolleyHttpClient 对象的构造器
         *
         * @param context Application context，如果是 Activity 或 Service 的 context，
         *                内部会根据它的 Application context 构造 RequestQueue，该 RequestQueue
         *                的生命周期是全局的，只要应用程序在运行就一直存在，这可能会存在内存泄漏的问题。
         */
        public Builder(Context context) {
            this.context = context;
            // Calling getApplicationContext here means a null context throws NullPointerException
            // before initialize can raise its own error. Each new Builder also rebuilds the shared
            // queue.
            RequestManager.getInstance().initialize(context.getApplicationContext());
        }

        /**
         * 构造 VolleyHttpClient 对象
         */
        public VolleyHttpClient build() {
            return new VolleyHttpClient(this);
        }

        /**
         * 设置访问的应用名称
         */
        public Builder setAppName(String appName) {
            this.appName = appName;
            return this;
        }

        /**
         * 设置访问的应用版本
         */
        public Builder setAppVersion(String appVersion) {
            this.appVersion = appVersion;
            return this;
        }

        /**
         * 设置调试选项
         */
        public Builder setDebug(boolean debug) {
            this.debug = debug;
            return this;
        }

        /**
         * Not range-checked; the value goes straight to DefaultRetryPolicy as the retry count.
         */
        public Builder setRetryTime(int retryTime) {
            this.retryTime = retryTime;
            return this;
        }

        /**
         * 设置连接和请求超时
         */
        public Builder setTimeout(int timeout) {
            // Zero or negative values are rejected, so the 10000 ms default stays unless a
            // positive value is given.
            if (timeout <= 0) {
                throw new IllegalArgumentException("timeout too small");
            }
            this.timeout = timeout;
            return this;
        }

        /**
         * 设置网络请求监听
         *
         * @param hook 网络请求拦截
         * @return builder
         */
        public Builder setInterceptor(RequestHook hook) {
            this.interceptor = hook;
            return this;
        }

        /**
         * debug
         *
         * @param builder 构造器对象
         * @return 是否调试模式
         */
        public static boolean isDebug(Builder builder) {
            return builder.debug;
        }

        /**
         * 获取时间
         *
         * @param builder builder
         * @return time
         */
        public static int getTimeout(Builder builder) {
            return builder.timeout;
        }

        /**
         * 获取上下文context
         *
         * @param builder builder
         * @return context
         */
        public static Context getContext(Builder builder) {
            return builder.context;
        }

        /**
         * 获取应用名字
         *
         * @param builder builder
         * @return appName
         */
        public static String getAppName(Builder builder) {
            return builder.appName;
        }

        /**
         * 获取应用版本
         *
         * @param builder builder
         * @return appVersion
         */
        public static String getAppVersion(Builder builder) {
            return builder.appVersion;
        }

        /**
         * 获取重试次数
         *
         * @param builder builder
         * @return retryTime
         */
        public static int getRetryTime(Builder builder) {
            return builder.retryTime;
        }

        /**
         * 请求拦截器
         *
         * @param builder builder
         * @return RequestHook
         */
        public static RequestHook getInterceptor(Builder builder) {
            return builder.interceptor;
        }
    }

    /**
     * Settings are copied once, so changing the Builder after build does not affect this client.
     */
    private VolleyHttpClient(Builder builder) {
        debug = Builder.isDebug(builder);
        timeout = Builder.getTimeout(builder);
        context = Builder.getContext(builder);
        appName = Builder.getAppName(builder);
        appVersion = Builder.getAppVersion(builder);
        retryTime = Builder.getRetryTime(builder);
        interceptor = Builder.getInterceptor(builder);
    }

    @Override
    public void get(String url, Map<String, String> params, Callback2 callback) {
        get(url, params, null, callback);
    }

    @Override
    public void get(String url, Map<String, String> params, RequestHeaders options, Callback2 callback) {
        get(null, url, params, options, callback);
    }

    @Override
    public void get(Object tag, String url, Map<String, String> params, RequestHeaders headers, Callback2 callback) {
        // Method code 0 is Volley's Request.Method.GET and is also the code httpMethodName maps to
        // "GET".
        enqueue(tag, 0, url, params, headers, callback);
    }

    @Override
    public void post(String url, Map<String, String> params, Callback2 callback) {
        post(url, params, null, callback);
    }

    @Override
    public void post(String url, Map<String, String> params, RequestHeaders options, Callback2 callback) {
        post(null, url, params, options, callback);
    }

    @Override
    public void post(Object tag, String url, Map<String, String> params, RequestHeaders headers, Callback2 callback) {
        enqueue(tag, 1, url, params, headers, callback);
    }

    @Override
    public void postJson(Object tag, String url, Map<String, String> params, RequestHeaders headers, Callback2 callback) {
        // Unlike enqueue, this path skips the empty-URL check, the whitelist filter and URL
        // resolution through getAbByUrl.
        enqueueJson(tag, 1, url, params, headers, callback);
    }

    @Override
    public void postJson(String url, String params) {
        // Fire-and-forget: no callback is involved and nothing is reported to the Kibanaer or the
        // hook.
        enqueueRawJson(url, params);
    }

    @Override
    public void put(String url, Map<String, String> params, Callback2 callback) {
        put(url, params, null, callback);
    }

    @Override
    public void put(String url, Map<String, String> params, RequestHeaders options, Callback2 callback) {
        put(null, url, params, options, callback);
    }

    @Override
    public void put(Object tag, String url, Map<String, String> params, RequestHeaders headers, Callback2 callback) {
        enqueue(tag, 2, url, params, headers, callback);
    }

    @Override
    public void delete(String url, Map<String, String> params, Callback2 callback) {
        delete(url, params, null, callback);
    }

    @Override
    public void delete(String url, Map<String, String> params, RequestHeaders options, Callback2 callback) {
        delete(null, url, params, options, callback);
    }

    @Override
    public void delete(Object tag, String url, Map<String, String> params, RequestHeaders headers, Callback2 callback) {
        enqueue(tag, 3, url, params, headers, callback);
    }

    @Override
    public void cancel(Object tag) {
        // Volley cancels every queued request with an equal tag, whichever client added it. A null
        // tag makes cancelAll throw IllegalArgumentException.
        RequestManager.getInstance().cancelRequests(tag);
    }

    private void enqueueJson(Object tag, final int method, final String url, final Map<String, String> params,
            final RequestHeaders options, final Callback2 callback) {
        // onStart runs synchronously on the calling thread before the request is queued.
        notifyStart(callback);
        final long startTime = System.currentTimeMillis();
        Response.Listener listener = new Response.Listener() {
            @Override
            public void onResponse(Object o) {
                recordResponse(method, url, params, options, String.valueOf(o));
                // String.valueOf turns a null reply into the text "null", so this check only
                // matches an empty string. A JSONObject reply always prints at least "{}".
                if (TextUtils.isEmpty(String.valueOf(o))) {
                    notifyFailure(url, new KidException("接口数据为空"), callback, String.valueOf(o));
                } else {
                    parseAndDeliver(url, String.valueOf(o), callback);
                }
            }
        };

        Response.ErrorListener listener2 = new Response.ErrorListener() {

            @Override
            public void onErrorResponse(VolleyError volleyError) {
                recordError(method, url, params, options, volleyError);
                KidException exception = new KidException(volleyError);
                notifyFailure(url, exception, callback, null);
            }
        };

        // Gson writes a null map as the text "null", which jsonBody cannot read as an object, so
        // the request is then sent with no body.
        String jsonStr = new Gson().toJson(params);
        VolleyConfig.prepare();
        JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(Request.Method.POST, url, jsonBody(StringUtils.normalize(jsonStr)), listener, listener2) {

            @Override
            public Map<String, String> getParams() throws AuthFailureError {
                return params == null ? super.getParams() : params;
            }

            @Override
            public Response<JSONObject> parseNetworkResponse(NetworkResponse response) {
                // startTime is taken before the request is queued, so the duration covers queue
                // wait and every retry. The response headers go to the reporter in its params
                // slot.
                recordDuration(System.currentTimeMillis() - startTime, url, response.headers, response.statusCode);
                return super.parseNetworkResponse(response);
            }


            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                // Later puts win: Volley's own headers come first, then those HeaderBuilder
                // derives from params, then the caller's. A caller header therefore overrides a
                // derived one with the same name.
                Map<String, String> map = new HashMap<>(super.getHeaders());
                map.putAll(HeaderBuilder.build(params));
                if (options != null) {
                    Map<String, String> h = options.getHeaders();
                    if (h != null && !h.isEmpty()) {
                        map.putAll(h);
                    }
                }
                return map;
            }
        };
        if (tag != null) {
            jsonObjectRequest.setTag(tag);
        }
        // With multiplier 1, Volley adds the current timeout to itself after each failure. A 10000
        // ms timeout with 2 retries therefore allows attempts of 10000, 20000 and 40000 ms.
        jsonObjectRequest.setRetryPolicy(new DefaultRetryPolicy(timeout, retryTime, 1f));
        // No cache lookup or storage, so every call reaches the network.
        jsonObjectRequest.setShouldCache(false);
        RequestManager.getInstance().addRequest(jsonObjectRequest);
    }

    private void enqueueRawJson(final String url, final String params) {
        VolleyConfig.prepare();
        // Null listeners mean the reply and any error are dropped. The body is null when params is
        // not a JSON object, and retryTime is not applied.
        JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(Request.Method.POST, url, jsonBody(params), null, null);
        jsonObjectRequest.setRetryPolicy(new DefaultRetryPolicy(timeout, 0, 1f));
        jsonObjectRequest.setShouldCache(false);
        RequestManager.getInstance().addRequest(jsonObjectRequest);
    }

    @SuppressLint("CheckResult")
    private void recordDuration(final long duration, final String url, final Map<String, String> params, final int code) {
        // Without a scheduler, the chain runs synchronously on the calling Volley thread.
        // Uri.getHost returns null for text without a host, which RxJava rejects as a map result.
        // That error, and any exception from the reporter, goes to the empty error consumer, so
        // nothing is reported.
        Observable.just(url).map(new Function<String, String>() {
            @Override
            public String apply(String s) throws Exception {
                Uri uri = Uri.parse(s);
                return uri.getHost();
            }
        }).subscribe(new Consumer<String>() {
            @Override
            public void accept(String s) throws Exception {
                if (Internal.getInstance() != null && Internal.getInstance().getKibanaer() != null) {
                    Internal.getInstance().getKibanaer().onResponse(duration, url, s, params, code);
                }
            }

        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {

            }
        });
    }

    private void enqueue(Object tag, final int method, String url, final Map<String, String> params,
            final RequestHeaders options, final Callback2 callback) {

        // A null or empty URL returns before onStart, so the callback gets no call at all.
        if (TextUtils.isEmpty(url)) {
            return;
        }

        WebViewProvider webViewProvider = Internal.getInstance().getWebViewProvider();
        List<String> whiteList = null;
        if (webViewProvider != null) {
            whiteList = webViewProvider.getWhiteListDomains();
        }
        // This is a plain substring test: a URL that contains a listed domain anywhere, even in
        // its query, is dropped here with no callback call.
        if(whiteList != null){
            for (int i = 0; i < whiteList.size(); i++) {
                if (url.contains(whiteList.get(i))) {
                    return; //针对webview的特殊处理
                }
            }
        }


        final String resolvedUrl;
        // From here on, the URL that is sent and reported is the one getAbByUrl returns.
        if (Internal.getInstance() != null && Internal.getInstance().getCcsManager() != null){
            resolvedUrl = Internal.getInstance().getCcsManager().getAbByUrl(url);
        }else {
            resolvedUrl = url;
        }

        // This runs before any header or body is built, so HeaderBuilder and getParams never see
        // null values. The caller's map is changed in place, so an unmodifiable map throws here.
        normalizeParams(params);

        notifyStart(callback);
        final long startTime = System.currentTimeMillis();
        Response.Listener listener = new Response.Listener() {
            @Override
            public void onResponse(Object o) {
                recordResponse(method, resolvedUrl, params, options, String.valueOf(o));
                if (TextUtils.isEmpty(String.valueOf(o))) {
                    notifyFailure(resolvedUrl, new KidException("接口数据为空"), callback, String.valueOf(o));
                } else {
                    parseAndDeliver(resolvedUrl, String.valueOf(o), callback);
                    // Logs the raw reply at error level after onSuccess has already run.
                    Log.e("接口返回", String.valueOf(o));
                }
            }
        };

        Response.ErrorListener listener2 = new Response.ErrorListener() {

            @Override
            public void onErrorResponse(VolleyError volleyError) {
                recordError(method, resolvedUrl, params, options, volleyError);
                KidException exception = new KidException(volleyError);
                notifyFailure(resolvedUrl, exception, callback, null);
            }

        };

        // Content-Type is removed from the map that getHeaders returned, so getHeaders does not
        // send it again; its value is applied through getBodyContentType instead.
        String type = null;
        if (options != null && options.getHeaders() != null) {
            Map<String, String> headers = options.getHeaders();
            type = headers.get("Content-Type");
            if (type != null) {
                headers.remove("Content-Type");
            }
        }

        // For GET and DELETE this appends the query string. resolvedUrl, without the query,
        // remains the URL the listeners report.
        url = buildUrl(method, resolvedUrl, params);
        VolleyConfig.prepare();

        final String finalType = type;
        // The int code is passed straight through as Volley's method, which is why enqueue's
        // callers use 0 to 3.
        StringRequest request = new StringRequest(method, url, listener, listener2) {
            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                Map<String, String> map = new HashMap<>(super.getHeaders());
                map.putAll(HeaderBuilder.build(params));
                if (options != null) {
                    Map<String, String> h = options.getHeaders();
                    if (h != null && !h.isEmpty()) {
                        map.putAll(h);
                    }
                }
                return map;
            }

            @Override
            public String getBodyContentType() {
                // With no caller Content-Type, Volley's form-encoded default with the params
                // encoding applies.
                if (finalType == null) {
                    return super.getBodyContentType();
                }
                return finalType;
            }

            @Override
            public Map<String, String> getParams() throws AuthFailureError {
                // Volley form-encodes these into the body for POST and PUT. For GET and DELETE the
                // same values already sit in the query string built by buildUrl.
                return params == null ? super.getParams() : params;
            }

            @Override
            public Response<String> parseNetworkResponse(NetworkResponse response) {
                recordDuration(System.currentTimeMillis() - startTime, resolvedUrl, response.headers, response.statusCode);
                return super.parseNetworkResponse(response);
            }
        };

        if (tag != null) {
            request.setTag(tag);
        }
        request.setRetryPolicy(new DefaultRetryPolicy(timeout, retryTime, 1f));
        request.setShouldCache(false);
        // The queue exists here because constructing the Builder initialized it.
        RequestManager.getInstance().addRequest(request);
    }

    private void notifyStart(Callback2 callback) {
        if (callback != null) {
            callback.onStart();
        }
    }

    /**
     * url, exception and response are ignored. Every failure, whether a network error, an empty
     * reply or a parse error, reaches onFail as a new KidException with code 1 and the network
     * message.
     */
    private void notifyFailure(String url, KidException exception, Callback2 callback, String response) {
        if (callback != null) {
            callback.onFail(new KidException("网络异常，请检查您的网络", 1));
        }
    }

    /**
     * The raw onSuccess receives whatever ResponseParser produced. On KidException, the failure
     * goes through notifyFailure and so arrives as code 1, not the parser's code 2.
     */
    private void parseAndDeliver(String url, String response, Callback2 callback) {
        if (callback == null) {
            return;
        }
        try {
            Object result = ResponseParser.parseResponse(response, callback);
            callback.onSuccess(result);
        } catch (KidException e) {
          notifyFailure(url, new KidException("数据解析异常"), callback,response);
        }
    }

    private void recordError(int method, String url, Map<String, String> params, RequestHeaders options, VolleyError error) {
        // The reported headers are rebuilt from params plus the caller's headers. Volley's default
        // headers, and any Content-Type already removed in enqueue, are therefore absent from the
        // report.
        Map<String, String> reqHeaders = HeaderBuilder.build(params);
        if (options != null && options.getHeaders() != null) {
            reqHeaders.putAll(options.getHeaders());
        }
        if (Internal.getInstance() != null && Internal.getInstance().getKibanaer() != null) {
            Internal.getInstance().getKibanaer().onEvent(httpMethodName(method), url, params, reqHeaders,
                    error);
        }
        if (interceptor != null) {
            interceptor.onRequest(httpMethodName(method), url, params, reqHeaders, error);
        }
    }

    /**
     * Mirrors recordError, with the reply text in place of the error, and reports to the same two
     * receivers.
     */
    private void recordResponse(int method, String url, Map<String, String> params, RequestHeaders options, String response) {
        Map<String, String> reqHeaders = HeaderBuilder.build(params);
        if (options != null && options.getHeaders() != null) {
            reqHeaders.putAll(options.getHeaders());
        }
        if (Internal.getInstance() != null && Internal.getInstance().getKibanaer() != null) {
            Internal.getInstance().getKibanaer().onEvent(httpMethodName(method), url, params, reqHeaders,
                    response);
        }
        if (interceptor != null) {
            interceptor.onRequest(httpMethodName(method), url, params, reqHeaders, response);
        }
    }

    private String buildUrl(int method, String url, Map<String, String> params) {
        StringBuilder stringBuilder = new StringBuilder(url);

        switch (method) {
            // Only GET and DELETE get a query string; every other code returns the URL unchanged.
            case 0:
            case 3:
                if (params == null || params.isEmpty()) {
                    return stringBuilder.toString();
                }
                // Example: "a/b?x=1" with {k: "v w"} gives "a/b?x=1&k=v+w". URLEncoder writes a
                // space as "+", and the trailing "&" is removed below. Pair order follows the
                // map's key iteration order.
                stringBuilder.append(url.contains("?") ? "&" : "?");
                for (String key : params.keySet()) {
                    String value = params.get(key);
                    // A null value becomes an empty one and yields a pair such as "k=".
                    if (value == null) {
                        value = "";
                    }
                    try {
                        stringBuilder.append(URLEncoder.encode(key, "UTF-8"));
                        stringBuilder.append("=");
                        stringBuilder.append(URLEncoder.encode(value, "UTF-8"));
                        stringBuilder.append("&");
                    } catch (UnsupportedEncodingException e) {
                        // ignore;
                    }
                }
                // Every pair ends with "&", and the early return above guarantees at least one
                // pair, so the last "&" is always the trailing one.
                stringBuilder.deleteCharAt(stringBuilder.lastIndexOf("&"));
                break;
        }

        return stringBuilder.toString();
    }

    // 方法常量：0 GET，1 POST，2 PUT，3 DELETE
    private String httpMethodName(int method) {
        // Used only as a label in reports; any code outside 0 to 3 gets one combined label.
        switch (method) {
            case 0:
                return "GET";
            case 1:
                return "POST";
            case 2:
                return "PUT";
            case 3:
                return "DELETE";
        }
        return "HEAD|OPTIONS|TRACE|PATCH";
    }

    private void normalizeParams(Map<String, String> params) {
        if (params == null) {
            return;
        }
        // Putting a value for an existing key does not change the map's structure, so a HashMap
        // does not throw ConcurrentModificationException during this loop.
        for (String key : params.keySet()) {
            String value = params.get(key);
            if (value == null) {
                value = "";
            }
            params.put(key, value);
        }
    }


    /** The JSON text as the request body object; null (no body) when it is not a JSON object. */
    private static JSONObject jsonBody(String json) {
        try {
            // A JSON array text such as "[1]" also fails here, because only an object is accepted.
            return new JSONObject(json);
        } catch (Exception e) {
            return null;
        }
    }
}
