/*
 * Serializable holder of the SIP sign-in values, set and read through plain getters and setters;
 * no field is checked or parsed here.
 */
package com.quarinex.component.function.voicecallh5;

import java.io.Serializable;

/**
 * SIP sign-in of the voice call service: server address and the account.
 */
public class VoiceCallLoginModel implements Serializable {
    private String ip;
    /**
     * The port is kept as text, so callers parse it into a number where they need one.
     */
    private String port;
    private String domain;
    private String phoneNum;
    /**
     * Serializing the model carries the password along with the other fields.
     */
    private String password;

    public String getIp() {
        return ip;
    }

    public void setIp(String ip) {
        this.ip = ip;
    }

    public String getPort() {
        return port;
    }

    public void setPort(String port) {
        this.port = port;
    }

    public String getDomain() {
        return domain;
    }

    public void setDomain(String domain) {
        this.domain = domain;
    }

    public String getPhoneNum() {
        return phoneNum;
    }

    public void setPhoneNum(String phoneNum) {
        this.phoneNum = phoneNum;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }
}
