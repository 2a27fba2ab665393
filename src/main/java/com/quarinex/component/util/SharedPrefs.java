/*
 * Keeps app settings in the default SharedPreferences through static synchronized getter and
 * setter pairs. Each pair is bound to one fixed key and returns a fixed default when nothing is
 * stored. The preferences instance is fetched lazily from the first context passed in and cached
 * in a static field. Setters use apply, so readers see a new value at once while the disk write
 * happens in the background.
 */
package com.quarinex.component.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import java.util.Set;

public class SharedPrefs {
    /**
     * Cached by getPreferences from whichever context arrives first; later contexts are ignored.
     */
    private static SharedPreferences preferences = null;

    /**
     * These key strings are what is stored on disk. Changing one orphans the value saved under the
     * old key, so readers fall back to the default.
     */
    private static final String KEY_NO_NETWORK = "key_no_network";

    private static final String KEY_ENABLE_PROXY = "key_enable_proxy";
    private static final String KEY_DANMU_SWITCH = "key_danmu_switch";//弹幕开关

    private static final String KEY_CCS_CONFIG = "ccs_config";
    private static final String KEY_JOIN_WECHAT_LINK = "key_join_wechat_link";
    private static final String KEY_KIDS_WANT_LABEL_IMAGE = "key_kids_want_label_image";
    private static final String KEY_KIDS_WANT_LABEL_TITLE = "key_kids_want_label_title";
    private static final String KEY_KIDS_WANT_SEARCH_TITLE = "key_kids_want_search_title";
    private static final String KEY_KIDS_WANT_SKU_LIST = "key_kids_want_sku_list";

    public static synchronized boolean isProxyEnabled(Context appContext) {

        // Defaults to false until setProxyEnabled stores a value.
        return getPreferences(appContext).getBoolean(KEY_ENABLE_PROXY, false);
    }

    /**
     * 开启抓包代理
     */
    public static synchronized void setProxyEnabled(Context appContext, boolean enableProxy) {
        getPreferences(appContext).edit().putBoolean(KEY_ENABLE_PROXY, enableProxy).apply();
    }

    /**
     * 记录用户弹幕开关
     */
    public static synchronized void setDanmuSwitch(Context appContext, boolean isOn) {
        // Only this setter and isDanmuSwitchOn accept a null context; the other accessors pass it
        // straight to getPreferences.
        if (appContext == null) {
            return;
        }
        getPreferences(appContext).edit().putBoolean(KEY_DANMU_SWITCH, isOn).apply();
    }

    /**
     * 弹幕开关
     */
    public static synchronized boolean isDanmuSwitchOn(Context appContext) {
        if (appContext == null) {
            return false;
        }
        // Defaults to true, so the switch reads as on until false is stored.
        return getPreferences(appContext).getBoolean(KEY_DANMU_SWITCH, true);
    }

    /**
     * 获取降级CCS配置
     *
     * @param appContext 最好先设置上下文context.getApplicationContext();防止内存泄露
     */
    public static synchronized String getCcsConfig(Context appContext) {
        // Null means no config has been stored.
        return getPreferences(appContext).getString(KEY_CCS_CONFIG, null);
    }

    /**
     * 设置ccs降级配置
     */
    public static synchronized void setCcsConfig(Context appContext, String ccsConfig) {
        getPreferences(appContext).edit().putString(KEY_CCS_CONFIG, ccsConfig).apply();
    }

    private static SharedPreferences getPreferences(Context context) {

        // Not synchronized itself, but every caller is a static synchronized method of this class,
        // so the instance is created once.
        if (preferences == null) {
            // Uses the file PreferenceManager keeps as the default for the context's package.
            preferences = PreferenceManager.getDefaultSharedPreferences(context);
        }
        return preferences;
    }

    private static final String PHONE_NUM = "phone_num";
    private static final String HIDE_PROMOTION_BAR = "hide_promotion_bar";

    private static final String HOME_PUSH_NOTIFY = "home_push_notify";
    private static final String HOME_LAST_VERSION = "home_last_version";

    private static final String OTHER_PUSH_NOTIFY = "other_push_notify";
    private static final String OTHER_LAST_VERSION = "other_last_version";

    public static synchronized String getPhoneNum(Context context) {

        // Empty string, not null, when no number is stored.
        return getPreferences(context).getString(PHONE_NUM, "");
    }

    public static synchronized void setPhoneNum(Context context, String phoneNum) {

        getPreferences(context).edit().putString(PHONE_NUM, phoneNum).apply();
    }

