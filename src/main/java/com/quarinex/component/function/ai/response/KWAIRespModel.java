/*
 * Base response model with a status code, a message, an error message and an error number, each
 * read and written through plain accessors; subclasses add their own payload.
 */
package com.quarinex.component.function.ai.response;

import model.BaseModel;

public class KWAIRespModel implements BaseModel {
    private int code;
    private String msg;
    private String errmsg;
    /**
     * Starts at -1, so a response that never sets errno reads as -1 rather than 0.
     */
    private int errno = -1;

    public int getCode() {
        return code;
    }

    public String getErrmsg() {
        return errmsg;
    }

    public int getErrno() {
        return errno;
    }

    public String getMsg() {
        return msg;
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

    public void setMsg(String msg) {
        this.msg = msg;
    }
}
