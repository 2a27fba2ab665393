/*
 * Response body for an auth-code request: an errno/errmsg pair plus a nested data object carrying
 * a phone number, with plain getters and setters.
 */
package com.quarinex.appcashier.model;

import base.BaseModel;

public class AuthCodeModel implements BaseModel {

    /**
     * Stays null until setData; callers reading getData().getPhoneNumber() must check for null
     * first.
     */
    private AuthCodeData data;

    private String errmsg;

    private int errno;

    public AuthCodeData getData() {
        return data;
    }

    public String getErrmsg() {
        return errmsg;
    }

    public int getErrno() {
        return errno;
    }

    public void setData(AuthCodeData data) {
        this.data = data;
    }

    public void setErrmsg(String errmsg) {
        this.errmsg = errmsg;
    }

    public void setErrno(int errno) {
        this.errno = errno;
    }

    public static class AuthCodeData implements BaseModel {

        private String phoneNumber;

        public String getPhoneNumber() {
            return phoneNumber;
        }

        public void setPhoneNumber(String phoneNumber) {
            this.phoneNumber = phoneNumber;
        }
    }


}
