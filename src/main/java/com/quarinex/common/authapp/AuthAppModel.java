/*
 * Holds a server reply: a result code, a message, and a list of authorised app entries. Each entry
 * is a set of string fields with plain getters and setters.
 */
package com.quarinex.common.authapp;

import model.BaseModel;

import java.util.List;

public class AuthAppModel implements BaseModel {
    /**
     * Starts at -1, so a reply that never sets the code reads as -1 rather than 0.
     */
    private int code = -1;
    private String msg;
    /**
     * Stays null until setData is called; there is no empty default.
     */
    private List<Data> data;

    public int getCode() {
        return code;
    }

    public List<Data> getData() {
        return data;
    }

    public String getMsg() {
        return msg;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setData(List<Data> data) {
        this.data = data;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    /**
     * One entry of the data list. Every field, including isPublic, is a String with no conversion
     * or check, and each stays null until it is set.
     */
    public static class Data implements BaseModel {

        private String appid;
        private String headImg;
        private String isPublic;
        private String nickName;
        private String platformNum;
        private String type;
        private String userName;

        public String getAppid() {
            return appid;
        }

        public String getHeadImg() {
            return headImg;
        }

        public String getIsPublic() {
            return isPublic;
        }

        public String getNickName() {
            return nickName;
        }

        public String getPlatformNum() {
            return platformNum;
        }

        public String getType() {
            return type;
        }

        public String getUserName() {
            return userName;
        }

        public void setAppid(String appid) {
            this.appid = appid;
        }

        public void setHeadImg(String headImg) {
            this.headImg = headImg;
        }

        public void setIsPublic(String isPublic) {
            this.isPublic = isPublic;
        }

        public void setNickName(String nickName) {
            this.nickName = nickName;
        }

        public void setPlatformNum(String platformNum) {
            this.platformNum = platformNum;
        }

        public void setType(String type) {
            this.type = type;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }
    }

}
