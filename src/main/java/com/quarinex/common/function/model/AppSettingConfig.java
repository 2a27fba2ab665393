/*
 * Groups app settings into one bean: platform switch strings, a cookie domain list, a host value,
 * and two nested beans, one for socket behaviour and one for top and bottom banner styling. Every
 * member is a plain field reached through a getter and setter, with no checks, parsing or
 * defaults, so strings and nested beans stay null until set and a primitive boolean reads false.
 * Most switches are held as text rather than booleans, so the caller decides which strings count
 * as on or off.
 */
package com.quarinex.common.function.model;

import model.BaseModel;

import java.util.List;

public class AppSettingConfig implements BaseModel {
    /**
     * The trailing 1 is part of this field's name and of its accessors getAndroid_cache_off1 and
     * setAndroid_cache_off1, while the iOS counterpart has no suffix.
     */
    private String android_cache_off1;
    private String ios_cache_off;
    private String android_monitor_off;
    private String ios_monitor_off;
    /**
     * Null until setMpConfig is called, so readers of banner values need to check it first.
     */
    private MPConfig mpConfig;
    private String ios_configcenter_on;
    /**
     * Stored and returned by reference: getCookie_domain hands out this same list, so a caller
     * that changes it changes the settings object too, and a null stays null.
     */
    private List<String> cookie_domain;
    /**
     * Null until set; the nested socket settings are only reachable through this reference.
     */
    private SocketConfigBean socketConfig;

    private String switchHost;

    /**
     * Android and iOS each get their own enable and log-report flags; Android adds a push-mode
     * flag and iOS a heartbeat interval, so the two platforms are read from different members
     * rather than one shared set. All five booleans read false when never set.
     */
    public static class SocketConfigBean implements BaseModel {

        /**
         * iosSocketEnable                      是否开启长链接
         * iosSocketHeartBeatTimeInterval       心跳间隔
         * iosSocketLogReportEnable             是否开启日志上报功能
         * androidSocketPushEnable              长链接开启方式    false：被动+主动  true：定时
         * androidSocketEnable                  是否开启长链接
         * androidSocketLogReportEnable         是否开启日志上报功能
         */

        private boolean iosSocketEnable;
        /**
         * Held as text rather than a number, so any caller that needs the interval as a time must
         * parse it and cope with null or non-numeric values itself.
         */
        private String iosSocketHeartBeatTimeInterval;
        private boolean iosSocketLogReportEnable;
        /**
         * Because a primitive boolean defaults to false, an unset value selects the combined
         * passive and active mode rather than the timed one.
         */
        private boolean androidSocketPushEnable;
        private boolean androidSocketEnable;
        private boolean androidSocketLogReportEnable;

        public String getIosSocketHeartBeatTimeInterval() {
            return iosSocketHeartBeatTimeInterval;
        }

        public boolean isAndroidSocketEnable() {
            return androidSocketEnable;
        }

        public boolean isAndroidSocketLogReportEnable() {
            return androidSocketLogReportEnable;
        }

        public boolean isAndroidSocketPushEnable() {
            return androidSocketPushEnable;
        }

        public boolean isIosSocketEnable() {
            return iosSocketEnable;
        }

        public boolean isIosSocketLogReportEnable() {
            return iosSocketLogReportEnable;
        }

        public void setAndroidSocketEnable(boolean androidSocketEnable) {
            this.androidSocketEnable = androidSocketEnable;
        }

        public void setAndroidSocketLogReportEnable(boolean androidSocketLogReportEnable) {
            this.androidSocketLogReportEnable = androidSocketLogReportEnable;
        }

        public void setAndroidSocketPushEnable(boolean androidSocketPushEnable) {
            this.androidSocketPushEnable = androidSocketPushEnable;
        }

        public void setIosSocketEnable(boolean iosSocketEnable) {
            this.iosSocketEnable = iosSocketEnable;
        }

        public void setIosSocketHeartBeatTimeInterval(String iosSocketHeartBeatTimeInterval) {
            this.iosSocketHeartBeatTimeInterval = iosSocketHeartBeatTimeInterval;
        }

        public void setIosSocketLogReportEnable(boolean iosSocketLogReportEnable) {
            this.iosSocketLogReportEnable = iosSocketLogReportEnable;
        }
    }

    /**
     * forcedToShowFX : 强制展示FX版本
     */
    public static class MPConfig implements BaseModel {
        /**
         * The top block of banner styling: a background start, end and angle, a line image, a
         * height, two logo images and two offsets; every value is a string, including height,
         * angle and offsets, so numeric use needs parsing by the caller.
         */
        private String top_bg_start;
        private String top_bg_end;
        private String top_bg_angle;
        private String top_lineUrl;
        private String top_height;
        private String top_csz_logoUrl;
        private String top_mmjs_logoUrl;
        /**
         * top_offset and top_offset_bottom are separate values; the bottom block mirrors them with
         * bottom_offset and bottom_offset_top.
         */
        private String top_offset;
        private String top_offset_bottom;

        /**
         * Mirrors the top block member for member, each with its own getter and setter; no value
         * is shared or copied between the two blocks.
         */
        private String bottom_bg_start;
        private String bottom_bg_end;
        private String bottom_bg_angle;
        private String bottom_lineUrl;
        private String bottom_height;
        private String bottom_csz_logoUrl;
        private String bottom_mmjs_logoUrl;
        private String bottom_offset;
        private String bottom_offset_top;

        /**
         * The only boolean in this bean, so it reads false when never set, while each string
         * member reads null.
         */
        private boolean forcedToShowFX;

        public String getBottom_bg_angle() {
            return bottom_bg_angle;
        }

        public String getBottom_bg_end() {
            return bottom_bg_end;
        }

