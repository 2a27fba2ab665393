/*
 * Result holder for a goods import: a list of ImportGoodsInfo entries, each pairing a b2bSkuId and
 * a msg with an ImportInnerGoodsInfo that describes the SKU. Only accessors exist, so nothing here
 * decides success or failure; callers read msg and sku for each entry. The outer list starts empty
 * rather than null.
 */
package com.quarinex.decoration.marketing.model;

import base.BaseModel;

import java.util.ArrayList;

public class ImportGoodsResponse implements BaseModel {

    /**
     * Starts as an empty list, so getResult is non-null until setResult(null) is called. The
     * getter returns the live list, not a copy.
     */
    private ArrayList<ImportGoodsInfo> result = new ArrayList<>();

    public ArrayList<ImportGoodsInfo> getResult() {
        return result;
    }

    public void setResult(ArrayList<ImportGoodsInfo> result) {
        this.result = result;
    }

    public static class ImportGoodsInfo implements BaseModel {
        private String b2bSkuId;
        private String msg;
        /**
         * Null until setSku is called, so read its fields only after a null check.
         */
        private ImportInnerGoodsInfo sku;

        public String getB2bSkuId() {
            return b2bSkuId;
        }

        public void setB2bSkuId(String b2bSkuId) {
            this.b2bSkuId = b2bSkuId;
        }

        public String getMsg() {
            return msg;
        }

        public void setMsg(String msg) {
            this.msg = msg;
        }

        public ImportInnerGoodsInfo getSku() {
            return sku;
        }

        public void setSku(ImportInnerGoodsInfo sku) {
            this.sku = sku;
        }
    }

    /**
     * Its categoryId is independent of the one in ImportGoodsRequest, and nothing compares them.
     * The id field is spelled skuid here, unlike skuId in ImportProductModel.
     */
    public static class ImportInnerGoodsInfo implements BaseModel {
        private String brandId;
        private String categoryId;
        private String skuDetail;
        private String skuMainPic;
        private String skuName;
        private String skuid;

        public String getBrandId() {
            return brandId;
        }

        public void setBrandId(String brandId) {
            this.brandId = brandId;
        }

        public String getCategoryId() {
            return categoryId;
        }

        public void setCategoryId(String categoryId) {
            this.categoryId = categoryId;
        }

        public String getSkuDetail() {
            return skuDetail;
        }

        public void setSkuDetail(String skuDetail) {
            this.skuDetail = skuDetail;
        }

        public String getSkuMainPic() {
            return skuMainPic;
        }

        public void setSkuMainPic(String skuMainPic) {
            this.skuMainPic = skuMainPic;
        }

        public String getSkuName() {
            return skuName;
        }

        public void setSkuName(String skuName) {
            this.skuName = skuName;
        }

        public String getSkuid() {
            return skuid;
        }

        public void setSkuid(String skuid) {
            this.skuid = skuid;
        }
    }
}
