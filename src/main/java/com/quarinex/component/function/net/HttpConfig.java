/*
 * Holds the settings used to build the network client: timeouts, retry on connection failure,
 * extra interceptors and base URL. Values are set through the nested builder and carried into an
 * HttpConfig by build(). The interceptor list is passed by reference, so the builder, the config
 * and every caller of getInterceptors share one mutable list.
 */
package com.quarinex.component.function.net;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Interceptor;

public class HttpConfig {

    /**
     * The timeouts carry no unit here; RetrofitManager applies them as seconds.
     */
    private int connectTimeout;
    private int readTimeout;
    private int writeTimeout;
    private boolean retryOnConnectionFailure;
    private List<Interceptor> interceptors;
    private String baseUrl;

    private HttpConfig(HttpConfigBuilder builder) {
        this.connectTimeout = builder.connectTimeout;
        this.readTimeout = builder.readTimeout;
        this.writeTimeout = builder.writeTimeout;
        this.retryOnConnectionFailure = builder.retryOnConnectionFailure;
        this.interceptors = builder.interceptors;
        this.baseUrl = builder.baseUrl;
    }

    public static class HttpConfigBuilder {

        /**
         * Defaults when a setter is not called: 5 s connect, 10 s read and write, retry on;
         * baseUrl stays null.
         */
        private int connectTimeout = 5;
        private int readTimeout = 10;
        private int writeTimeout = 10;
        private boolean retryOnConnectionFailure = true;
        private List<Interceptor> interceptors = new ArrayList<>();
        private String baseUrl;

        public HttpConfigBuilder() {
        }

        public HttpConfigBuilder setRetryOnConnectionFailure(boolean retryOnConnectionFailure) {
            this.retryOnConnectionFailure = retryOnConnectionFailure;
            return this;
        }

        public HttpConfigBuilder setConnectTimeout(int connectTimeout) {
            this.connectTimeout = connectTimeout;
            return this;
        }

        public HttpConfigBuilder setReadTimeout(int readTimeout) {
            this.readTimeout = readTimeout;
            return this;
        }

        public HttpConfigBuilder setWriteTimeout(int writeTimeout) {
            this.writeTimeout = writeTimeout;
            return this;
        }

        /**
         * Appends, so interceptors keep the order they were added in; adding the same instance
         * twice registers it twice.
         */
        public HttpConfigBuilder addInterceptor(Interceptor interceptor) {
            interceptors.add(interceptor);
            return this;
        }

        public HttpConfigBuilder setBaseUrl(String baseUrl) {
            this.baseUrl = baseUrl;
            return this;
        }

        public HttpConfig build() {
            return new HttpConfig(this);
        }

    }

    public int getConnectTimeout() {
        return connectTimeout;
    }

    public int getReadTimeout() {
        return readTimeout;
    }

    public int getWriteTimeout() {
        return writeTimeout;
    }

    /**
     * Returns the live list; RetrofitManager appends to it after build().
     */
    public List<Interceptor> getInterceptors() {
        return interceptors;
    }

    public String getBaseUrl() {
        return baseUrl;
    }

    public boolean isRetryOnConnectionFailure() {
        return retryOnConnectionFailure;
    }
}
