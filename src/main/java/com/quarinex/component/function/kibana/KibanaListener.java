package com.quarinex.component.function.kibana;

import java.util.Map;

import okhttp3.w_2;

import org.jetbrains.annotations.NotNull;

/**
 * Sink for request, response, timing and error logs, and for reporting KWKibanaException instances
 * through report.
 */
public interface KibanaListener {

    void logMessage(int priority, String tag, CharSequence charSequence);

    void logRequest(@NotNull w_2 request, String log, @NotNull String url, @NotNull String host);

    void logCost(long cost);

    void logEvent(long timestamp, String path, String className, Map<String, String> paramMap, int responseCode);

    void logTime(long currentTimeMillis);

    void logResponse(w_2 response, String log);

    void logError(Throwable cause);

    @Deprecated
    void reportLegacy(String type, String name, Map<String, String> tag, Map<String, String> data, Object checkFlag, @NotNull String businessKey, @NotNull String pageName);

    @Deprecated
    void reportLegacyMap(String businessKey, String className, Map<String, String> dataMap, Map<String, String> tags, Object checkFlag);

    void report(KWKibanaException exception);
}
