/*
 * Keeps the verdict one level down in a ResultBean, so a caller goes through getResult(), which is
 * null until set, before reading success or remark.
 */
package com.quarinex.pos.model;

import base.BaseModel;

/**
 * Answer of the hand-discount check: result.success allows the discount, result.remark says why not.
 */
public class HandDiscountCheckResponse implements BaseModel {

    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public void setResult(ResultBean result) {
        this.result = result;
    }

    public static class ResultBean implements BaseModel {
        /**
         * This is a primitive, so a bean never given a value reports false, which refuses the
         * discount.
         */
        private boolean success;
        private String remark;

        public boolean isSuccess() {
            return success;
        }

        public void setSuccess(boolean success) {
            this.success = success;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }
    }
}