        public String getBottom_bg_start() {
            return bottom_bg_start;
        }

        public String getBottom_csz_logoUrl() {
            return bottom_csz_logoUrl;
        }

        public String getBottom_height() {
            return bottom_height;
        }

        public String getBottom_lineUrl() {
            return bottom_lineUrl;
        }

        public String getBottom_mmjs_logoUrl() {
            return bottom_mmjs_logoUrl;
        }

        public String getBottom_offset() {
            return bottom_offset;
        }

        public String getTop_bg_angle() {
            return top_bg_angle;
        }

        public String getTop_bg_end() {
            return top_bg_end;
        }

        public String getTop_bg_start() {
            return top_bg_start;
        }

        public String getTop_csz_logoUrl() {
            return top_csz_logoUrl;
        }

        public String getTop_height() {
            return top_height;
        }

        public String getTop_lineUrl() {
            return top_lineUrl;
        }

        public String getTop_mmjs_logoUrl() {
            return top_mmjs_logoUrl;
        }

        public String getTop_offset() {
            return top_offset;
        }

        public String getTop_offset_bottom() {
            return top_offset_bottom;
        }

        public String getBottom_offset_top() {
            return bottom_offset_top;
        }

        public boolean isForcedToShowFX() {
            return forcedToShowFX;
        }

        public void setBottom_bg_angle(String bottom_bg_angle) {
            this.bottom_bg_angle = bottom_bg_angle;
        }

        public void setBottom_bg_end(String bottom_bg_end) {
            this.bottom_bg_end = bottom_bg_end;
        }

        public void setBottom_bg_start(String bottom_bg_start) {
            this.bottom_bg_start = bottom_bg_start;
        }

        public void setBottom_csz_logoUrl(String bottom_csz_logoUrl) {
            this.bottom_csz_logoUrl = bottom_csz_logoUrl;
        }

        public void setBottom_height(String bottom_height) {
            this.bottom_height = bottom_height;
        }

        public void setBottom_lineUrl(String bottom_lineUrl) {
            this.bottom_lineUrl = bottom_lineUrl;
        }

        public void setBottom_mmjs_logoUrl(String bottom_mmjs_logoUrl) {
            this.bottom_mmjs_logoUrl = bottom_mmjs_logoUrl;
        }

        public void setBottom_offset(String bottom_offset) {
            this.bottom_offset = bottom_offset;
        }

        public void setTop_bg_angle(String top_bg_angle) {
            this.top_bg_angle = top_bg_angle;
        }

        public void setTop_bg_end(String top_bg_end) {
            this.top_bg_end = top_bg_end;
        }

        public void setTop_bg_start(String top_bg_start) {
            this.top_bg_start = top_bg_start;
        }

        public void setTop_csz_logoUrl(String top_csz_logoUrl) {
            this.top_csz_logoUrl = top_csz_logoUrl;
        }

        public void setTop_height(String top_height) {
            this.top_height = top_height;
        }

        public void setTop_lineUrl(String top_lineUrl) {
            this.top_lineUrl = top_lineUrl;
        }

        public void setTop_mmjs_logoUrl(String top_mmjs_logoUrl) {
            this.top_mmjs_logoUrl = top_mmjs_logoUrl;
        }

        public void setTop_offset(String top_offset) {
            this.top_offset = top_offset;
        }

        public void setTop_offset_bottom(String top_offset_bottom) {
            this.top_offset_bottom = top_offset_bottom;
        }

        public void setBottom_offset_top(String bottom_offset_top) {
            this.bottom_offset_top = bottom_offset_top;
        }

        public void setForcedToShowFX(boolean forcedToShowFX) {
            this.forcedToShowFX = forcedToShowFX;
        }
    }

    /**
     * Returns the nested bean itself, not a copy, so setters called on it change this object's
     * socket settings.
     */
    public SocketConfigBean getSocketConfig() {
        return socketConfig;
    }

    public void setSocketConfig(SocketConfigBean socketConfig) {
        this.socketConfig = socketConfig;
    }

    public List<String> getCookie_domain() {
        return cookie_domain;
    }

    /**
     * Held as a string, like the cache and monitor switches; no conversion to boolean happens
     * here.
     */
    public String getIos_configcenter_on() {
        return ios_configcenter_on;
    }

    public void setIos_configcenter_on(String ios_configcenter_on) {
        this.ios_configcenter_on = ios_configcenter_on;
    }

    public void setCookie_domain(List<String> cookie_domain) {
        this.cookie_domain = cookie_domain;
    }

    /**
     * Reads the field with the trailing 1 in its name; there is no accessor without the suffix.
     */
    public String getAndroid_cache_off1() {
        return android_cache_off1;
    }

    public String getIos_cache_off() {
        return ios_cache_off;
    }

    public String getAndroid_monitor_off() {
        return android_monitor_off;
    }

    public String getIos_monitor_off() {
        return ios_monitor_off;
    }

    public void setIos_monitor_off(String ios_monitor_off) {
        this.ios_monitor_off = ios_monitor_off;
    }

    public MPConfig getMpConfig() {
        return mpConfig;
    }

    public void setMpConfig(MPConfig mpConfig) {
        this.mpConfig = mpConfig;
    }

    public void setAndroid_monitor_off(String android_monitor_off) {
        this.android_monitor_off = android_monitor_off;
    }

    public void setAndroid_cache_off1(String android_cache_off1) {
        this.android_cache_off1 = android_cache_off1;
    }

    public void setIos_cache_off(String ios_cache_off) {
        this.ios_cache_off = ios_cache_off;
    }

    /**
     * Returned exactly as stored, and null when never set.
     */
    public String getSwitchHost() {
        return switchHost;
    }

    public void setSwitchHost(String switchHost) {
        this.switchHost = switchHost;
    }
}
