/*
 * Provides page-layout, H5 and router lookups by forwarding each one to an AbUrlResolver, and
 * passes model lists to it through setModels. An instance can be made only through
 * AbManagerBuilder. Its build step checks the app name before the private constructor copies the
 * app id and listener into the resolver.
 */
package com.quarinex.ab;

import android.text.TextUtils;

import app.url.UrlInfo;

import com.quarinex.component.function.net.KidException;

import java.util.List;

import resolver.AbResolver;

public class AbManager implements AbResolver {
    private AbUrlResolver delegate;

    private AbManager(AbManager.AbManagerBuilder builder) {
        // Only appId and listener reach the resolver; appName is checked by build but is not
        // passed on.
        this.delegate = new AbUrlResolver(AbManager.AbManagerBuilder.getAppId(builder), AbManager.AbManagerBuilder.getListener(builder));
    }

    public static class AbManagerBuilder {
        private String appName;
        private int appId;
        private UrlInfo listener;

        public static int getAppId(AbManagerBuilder builder) {
            return builder.appId;
        }

        public static UrlInfo getListener(AbManagerBuilder builder) {
            return builder.listener;
        }

        public AbManagerBuilder setAppName(String appName) {
            this.appName = appName;
            return this;
        }

        public AbManagerBuilder setAppId(int appId) {
            this.appId = appId;
            return this;
        }

        public AbManagerBuilder setListener(UrlInfo listener) {
            this.listener = listener;
            return this;
        }

        /**
         * Throws KidException when appName was never set or is empty; if unset, appId stays 0 and
         * listener stays null.
         */
        public AbManager build() {

            if (!TextUtils.isEmpty(this.appName)) {
                return new AbManager(this);
            } else {
                throw new KidException("appname == null");
            }
        }
    }

    @Override
    public String resolvePageLayout(String s) {
        return this.delegate.resolvePageLayout(s);
    }

    @Override
    public String resolveH5(String s) {
        return this.delegate.resolveH5(s);
    }

    @Override
    public String resolveRouter(String s) {
        return this.delegate.resolveRouter(s);
    }

    /**
     * Passes the list straight to the resolver's loadAbList.
     */
    public void setModels(List<KWABModel> models) {
        this.delegate.loadAbList(models);
    }
}
