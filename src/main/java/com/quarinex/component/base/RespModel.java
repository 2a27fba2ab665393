/*
 * Holds a server response's code, errno and messages. It counts as a success only when errno is 0.
 * It asks for a new login when either code or errno equals LOGIN_EXPIRES, 1024. errno starts at
 * -1, so a response that never sets it is not a success.
 */
package com.quarinex.component.base;

import com.quarinex.component.mvp.ResponseStatus;

public class RespModel implements model.BaseModel, ResponseStatus {

    private static final int LOGIN_EXPIRES = 1024;

    private int code;
    private int errno = -1;
    private String msg;
    private String errmsg;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public int getErrno() {
        return errno;
    }

    public void setErrno(int errno) {
        this.errno = errno;
    }

    public String getMsg() {
        return msg;
    }


    public void setMsg(String msg) {
        this.msg = msg;
    }

    public String getErrmsg() {
        return errmsg;
    }

    public void setErrmsg(String errmsg) {
        this.errmsg = errmsg;
    }

    @Override
    public boolean success() {
        return errno == 0;
    }



    @Override
    public boolean reLogin() {
        return (code == LOGIN_EXPIRES)||(errno == LOGIN_EXPIRES);
    }

    @Override
    public String getMessage() {
        // Returns msg, not errmsg.
        return getMsg();
    }

}
