/*
 * Holds the shared envelope fields of a server reply: two numeric status codes, three message
 * texts, a success flag and a flag string, each with a plain getter and setter.
 */
package com.quarinex.workbench.model;

import base.BaseModel;

public class BaseResponse implements BaseModel {

    /**
     * errno and code start at -1, so a reply that never sets them reads -1 instead of 0. success
     * stays false unless it is set.
     */
    private int errno = -1;
    private int code = -1;

    private String message;
    private String msg;
    private boolean success;
    private String errmsg;

    private String flag;

    public int getCode() {
        return code;
    }

    public String getErrmsg() {
        return errmsg;
    }

    public int getErrno() {
        return errno;
    }

    public String getFlag() {
        return flag;
    }

    public String getMessage() {
        return message;
    }

    public String getMsg() {
        return msg;
    }

    public boolean isSuccess() {
        return success;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setErrmsg(String errmsg) {
        this.errmsg = errmsg;
    }

    public void setErrno(int errno) {
        this.errno = errno;
    }

    public void setFlag(String flag) {
        this.flag = flag;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }
}
