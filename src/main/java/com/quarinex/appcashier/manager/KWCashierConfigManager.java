/*
 * Immutable holder of the CMS URL and platform id, exposed through PlatformConfig. Instances can
 * only be made through Builder, because the constructor is private. Builder.build validates both
 * values before handing itself to that constructor, so every built instance has a non-empty URL
 * and a non-zero platform id.
 */
package com.quarinex.appcashier.manager;

import android.text.TextUtils;

import com.quarinex.component.function.net.KidException;

import base.BaseModel;

import cashier.PlatformConfig;

/**
 * 收银台配置信息，需要外部传入
 */

public class KWCashierConfigManager implements PlatformConfig, BaseModel {

    private String cmsUrl;

    private int platformId;

    @Override
    public String getCmsUrl() {
        return cmsUrl;
    }

    @Override
    public int getPlatformId() {
        return platformId;
    }

    private KWCashierConfigManager(Builder builder) {
        this.cmsUrl = builder.url;
        this.platformId = builder.platformId;
    }

    public static class Builder implements BaseModel {

        private String url;

        private int platformId;

        public Builder setPlatformId(int platformId) {
            this.platformId = platformId;
            return this;
        }

        public Builder setUrl(String url) {
            this.url = url;
            return this;
        }

        /**
         * Throws KidException for a null or empty url, then for a platformId still at its default
         * 0. The url is checked first, so with neither set the message is "url == null". For
         * example, a builder with only setUrl called fails with "platformId == 0".
         */
        public KWCashierConfigManager build() {
            if (TextUtils.isEmpty(url)) {
                throw new KidException("url == null");
            }
            if (platformId == 0) {
                throw new KidException("platformId == 0");
            }
            return new KWCashierConfigManager(this);
        }
    }
}
