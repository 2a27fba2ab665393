package com.daldenia.component.network.bean;

import com.quarinex.basic.network.bean.ExBaseEntity;

/**
 * Envelope of the app server's answers: result code and message. Code "0" is success and
 * "1024" means the sign-in has expired; subclasses adjust these for their service.
 */
public class AppBaseBean implements ExBaseEntity {
    protected String code;
    protected String message;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public boolean isSuccessful() {
        return "0".equals(code);
    }

    public boolean isExpireLogin() {
        return "1024".equals(code);
    }

    @Override
    public String toString() {
        return getClass().getSimpleName() + "{code='" + code + "', message='" + message + "'}";
    }
}
