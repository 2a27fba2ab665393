/*
 * Network response model contract: a code and message, plus success and expired-login checks that
 * implementing classes decide.
 */
package com.quarinex.basic.network.bean;

import model.BaseModel;

public interface ExBaseEntity extends BaseModel {



    String getCode();

    void setCode(String code);

    String getMessage();

    void setMessage(String message);

    public boolean isSuccessful();

    /**
     * 是否登录过期了
     */
    public boolean isExpireLogin();

}
