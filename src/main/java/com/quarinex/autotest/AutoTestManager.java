/*
 * Forwards monitor events to the test server only while an automation session is on. A session is
 * on after init has built the reporter and both a non-empty url host and a non-empty task id are
 * set. Until then, every onX call and cacheResponse does nothing. withUrlHost and withSerialNo
 * return this so the test broadcast can chain them; setTaskId sets the last of the fields the
 * session needs.
 */
package com.quarinex.autotest;

import android.content.Context;
import android.text.TextUtils;

import com.quarinex.component.function.kibana.KWKibanaException;
import com.quarinex.component.util.cache.CacheUtil;
import com.quarinex.kibana.KibanaLogReporter;

import java.util.Map;

import okhttp3.Response;

/**
 * UI-automation test session: the test host, device serial and task set by the test broadcast.
 * While a session is on, monitor events also go to the test server (KibanaErrorReporter) and
 * responses are cached by url for the test socket to query.
 */
public class AutoTestManager {
    /**
     * Built when the class loads, so getInstance never returns null, but the reporter stays null
     * until init runs.
     */
    private static final AutoTestManager INSTANCE = new AutoTestManager();

    private KibanaErrorReporter reporter;
    private String urlHost;
    private String serialNo;
    private String taskId;

    public static AutoTestManager getInstance() {
        return INSTANCE;
    }

    public void init(Context context, boolean debug, String appName, String deviceId, String prefix,
                     KibanaLogReporter.ExtraInfoProvider config) {
        reporter = new KibanaErrorReporter(context, debug, appName, deviceId, prefix, config);
    }

    public String getUrlHost() {
        return urlHost;
    }

    public AutoTestManager withUrlHost(String urlHost) {
        this.urlHost = urlHost;
        return this;
    }

    public String getSerialNo() {
        return serialNo;
    }

    public AutoTestManager withSerialNo(String serialNo) {
        this.serialNo = serialNo;
        return this;
    }

    public String getTaskId() {
        return taskId;
    }

    public void setTaskId(String taskId) {
        this.taskId = taskId;
    }

    /**
     * All three must hold: a missing reporter, an empty url host or an empty task id each turns
     * every forwarding method into a no-op.
     */
    private boolean active() {
        return reporter != null && !TextUtils.isEmpty(urlHost) && !TextUtils.isEmpty(taskId);
    }

    public void onMessage(int type, String url, CharSequence message) {
        if (active()) {
            reporter.onMessage(type, url, message);
        }
    }

    /**
     * The taskId argument is passed on as given; the taskId field is not used here except in
     * active().
     */
    public void onResponse(long taskId, String url, String serialNo, Map<String, String> headers, int statusCode) {
        if (active()) {
            reporter.onResponse(taskId, url, serialNo, headers, statusCode);
        }
    }

    /** Keeps the response text under its request url for the test socket. */
    public void cacheResponse(Response response, String requestId) {
        // A null response is skipped as well, because its request url is needed as the cache key.
        if (!active() || response == null) {
            return;
        }
        try {
            // peekBody copies at most 1024 * 1024 = 1,048,576 bytes and leaves the original body
            // unread, so the caller can still consume it. Any failure to read or cache is
            // swallowed, so caching never breaks the request.
            String body = response.peekBody(1024 * 1024).string();
            CacheUtil.putString(KWAutoTestApi.RESPONSE_CACHE_KEY, response.request().url().toString(), body, false);
        } catch (Exception ignored) {
        }
    }

    public void onSocketMessage(Response response, String responseBody) {
        if (active()) {
            reporter.onSocketMessage(response, responseBody);
        }
    }

    public void onError(Throwable throwable) {
        if (active()) {
            reporter.onError(throwable);
        }
    }

    public void onEvent(String method, String url, Map<String, String> params, Map<String, String> headers, Object body) {
        if (active()) {
            reporter.onEvent(method, url, params, headers, body);
        }
    }

    public void onException(KWKibanaException exception) {
        if (active()) {
            reporter.onException(exception);
        }
    }
}
