/*
 * Immutable cashier module configuration exposed through CashierConfig: service URLs, platform id,
 * colors, drawables, an extra pay type and an auth identity. Builder collects the values, and
 * build rejects any missing required URL or platform id before copying everything through the
 * private constructor. The one behavioural method hands a WebView URL to the Alipay SDK
 * interceptor and, when a payment finishes with a return URL, loads that URL back into the same
 * WebView on the UI thread.
 */
package com.quarinex.appcashier.manager;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.webkit.WebView;

import androidx.annotation.ColorInt;

import com.alipay.sdk.app.H5PayCallback;
import com.alipay.sdk.app.PayTask;
import com.alipay.sdk.util.H5PayResultModel;
import com.quarinex.component.function.net.KidException;

import base.BaseModel;

import cashier.CashierPayType;
import cashier.CashierConfig;
import cashier.UserIdentity;

/**
 * 收银模块配置信息，需要注册时传入
 */

public class KWModuleCashier implements CashierConfig, BaseModel {

    private String queryUrl;

    private String payUrl;

    private String paySuccessNoticeUrl;

    private String redPacketInfoUrl;

    private String shareBtnAfterPayUrl;

    private String queryOrderDetailsUrl;

    private String bxhGetVerificationCodeUrl;

    private int platformId;

    /**
     * Kept as a raw int and returned unchanged by getSelectIconDrawable; nothing here checks it,
     * so an unset value stays 0.
     */
    private int selectIconDrawable;

    private int confirmBgDrawable;

    private CashierPayType kwExtraCashierPayType;

    private UserIdentity cashierAuthAccount;

    private boolean showTimeCount;
    private Drawable themeDrawable;
    private Drawable backDrawable;
    /**
     * Filled from Builder.url, the value set via setUrl, and exposed as getCmsUrl.
     */
    private String cmsUrl;

    private int titleColor;
    /**
     * Packed ARGB color int, unlike titleColor, which carries no color annotation; unset means 0.
     */
    @ColorInt
    private int sumTextColor;

    @Override
    public String getQueryOrderDetailsUrl() {
        return queryOrderDetailsUrl;
    }

    @Override
    public boolean isShowTimeCount() {
        return showTimeCount;
    }

    /**
     * Copies every Builder field one to one except url, which lands in cmsUrl. Only build calls
     * this constructor, so the required URLs and platformId have already been checked.
     */
    private KWModuleCashier(Builder builder) {
        this.cmsUrl = builder.url;
        this.queryUrl = builder.queryUrl;
        this.payUrl = builder.payUrl;
        this.paySuccessNoticeUrl = builder.paySuccessNoticeUrl;
        this.redPacketInfoUrl = builder.redPacketInfoUrl;
        this.shareBtnAfterPayUrl = builder.shareBtnAfterPayUrl;
        this.queryOrderDetailsUrl = builder.queryOrderDetailsUrl;
        this.bxhGetVerificationCodeUrl = builder.bxhGetVerificationCodeUrl;
        this.platformId = builder.platformId;
        this.sumTextColor = builder.sumTextColor;
        this.selectIconDrawable = builder.selectIconDrawable;
        this.confirmBgDrawable = builder.confirmBgDrawable;
        this.kwExtraCashierPayType = builder.kwExtraCashierPayType;
        this.cashierAuthAccount = builder.cashierAuthAccount;
        this.showTimeCount = builder.showTimeCount;
        this.themeDrawable = builder.themeDrawable;
        this.backDrawable = builder.backDrawable;
        this.titleColor = builder.titleColor;
    }

    @Override
    public int getTitleColor() {
        return titleColor;
    }

    @Override
    public Drawable getBackDrawable() {
        return backDrawable;
    }

    @Override
    public UserIdentity getCashierAuthAccount() {
        return cashierAuthAccount;
    }

    @Override
    public Drawable getThemeDrawable() {
        return themeDrawable;
    }

    @Override
    public String getCmsUrl() {
        return cmsUrl;
    }

    @Override
    public CashierPayType getKwExtraCashierPayType() {
        return kwExtraCashierPayType;
    }

    @Override
    public int getConfirmBgDrawable() {
        return confirmBgDrawable;
    }

    @Override
    public int getSelectIconDrawable() {
        return selectIconDrawable;
    }

    /**
     * No pay-sign URL is stored in this class; callers always receive null.
     */
    @Override
    public String getPaySignUrl() {
        return null;
    }

    @Override
    public String getBxhGetVerificationCodeUrl() {
        return bxhGetVerificationCodeUrl;
    }

    @Override
    public String getRedPacketInfoUrl() {
        return redPacketInfoUrl;
    }

    @Override
    public String getShareBtnAfterPayUrl() {
        return shareBtnAfterPayUrl;
    }

    @Override
    public String getQueryUrl() {
        return queryUrl;
    }

    @Override
    public String getPayUrl() {
        return payUrl;
    }

    @Override
    public String getPaySuccessNoticeUrl() {
        return paySuccessNoticeUrl;
    }

    @Override
    public int getPlatformId() {
        return platformId;
    }

    @Override
    public int getSumTextColor() {
        return sumTextColor;
    }

