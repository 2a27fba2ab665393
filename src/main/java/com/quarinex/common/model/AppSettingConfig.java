/*
 * Holds settings for cache, monitor and config-center switches, cookie domains and socket options.
 * The switches are stored as Strings, not booleans, so consumers must interpret the text
 * themselves. Socket options sit in a nested bean. The class has no logic: each getter returns the
 * field as last set, and the private fields are declared after the accessors.
 */
package com.quarinex.common.model;

import model.BaseModel;

import java.util.List;

public class AppSettingConfig implements BaseModel{

    /**
     * Null until set; the nested bean keeps the socket flags apart from the string switches.
     */
    private SocketConfigBean socketConfig;

    /**
     * The getter and setter names carry the trailing "1" of the field, so any mapping by name has
     * to keep it.
     */
    public String getAndroid_cache_off1() {
        return android_cache_off1;
    }

    public String getAndroid_monitor_off() {
        return android_monitor_off;
    }

    public String getIos_cache_off() {
        return ios_cache_off;
    }

    /**
     * Unlike the other switches, which end in "off", this one ends in "on"; the value is still a
     * raw String.
     */
    public String getIos_configcenter_on() {
        return ios_configcenter_on;
    }

    public String getIos_monitor_off() {
        return ios_monitor_off;
    }

    public void setAndroid_cache_off1(String android_cache_off1) {
        this.android_cache_off1 = android_cache_off1;
    }

    public void setAndroid_monitor_off(String android_monitor_off) {
        this.android_monitor_off = android_monitor_off;
    }

    public void setIos_cache_off(String ios_cache_off) {
        this.ios_cache_off = ios_cache_off;
    }

    public void setIos_configcenter_on(String ios_configcenter_on) {
        this.ios_configcenter_on = ios_configcenter_on;
    }

    public void setIos_monitor_off(String ios_monitor_off) {
        this.ios_monitor_off = ios_monitor_off;
    }


    public void setSocketConfig(SocketConfigBean socketConfig) {
        this.socketConfig = socketConfig;
    }

    public SocketConfigBean getSocketConfig() {
        return socketConfig;
    }

    /**
     * May be null if never set; the list is returned as stored, so edits through it change this
     * object.
     */
    public List<String> getCookie_domain() {
        return cookie_domain;
    }

    public void setCookie_domain(List<String> cookie_domain) {
        this.cookie_domain = cookie_domain;
    }

    private List<String> cookie_domain;

    private String android_cache_off1;
    private String android_monitor_off;
    private String ios_cache_off;
    private String ios_configcenter_on;
    private String ios_monitor_off;

    /**
     * Per-platform socket flags, each defaulting to false, plus one interval kept as a String.
     */
    public static class SocketConfigBean implements BaseModel {
        private boolean iosSocketLogReportEnable;
        private boolean androidSocketLogReportEnable;
        private boolean androidSocketEnable;
        private boolean androidSocketPushEnable;
        private boolean iosSocketEnable;

        /**
         * Stored as text with no unit or parsing here; the reader must convert it.
         */
        private String iosSocketHeartBeatTimeInterval;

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

}
