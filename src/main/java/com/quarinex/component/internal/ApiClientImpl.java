/*
 * Wraps the HTTP client held by the Internal singleton and adds shorter overloads on top of it.
 * Each short call fills the missing options and headers with null and passes this object as the
 * request tag. It ends in one of the tagged get, post, put or delete methods, or the tagged
 * postJson. Those run the endpoint through convert and then hand it to the wrapped client. Because
 * every untagged call uses this instance as its tag, cancel() can ask the wrapped client to drop
 * them together.
 */
package com.quarinex.component.internal;

import com.quarinex.component.function.net.HttpClient;
import com.quarinex.component.function.net.RequestHeaders;
import com.quarinex.component.h5.WebViewProvider;

import java.util.Map;

public class ApiClientImpl implements ApiClient {

    private HttpClient kidApiClient;

    /**
     * The wrapped client is read only here, once, so a client the Internal singleton supplies
     * later is not picked up by this instance.
     */
    public ApiClientImpl() {
        if (Internal.getInstance() == null) {
            throw new IllegalStateException("Internal.instance == null");
        }
        kidApiClient = Internal.getInstance().getApiClient();
    }

    /**
     * Lets the web view provider rewrite the endpoint: it is resolved first and then built with a
     * false flag. With no provider, the endpoint is returned unchanged. If either step throws, the
     * exception is swallowed and the value reached before the failure is returned.
     */
    private String convert(String url) {
        try {
            WebViewProvider provider = Internal.getInstance().getWebViewProvider();
            if (provider != null) {
                url = provider.resolveUrl(url);
                url = provider.buildUrl(url, false);
            }
        } catch (Exception e) {
        }
        return url;
    }

    @Override
    public void delete(String api, Map<String, String> options,
                       HttpClient.Callback2 cb) {
        this.delete(api, options, null, cb);
    }

    @Override
    public void delete(String api, Map<String, String> options,
                       RequestHeaders reqHeaders, HttpClient.Callback2 cb) {
        // Passing this object as the tag groups the request with the others that cancel() targets.
        this.delete(this, api, options, reqHeaders, cb);
    }

    @Override
    public void delete(String api, HttpClient.Callback2 cb) {
        this.delete(api, null, cb);
    }

    @Override
    public void get(String api, Map<String, String> options,
                    HttpClient.Callback2 cb) {
        this.get(api, options, null, cb);
    }

    @Override
    public void get(String api, Map<String, String> options,
                    RequestHeaders reqHeaders, HttpClient.Callback2 cb) {
        this.get(this, api, options, reqHeaders, cb);
    }

    @Override
    public void get(String api, HttpClient.Callback2 cb) {
        this.get(api, null, cb);
    }

    @Override
    public void post(String api, Map<String, String> params,
                     HttpClient.Callback2 cb) {
        this.post(api, params, null, cb);
    }

    @Override
    public void post(String api, Map<String, String> params,
                     RequestHeaders reqHeaders, HttpClient.Callback2 cb) {
        this.post(this, api, params, reqHeaders, cb);
    }

    @Override
    public void post(Object tag, String api, Map<String, String> params,
                     RequestHeaders reqHeaders, Callback2 cb) {
        kidApiClient.post(tag, convert(api), params, reqHeaders, cb);
    }

    @Override
    public void post(String api, HttpClient.Callback2 cb) {
        this.post(api, null, cb);
    }

    @Override
    public void postJson(String api, String params) {
        // Sent straight through, without convert and without a tag, so the endpoint is used
        // exactly as given.
        kidApiClient.postJson(api, params);
    }

    @Override
    public void postJson(Object tag, String api, Map<String, String> params,
                         RequestHeaders reqHeaders, HttpClient.Callback2 cb) {
        kidApiClient.postJson(tag, convert(api), params, reqHeaders, cb);
    }

    @Override
    public void put(String api, Map<String, String> params,
                    HttpClient.Callback2 cb) {
        this.put(api, params, null, cb);
    }

    @Override
    public void put(String api, Map<String, String> params,
                    RequestHeaders reqHeaders, HttpClient.Callback2 cb) {
        this.put(this, api, params, reqHeaders, cb);
    }

    @Override
    public void put(String api, HttpClient.Callback2 cb) {
        this.put(api, null, cb);
    }

    @Override
    public void cancel(Object tag) {

    }

    @Override
    public void cancel() {
        // Cancels by this instance as the tag, which is the tag that every untagged overload in
        // this class supplies.
        kidApiClient.cancel(this);
    }


    @Override
    public void get(Object tag, String url, Map<String, String> params,
                    RequestHeaders headers, HttpClient.Callback2 callback) {
        kidApiClient.get(tag, convert(url), params, headers, callback);
    }

    @Override
    public void put(Object tag, String url, Map<String, String> params,
                    RequestHeaders headers, HttpClient.Callback2 callback) {
        kidApiClient.put(tag, convert(url), params, headers, callback);
    }

    @Override
    public void delete(Object tag, String url, Map<String, String> params,
                       RequestHeaders headers, HttpClient.Callback2 callback) {
        kidApiClient.delete(tag, convert(url), params, headers, callback);
    }
}
