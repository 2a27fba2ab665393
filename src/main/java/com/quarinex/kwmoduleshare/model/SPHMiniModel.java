/*
 * Holds a response that carries an error code, an error message, a stand-alone-app flag and a list
 * of AppInfo entries. The outer class and its nested AppInfo are plain holders that only store
 * what their setters are given, with no checks or defaults.
 */
package com.quarinex.kwmoduleshare.model;

import java.util.ArrayList;

import base.BaseModel;

public class SPHMiniModel implements BaseModel {

    private String errcode;
    private String errmsg;
    /**
     * Kept as a primitive, so it reads false until set.
     */
    private boolean hasStandAloneApp;
    /**
     * Stays null until setData is called; getData returns it as is, so callers must handle null.
     */
    private ArrayList<AppInfo> data;


    public ArrayList<AppInfo> getData() {
        return data;
    }

    public String getErrcode() {
        return errcode;
    }

    public String getErrmsg() {
        return errmsg;
    }

    public boolean isHasStandAloneApp() {
        return hasStandAloneApp;
    }

    public void setData(ArrayList<AppInfo> data) {
        this.data = data;
    }

    public void setErrcode(String errcode) {
        this.errcode = errcode;
    }

    public void setErrmsg(String errmsg) {
        this.errmsg = errmsg;
    }

    public void setHasStandAloneApp(boolean hasStandAloneApp) {
        this.hasStandAloneApp = hasStandAloneApp;
    }

    /**
     * One entry of the data list, holding an app's type, id, platform number, user name and nick
     * name as plain strings.
     */
    public static class AppInfo {
        private String type;
        private String appid;
        private String platformNum;
        private String username;
        private String nick_name;

        public String getAppid() {
            return appid;
        }

        public String getNick_name() {
            return nick_name;
        }

        public String getType() {
            return type;
        }

        public String getUsername() {
            return username;
        }

        /**
         * The accessors for platformNum are named get_platform_num and set_platform_num, not
         * getPlatformNum, so callers and any name-based lookups must use these names.
         */
        public String get_platform_num() {
            return platformNum;
        }

        public void setAppid(String appid) {
            this.appid = appid;
        }

        public void setNick_name(String nick_name) {
            this.nick_name = nick_name;
        }

        public void setType(String type) {
            this.type = type;
        }

        public void setUsername(String username) {
            this.username = username;
        }

        public void set_platform_num(String platformNum) {
            this.platformNum = platformNum;
        }
    }

}
