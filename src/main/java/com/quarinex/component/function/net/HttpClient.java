/*
 * Declares the asynchronous HTTP operations the component offers: GET, POST, JSON POST, PUT and
 * DELETE, each overloaded with optional RequestHeaders and an optional tag object, plus cancel by
 * tag. Results come back through Callback2, whose onFail receives a KidException.
 */
package com.quarinex.component.function.net;

import java.util.Map;

public interface HttpClient {

    interface Callback2<T> {

        void onStart();

        void onFail(KidException e);

        void onSuccess(T model);
    }

    /**
     * Receives the protocol, URL, parameters, headers and model of a request together in one call.
     */
    interface RequestHook {
        void onRequest(String protocol, String url, Map<String, String> parameter, Map<String, String> header, Object model);
    }

    void get(String url, final Map<String, String> parameter, final HttpClient.Callback2 callback);

    void get(String url, final Map<String, String> parameter, RequestHeaders header, final HttpClient.Callback2 callback);

    /**
     * The tag-taking overloads pair with cancel(Object), which accepts the same kind of key.
     */
    void get(Object tag, String url, final Map<String, String> parameter, RequestHeaders header, final HttpClient.Callback2 callback);

    void post(String url, final Map<String, String> parameter, final HttpClient.Callback2 callback);

    void post(String url, final Map<String, String> parameter, RequestHeaders header, final HttpClient.Callback2 callback);

    void post(Object tag, String url, final Map<String, String> parameter, RequestHeaders header, final HttpClient.Callback2 callback);

    /**
     * Unlike every other method here, this overload takes the body as a String and has no
     * callback, so the caller receives no result.
     */
    void postJson(String url, String parameter);

    void postJson(Object tag, String url, final Map<String, String> parameter, RequestHeaders header, final HttpClient.Callback2 callback);

    void put(String url, final Map<String, String> parameter, final HttpClient.Callback2 callback);

    void put(String url, final Map<String, String> parameter, RequestHeaders header, final HttpClient.Callback2 callback);

    void put(Object tag, String url, final Map<String, String> parameter, RequestHeaders header, final HttpClient.Callback2 callback);

    void delete(String url, final Map<String, String> parameter, final HttpClient.Callback2 callback);

    void delete(String url, final Map<String, String> parameter, RequestHeaders header, final HttpClient.Callback2 callback);

    void delete(Object tag, String url, final Map<String, String> parameter, RequestHeaders header, final HttpClient.Callback2 callback);

    void cancel(Object tag);
}
