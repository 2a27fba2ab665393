/*
 * Carries one product result in a wrapper around a single ResultBean, which holds the item's
 * count, department code, barcode, id, image, name, price, spec and an isLast marker. Both classes
 * implement BaseModel and the bean is Serializable, so it can be put in an Intent or Bundle.
 */
package com.quarinex.home.tools;

import model.BaseModel;

import java.io.Serializable;

public class LSScanPickModel implements BaseModel {
    /**
     * Null until set; the getter returns whatever was last set, including null.
     */
    private LSScanPickModel.ResultBean result;

    public LSScanPickModel.ResultBean getResult() {
        return result;
    }

    public void setResult(LSScanPickModel.ResultBean result) {
        this.result = result;
    }

    /**
     * Static nested, so a bean can be created and serialized without an outer LSScanPickModel.
     */
    public static class ResultBean implements Serializable,BaseModel{
        private int count;
        private String deptCode;
        /**
         * Kept as a string rather than a boolean, so callers compare its text.
         */
        private String isLast;
        private String skuBarCode;
        private String skuId;
        private String skuImg;
        private String skuName;
        /**
         * Price is kept as text, so any parsing or formatting is left to the caller.
         */
        private String skuPrice;
        private String skuSpec;


        public int getCount() {
            return count;
        }

        public String getDeptCode() {
            return deptCode;
        }

        public String getIsLast() {
            return isLast;
        }

        public String getSkuBarCode() {
            return skuBarCode;
        }

        public String getSkuId() {
            return skuId;
        }

        public String getSkuImg() {
            return skuImg;
        }

        public String getSkuName() {
            return skuName;
        }

        public String getSkuPrice() {
            return skuPrice;
        }

        public String getSkuSpec() {
            return skuSpec;
        }

        public void setCount(int count) {
            this.count = count;
        }

        public void setDeptCode(String deptCode) {
            this.deptCode = deptCode;
        }

        public void setIsLast(String isLast) {
            this.isLast = isLast;
        }

        public void setSkuBarCode(String skuBarCode) {
            this.skuBarCode = skuBarCode;
        }

        public void setSkuId(String skuId) {
            this.skuId = skuId;
        }

        public void setSkuImg(String skuImg) {
            this.skuImg = skuImg;
        }

        public void setSkuName(String skuName) {
            this.skuName = skuName;
        }

        public void setSkuPrice(String skuPrice) {
            this.skuPrice = skuPrice;
        }

        public void setSkuSpec(String skuSpec) {
            this.skuSpec = skuSpec;
        }

    }
}
