/*
 * Implements WebViewProvider by forwarding every call unchanged to a wrapped provider and
 * returning that provider's result. Instances are created only through the nested Builder, which
 * collects a context and the target provider before build is called. No call adds behaviour of its
 * own. A null provider therefore fails on the first forwarded call, not at build time.
 */
package com.quarinex.component.h5;

import android.app.Activity;
import android.content.Context;
import android.webkit.WebView;

import com.quarinex.component.h5.event.H52NativeEventHandler;

import java.util.List;
import java.util.Map;

public class DelegatingWebViewProvider implements WebViewProvider {
    private Context context;
    private WebViewProvider provider;

    /**
     * The constructor is private, so Builder.build is the only way to make an instance. It copies
     * the builder's fields as they are at that moment.
     */
    private DelegatingWebViewProvider(Builder builder) {
        this.context = builder.context;
        this.provider = builder.provider;
    }

    @Override
    public Map<String, String> appendCommonParams(Map<String, String> params) {
        // The params map is passed straight through, so whether it is changed or replaced depends
        // wholly on the wrapped provider.
        return provider.appendCommonParams(params);
    }

    @Override
    public List<String> getWhiteListDomains() {
        return provider.getWhiteListDomains();
    }

    @Override
    public Map<String, String> getCookieParams() {
        return provider.getCookieParams();
    }

    @Override
    public Map<String, String> signParams(Map<String, String> params) {
        return provider.signParams(params);
    }

    @Override
    public boolean handleNativeUrl(Activity activity, WebView view, String url) {
        return provider.handleNativeUrl(activity, view, url);
    }

    @Override
    public String resolveUrl(String url) {
        return provider.resolveUrl(url);
    }

    @Override
    public String buildUrl(String url, boolean refresh) {
        return provider.buildUrl(url, refresh);
    }

    @Override
    public List<String> getAppDomains() {
        return provider.getAppDomains();
    }

    @Override
    public List<String> getCookieDomains() {
        return provider.getCookieDomains();
    }

    /**
     * CookieHelper consults this list to decide whether a URL's cookies are left alone.
     */
    @Override
    public List<String> getDisableRefreshDomains() {
        return provider.getDisableRefreshDomains();
    }

    @Override
    public List<H52NativeEventHandler> getH52NativeEventHandlers() {
        return provider.getH52NativeEventHandlers();
    }

    @Override
    public String getWebViewUserAgent() {
        return provider.getWebViewUserAgent();
    }

    @Override
    public boolean isAllowedUrl(String url) {
        // The delegate alone decides whether a URL is allowed; this wrapper adds no whitelist
        // check of its own.
        return provider.isAllowedUrl(url);
    }

    /**
     * Setters return the builder for chaining. Neither field is required by the builder itself.
     */
    public static class Builder {
        private Context context;
        private WebViewProvider provider;

        public Builder setContext(Context context) {
            this.context = context;
            return this;
        }

        public Builder setProvider(WebViewProvider provider) {
            this.provider = provider;
            return this;
        }

        /**
         * Each call yields a new wrapper. Setter calls made after build do not affect wrappers
         * already built.
         */
        public WebViewProvider build() {
            return new DelegatingWebViewProvider(this);
        }
    }
}