    public static synchronized boolean isHomePushNotify(Context context) {

        return getPreferences(context).getBoolean(HOME_PUSH_NOTIFY, false);
    }

    public static synchronized void setHomePushNotify(Context context, boolean isOn) {

        getPreferences(context).edit().putBoolean(HOME_PUSH_NOTIFY, isOn).apply();
    }

    public static synchronized int getHomeLastVersion(Context context) {

        // -1 marks that no version has been stored yet.
        return getPreferences(context).getInt(HOME_LAST_VERSION, -1);
    }

    public static synchronized void setHomeLastVersion(Context context, int version) {

        getPreferences(context).edit().putInt(HOME_LAST_VERSION, version).apply();
    }

    public static synchronized boolean isOtherPushNotify(Context context) {

        return getPreferences(context).getBoolean(OTHER_PUSH_NOTIFY, false);
    }

    public static synchronized void setOtherPushNotify(Context context, boolean isOn) {

        getPreferences(context).edit().putBoolean(OTHER_PUSH_NOTIFY, isOn).apply();
    }

    public static synchronized int getOtherLastVersion(Context context) {

        // Same -1 default as getHomeLastVersion.
        return getPreferences(context).getInt(OTHER_LAST_VERSION, -1);
    }

    public static synchronized void setOtherLastVersion(Context context, int version) {
        getPreferences(context).edit().putInt(OTHER_LAST_VERSION, version).apply();
    }

    public static synchronized boolean isPromotionBarHidden(Context context) {

        // Defaults to false until setPromotionBarHidden stores true.
        return getPreferences(context).getBoolean(HIDE_PROMOTION_BAR, false);
    }

    public static synchronized void setPromotionBarHidden(Context context, boolean hide) {

        getPreferences(context).edit().putBoolean(HIDE_PROMOTION_BAR, hide).apply();
    }

    public static synchronized boolean isNoNetwork(Context context) {

        // Defaults to false until setNoNetwork stores a value.
        return getPreferences(context).getBoolean(KEY_NO_NETWORK, false);
    }

    public static synchronized void setNoNetwork(Context context, boolean noNetwork) {

        getPreferences(context).edit().putBoolean(KEY_NO_NETWORK, noNetwork).apply();
    }

    public static synchronized String getJoinWechatLink(Context context) {
        // Null when no link has been stored.
        return getPreferences(context).getString(KEY_JOIN_WECHAT_LINK, null);
    }

    public static synchronized void setJoinWechatLink(Context context, String joinWechatLink) {
        getPreferences(context).edit().putString(KEY_JOIN_WECHAT_LINK, joinWechatLink).apply();
    }

    public static synchronized String getQuariNexLabelImage(Context context) {
        // This and the two title getters below all default to null.
        return getPreferences(context).getString(KEY_KIDS_WANT_LABEL_IMAGE, null);
    }

    public static synchronized void setQuariNexLabelImage(Context context, String labelImage) {
        getPreferences(context).edit().putString(KEY_KIDS_WANT_LABEL_IMAGE, labelImage).apply();
    }

    public static synchronized String getQuariNexLabelTitle(Context context) {
        return getPreferences(context).getString(KEY_KIDS_WANT_LABEL_TITLE, null);
    }

    public static synchronized void setQuariNexLabelTitle(Context context, String labelTitle) {
        getPreferences(context).edit().putString(KEY_KIDS_WANT_LABEL_TITLE, labelTitle).apply();
    }

    public static synchronized String getQuariNexSearchTitle(Context context) {
        return getPreferences(context).getString(KEY_KIDS_WANT_SEARCH_TITLE, null);
    }

    public static synchronized void setQuariNexSearchTitle(Context context, String searchSelf) {
        getPreferences(context).edit().putString(KEY_KIDS_WANT_SEARCH_TITLE, searchSelf).apply();
    }

    public static synchronized Set<String> getQuariNexSkuList(Context context) {
        // Null when nothing is stored. Treat the returned set as read-only and pass a new set to
        // setQuariNexSkuList to change it.
        return getPreferences(context).getStringSet(KEY_KIDS_WANT_SKU_LIST, null);
    }

    public static synchronized void setQuariNexSkuList(Context context, Set<String> skuList) {
        // Stores the whole set under one key; its members keep no order.
        getPreferences(context).edit().putStringSet(KEY_KIDS_WANT_SKU_LIST, skuList).apply();
    }

}
