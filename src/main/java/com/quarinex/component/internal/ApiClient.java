/*
 * Extends the HTTP client contract with short delete, get, post and put calls that take only an
 * endpoint and a callback, and a no-argument cancel.
 */
package com.quarinex.component.internal;

import com.quarinex.component.function.net.HttpClient;

public interface ApiClient extends HttpClient {
    public void delete(String api, HttpClient.Callback2 cb);

    public void get(String api, HttpClient.Callback2 cb);

    public void post(String api, HttpClient.Callback2 cb);

    public void put(String api, HttpClient.Callback2 cb);

    public void cancel();
}
