/*
 * Implementations receive each callback directly; the interface holds no state and sets no order
 * of calls, and onRequest and onEvent are marked deprecated.
 */
package com.quarinex.component.function.kibana;

import java.util.Map;

import okhttp3.Response;

import org.jetbrains.annotations.NotNull;

/**
 * Sink for request, response, timing and error logs, and for reporting KWKibanaException instances
 * through onException.
 */
public interface KibanaListener {

    void onMessage(int priority, String tag, CharSequence charSequence);

    void onClose(@NotNull Response response, String log, @NotNull String url, @NotNull String host);

    void onStart(long cost);

    void onResponse(long timestamp, String path, String className, Map<String, String> paramMap, int responseCode);

    void onFinish(long currentTimeMillis);

    void onSocketMessage(Response response, String log);

    void onError(Throwable cause);

    @Deprecated
    void onRequest(String type, String name, Map<String, String> tag, Map<String, String> data, Object checkFlag, @NotNull String businessKey, @NotNull String pageName);

    @Deprecated
    void onEvent(String businessKey, String className, Map<String, String> dataMap, Map<String, String> tags, Object checkFlag);

    /**
     * The report's getLogType gives its type, fixed by each subclass, and its getDataJson and
     * getNewField maps hold only pairs whose key and value are non-empty.
     */
    void onException(KWKibanaException exception);
}
