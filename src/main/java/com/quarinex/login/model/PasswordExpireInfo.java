/*
 * Wraps a password-expiry answer in an outer holder whose single result field holds the details.
 * Callers read the details via getResult() and then the Result getters. Because result stays null
 * until setResult runs, that call chain needs a null check. All detail values are strings,
 * including the day count and the times, so any date or number parsing happens outside these
 * classes.
 */
package com.quarinex.login.model;

import model.BaseModel;

public class PasswordExpireInfo implements BaseModel {

    private Result result;

    public Result getResult() {
        return result;
    }

    public void setResult(Result result) {
        this.result = result;
    }

    public static class Result implements BaseModel {
        /**
         * expiredTip	密码过期提示
         * pwdManagementStrategy	带时间密码过期策略
         * pwdStrategyMsg	提示信息
         * expireDays	过期天数
         * expireTime	过期时间
         */

        private String expiredTip;
        private String pwdManagementStrategy;
        /**
         * Not covered by the field notes above; held as text like the rest and set independently
         * of pwdManagementStrategy.
         */
        private String pwdStrategyType;
        private String pwdStrategyMsg;
        /**
         * Also absent from the notes above, and this class fixes no time format for it.
         */
        private String lastModifyTime;
        /**
         * Stored as a string, so comparing or counting it needs a parse by the reader. An empty or
         * non-numeric value passes through unchanged.
         */
        private String expireDays;
        private String expireTime;

        public String getExpireDays() {
            return expireDays;
        }

        public String getExpireTime() {
            return expireTime;
        }

        public String getExpiredTip() {
            return expiredTip;
        }

        public String getLastModifyTime() {
            return lastModifyTime;
        }

        public String getPwdManagementStrategy() {
            return pwdManagementStrategy;
        }

        public String getPwdStrategyMsg() {
            return pwdStrategyMsg;
        }

        public String getPwdStrategyType() {
            return pwdStrategyType;
        }

        public void setExpireDays(String expireDays) {
            this.expireDays = expireDays;
        }

        public void setExpireTime(String expireTime) {
            this.expireTime = expireTime;
        }

        public void setExpiredTip(String expiredTip) {
            this.expiredTip = expiredTip;
        }

        public void setLastModifyTime(String lastModifyTime) {
            this.lastModifyTime = lastModifyTime;
        }

        public void setPwdManagementStrategy(String pwdManagementStrategy) {
            this.pwdManagementStrategy = pwdManagementStrategy;
        }

        public void setPwdStrategyMsg(String pwdStrategyMsg) {
            this.pwdStrategyMsg = pwdStrategyMsg;
        }

        public void setPwdStrategyType(String pwdStrategyType) {
            this.pwdStrategyType = pwdStrategyType;
        }
    }

}