    /**
     * Returns the boolean from PayTask.payInterceptorWithUrl, telling the caller whether the
     * Alipay SDK took over this URL; true asks the SDK to show its loading UI. When the SDK later
     * reports a result with a non-empty return URL, that URL is loaded into webView. The load is
     * posted with runOnUiThread because WebView methods must run on the UI thread and the callback
     * may arrive elsewhere. If the return URL is null or empty, nothing is loaded.
     */
    @Override
    public boolean kwInterruptUrlWithAlipay(final Activity activity, final WebView webView, final String interceptUrl) {
        PayTask payTask = new PayTask(activity);
        return payTask.payInterceptorWithUrl(interceptUrl, true, new H5PayCallback() {
            @Override
            public void onPayResult(final H5PayResultModel result) {
                final String url = result.getReturnUrl();
                if (!TextUtils.isEmpty(url)) {
                    activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            webView.loadUrl(url);
                        }
                    });
                }
            }
        });
    }

    /**
     * Fluent collector for KWModuleCashier: each setter returns this for chaining. themeDrawable,
     * backDrawable and titleColor are also public fields, so they can be assigned without their
     * setters. Values not set stay at Java defaults (null, 0, false).
     */
    public static class Builder implements BaseModel {

        private String url;

        private String queryUrl;

        private String payUrl;

        private String paySuccessNoticeUrl;

        private String redPacketInfoUrl;

        private String shareBtnAfterPayUrl;

        private String queryOrderDetailsUrl;

        private String bxhGetVerificationCodeUrl;

        private int platformId;

        private int selectIconDrawable;

        private int confirmBgDrawable;

        @ColorInt
        private int sumTextColor;

        private CashierPayType kwExtraCashierPayType;
        private UserIdentity cashierAuthAccount;
        private boolean showTimeCount;
        public Drawable themeDrawable;
        public Drawable backDrawable;

        public int titleColor;

        public Builder setUrl(String url) {
            this.url = url;
            return this;
        }

        public Builder setQueryUrl(String queryUrl) {
            this.queryUrl = queryUrl;
            return this;
        }

        public Builder setPayUrl(String payUrl) {
            this.payUrl = payUrl;
            return this;
        }

        public Builder setPaySuccessNoticeUrl(String paySuccessNoticeUrl) {
            this.paySuccessNoticeUrl = paySuccessNoticeUrl;
            return this;
        }

        public Builder setBxhGetVerificationCodeUrl(String bxhGetVerificationCodeUrl) {
            this.bxhGetVerificationCodeUrl = bxhGetVerificationCodeUrl;
            return this;
        }

        public Builder setRedPacketInfoUrl(String redPacketInfoUrl) {
            this.redPacketInfoUrl = redPacketInfoUrl;
            return this;
        }

        public Builder setShareBtnAfterPayUrl(String shareBtnAfterPayUrl) {
            this.shareBtnAfterPayUrl = shareBtnAfterPayUrl;
            return this;
        }

        public Builder setQueryOrderDetailsUrl(String queryOrderDetailsUrl) {
            this.queryOrderDetailsUrl = queryOrderDetailsUrl;
            return this;
        }

        public Builder setPlatformId(int platformId) {
            this.platformId = platformId;
            return this;
        }

        public Builder setSumTextColor(int sumTextColor) {
            this.sumTextColor = sumTextColor;
            return this;
        }

        public Builder setSelectIconDrawable(int selectIconDrawable) {
            this.selectIconDrawable = selectIconDrawable;
            return this;
        }

        public Builder setConfirmBgDrawable(int confirmBgDrawable) {
            this.confirmBgDrawable = confirmBgDrawable;
            return this;
        }

        public Builder setKwExtraCashierPayType(CashierPayType kwExtraCashierPayType) {
            this.kwExtraCashierPayType = kwExtraCashierPayType;
            return this;
        }

        public Builder setCashierAuthAccount(UserIdentity cashierAuthAccount) {
            this.cashierAuthAccount = cashierAuthAccount;
            return this;
        }

        public Builder setShowTimeCount(boolean showTimeCount) {
            this.showTimeCount = showTimeCount;
            return this;
        }

        /**
         * Despite the method name, this stores a Drawable, which later comes back from
         * getThemeDrawable.
         */
        public Builder setThemeColor(Drawable themeDrawable) {
            this.themeDrawable = themeDrawable;
            return this;
        }

        public Builder setBackDrawable(Drawable backDrawable) {
            this.backDrawable = backDrawable;
            return this;
        }

        public Builder setTitleColor(int titleColor) {
            this.titleColor = titleColor;
            return this;
        }

        /**
         * Checks eight URLs in a fixed order (url, queryUrl, payUrl, paySuccessNoticeUrl,
         * redPacketInfoUrl, shareBtnAfterPayUrl, queryOrderDetailsUrl, bxhGetVerificationCodeUrl),
         * then platformId. The first failure throws KidException naming that field. For example,
         * with every URL set but platformId left at 0, the message is "platformId == 0". Colors,
         * drawables, pay type, auth account, showTimeCount and titleColor are not validated and
         * pass through as-is.
         */
        public KWModuleCashier build() {
            if (TextUtils.isEmpty(url)) {
                throw new KidException("url == null");
            }
            if (TextUtils.isEmpty(queryUrl)) {
                throw new KidException("queryUrl == null");
            }
            if (TextUtils.isEmpty(payUrl)) {
                throw new KidException("payUrl == null");
            }
            if (TextUtils.isEmpty(paySuccessNoticeUrl)) {
                throw new KidException("paySuccessNoticeUrl == null");
            }

            if (TextUtils.isEmpty(redPacketInfoUrl)) {
                throw new KidException("redPacketInfoUrl == null");
            }

            if (TextUtils.isEmpty(shareBtnAfterPayUrl)) {
                throw new KidException("shareBtnAfterPayUrl == null");
            }
            if (TextUtils.isEmpty(queryOrderDetailsUrl)) {
                throw new KidException("queryOrderDetailsUrl == null");
            }

            if (TextUtils.isEmpty(bxhGetVerificationCodeUrl)) {
                throw new KidException("bxhGetVerificationCodeUrl == null");
            }
            if (platformId == 0) {
                throw new KidException("platformId == 0");
            }
            return new KWModuleCashier(this);
        }
    }
}
