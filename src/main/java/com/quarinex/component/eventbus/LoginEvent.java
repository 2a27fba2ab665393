/*
 * Login result event carrying a code and a merchant flag alongside the event id. The merchant flag
 * defaults to false unless it is set through the three-argument constructor or the setter.
 */
package com.quarinex.component.eventbus;

/**
 * 登录事件
 */
public class LoginEvent extends BaseEvent {

    private int code;
    private boolean isMerchant;//是否是商家 买手

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public boolean isMerchant() {
        return isMerchant;
    }

    public void setMerchant(boolean merchant) {
        isMerchant = merchant;
    }

    public LoginEvent(int eventid, int code) {
        super(eventid);
        this.code = code;
    }

    /**
     * Chains to the two-argument constructor so eventid and code are set first, then it sets the
     * flag.
     */
    public LoginEvent(int eventid, int code, boolean isMerchant) {
        this(eventid, code);
        this.setMerchant(isMerchant);
    }
}
