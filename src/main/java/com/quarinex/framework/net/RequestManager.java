/*
 * Keeps one process-wide Volley request queue behind a holder-class singleton. initialize must run
 * before addRequest or cancelRequests, because the queue field stays null until then. initialize
 * builds the queue on the application context over a HurlStack whose socket factory uses the
 * platform's default TLS trust settings.
 */
package com.quarinex.framework.net;

import android.content.Context;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.HurlStack;
import com.android.volley.toolbox.Volley;

import java.security.KeyManagementException;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;

/**
 * 管理全局的 Volley 请求队列
 */
public class RequestManager {
    /**
     * Charset for request.
     */
    public static final String LATIN1_CHARSET = "ISO-8859-1";

    /**
     * Replaced on each initialize call, so requests added earlier stay on the previous queue, and
     * a later cancelRequests reaches only the newest one.
     */
    private RequestQueue requestQueue;

    public static RequestManager getInstance() {
        return SingletonHolder.instance;
    }

    public void initialize(Context context) {
        if (context == null) {
            throw new IllegalArgumentException("context must not be null");
        }
        requestQueue = Volley.newRequestQueue(context.getApplicationContext(),
                new HurlStack(null, createSocketFactory()));
    }


    /**
     * 添加请求
     *
     * @param request 请求体
     * @param <T>     request
     */
    public <T> void addRequest(Request<T> request) {
        this.requestQueue.add(request);
    }

    /**
     * 取消指定 tag 的所有请求
     *
     * @param tag tag
     */
    public void cancelRequests(Object tag) {
        this.requestQueue.cancelAll(tag);
    }


    private RequestManager() {

    }

    public static class SingletonHolder {

        public static RequestManager instance = new RequestManager();

    }

    private SSLSocketFactory createSocketFactory() {
        try {
            // 使用系统默认的证书校验
            final SSLContext sslContext = SSLContext.getInstance("TLS");
            // Null key managers and trust managers make init fall back to the platform defaults.
            sslContext.init(null, null, new SecureRandom());
            return sslContext.getSocketFactory();
        } catch (NoSuchAlgorithmException | KeyManagementException e) {
            // The null factory is handed to HurlStack, which then leaves HTTPS connections on
            // their default factory.
            return null;
        }
    }
}
