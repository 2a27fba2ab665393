package com.quarinex.framework.net;

import java.util.Map;

/**
 * Told of every finished Volley request: method, url, parameters, request headers and the
 * response text or the error.
 */
public interface RequestHook {
    void onRequest(String method, String url, Map<String, String> params, Map<String, String> headers, Object response);
}
