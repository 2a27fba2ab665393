/*
 * Forwards every account query to another AuthAccount supplied through its Builder. The
 * constructor is private, so build() is the only way to create a wrapper. build() throws
 * KidException when no account was set, so every wrapper holds a non-null account.
 */
package com.quarinex.component.internal;

import com.quarinex.component.function.net.KidException;

public class AuthAccountWrapper implements AuthAccount {

    private AuthAccount account;

    @Override
    public String getPhone() {
        return account.getPhone();
    }


    @Override
    public String getAttribute(String key) {
        return account.getAttribute(key);
    }

    @Override
    public String getAvatar() {
        return account.getAvatar();
    }

    @Override
    public String getEmpCode() {
        return account.getEmpCode();
    }

    @Override
    public String getEmpId() {
        return account.getEmpId();
    }

    @Override
    public String getName() {
        return account.getName();
    }

    @Override
    public String getPlatformNum() {
        return account.getPlatformNum();
    }

    @Override
    public String getToken() {
        return account.getToken();
    }

    @Override
    public String getUid() {
        return account.getUid();
    }

    private AuthAccountWrapper(Builder builder) {
        this.account = Builder.getAccount(builder);
    }

    public static class Builder{

        private AuthAccount account;


        /**
         * Static accessor that the private constructor uses to read the builder's account. It
         * returns whatever was last set, including null.
         */
        public static AuthAccount getAccount(Builder builder) {
            return builder.account;
        }

        /**
         * Replaces any account set earlier and returns the builder so calls can be chained.
         */
        public Builder setAccount(AuthAccount account) {
            this.account = account;
            return this;
        }

        public AuthAccountWrapper build() {
            if (account == null) {
                throw new KidException("authaccount == null");
            }
            return new AuthAccountWrapper(this);
        }
    }
}
