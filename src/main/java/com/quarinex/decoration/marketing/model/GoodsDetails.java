/*
 * Plain data holder for one goods record: the outer object wraps a single ResultBean, which
 * carries scalar product fields and two nested lists, sub-SKU entries and pictures. Every type
 * here implements both BaseModel and Serializable. No member does more than store or return a
 * value. Prices, tax rates, weight and count are all held as strings, so any arithmetic needs the
 * caller to parse them first.
 */
package com.quarinex.decoration.marketing.model;

import common.BaseModel;

import java.io.Serializable;
import java.util.List;

public class GoodsDetails implements BaseModel, Serializable {

    /**
     * Null until setResult is called. getResult returns this same instance, so changes made
     * through it show up here.
     */
    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public void setResult(ResultBean result) {
        this.result = result;
    }

    /**
     * Every field starts as null and no constructor or check fills it, so readers must expect any
     * of them to be missing.
     */
    public static class ResultBean implements BaseModel, Serializable {

        private String categoryId;
        private String brandId;
        private String erpCode;
        private String pickType;
        /**
         * Sale bounds are text. Comparing minSalePrice with maxSalePrice as strings orders them by
         * character, not by amount: "9" sorts after "10".
         */
        private String maxSalePrice;
        private String brandName;
        private String skuId;
        /**
         * skuVatrate and skuPurchTaxRate are plain strings with no scale or format enforced here.
         */
        private String skuVatrate;
        private String skuHyperTextDesc;
        private String comb;
        private String skuPurchTaxRate;
        private String referPrice;
        private String skuWeight;
        private String barCode;
        private String minSalePrice;
        private String categoryName;
        private String skuName;
        private String referPurchasePrice;
        /**
         * Both list getters return these list objects themselves, not copies. A caller that edits
         * the returned list edits this bean.
         */
        private List<SubSkuListBean> subSkuList;
        private List<PicListBean> picList;

        public String getCategoryId() {
            return categoryId;
        }

        public void setCategoryId(String categoryId) {
            this.categoryId = categoryId;
        }

        public String getBrandId() {
            return brandId;
        }

        public void setBrandId(String brandId) {
            this.brandId = brandId;
        }

        public String getErpCode() {
            return erpCode;
        }

        public void setErpCode(String erpCode) {
            this.erpCode = erpCode;
        }

        public String getPickType() {
            return pickType;
        }

        public void setPickType(String pickType) {
            this.pickType = pickType;
        }

        public String getMaxSalePrice() {
            return maxSalePrice;
        }

        public void setMaxSalePrice(String maxSalePrice) {
            this.maxSalePrice = maxSalePrice;
        }

        public String getBrandName() {
            return brandName;
        }

        public void setBrandName(String brandName) {
            this.brandName = brandName;
        }

        public String getSkuId() {
            return skuId;
        }

        public void setSkuId(String skuId) {
            this.skuId = skuId;
        }

        public String getSkuVatrate() {
            return skuVatrate;
        }

        public void setSkuVatrate(String skuVatrate) {
            this.skuVatrate = skuVatrate;
        }

        public String getSkuHyperTextDesc() {
            return skuHyperTextDesc;
        }

        public void setSkuHyperTextDesc(String skuHyperTextDesc) {
            this.skuHyperTextDesc = skuHyperTextDesc;
        }

        public String getComb() {
            return comb;
        }

        public void setComb(String comb) {
            this.comb = comb;
        }

        public String getSkuPurchTaxRate() {
            return skuPurchTaxRate;
        }

        public void setSkuPurchTaxRate(String skuPurchTaxRate) {
            this.skuPurchTaxRate = skuPurchTaxRate;
        }

        public String getReferPrice() {
            return referPrice;
        }

        public void setReferPrice(String referPrice) {
            this.referPrice = referPrice;
        }

        public String getSkuWeight() {
            return skuWeight;
        }

        public void setSkuWeight(String skuWeight) {
            this.skuWeight = skuWeight;
        }

        public String getBarCode() {
            return barCode;
        }

        public void setBarCode(String barCode) {
            this.barCode = barCode;
        }

        public String getMinSalePrice() {
            return minSalePrice;
        }

        public void setMinSalePrice(String minSalePrice) {
            this.minSalePrice = minSalePrice;
        }

        public String getCategoryName() {
            return categoryName;
        }

        public void setCategoryName(String categoryName) {
            this.categoryName = categoryName;
        }

        public String getSkuName() {
            return skuName;
        }

        public void setSkuName(String skuName) {
            this.skuName = skuName;
        }

        public String getReferPurchasePrice() {
            return referPurchasePrice;
        }

        public void setReferPurchasePrice(String referPurchasePrice) {
            this.referPurchasePrice = referPurchasePrice;
        }

        /**
         * Null when never set, so check before iterating.
         */
        public List<SubSkuListBean> getSubSkuList() {
            return subSkuList;
        }

        public void setSubSkuList(List<SubSkuListBean> subSkuList) {
            this.subSkuList = subSkuList;
        }

        public List<PicListBean> getPicList() {
            return picList;
        }

        public void setPicList(List<PicListBean> picList) {
            this.picList = picList;
        }

        /**
         * One subSkuList entry. Its count is a string like the parent's numeric fields, so summing
         * counts across entries needs parsing first.
         */
        public static class SubSkuListBean implements BaseModel, Serializable {

            private String count;
            private String skuId;
            private String erpCode;
            private String skuName;

            public String getCount() {
                return count;
            }

            public void setCount(String count) {
                this.count = count;
            }

            public String getSkuId() {
                return skuId;
            }

            public void setSkuId(String skuId) {
                this.skuId = skuId;
            }

            public String getErpCode() {
                return erpCode;
            }

            public void setErpCode(String erpCode) {
                this.erpCode = erpCode;
            }

            public String getSkuName() {
                return skuName;
            }

            public void setSkuName(String skuName) {
                this.skuName = skuName;
            }
        }

        /**
         * One picture. order is the only int field under ResultBean and defaults to 0, so pictures
         * whose order was never set tie at 0 when sorted by it.
         */
        public static class PicListBean implements BaseModel, Serializable {

            private int order;
            private String url;

            public int getOrder() {
                return order;
            }

            public void setOrder(int order) {
                this.order = order;
            }

            /**
             * url is stored as given, with no format check.
             */
            public String getUrl() {
                return url;
            }

            public void setUrl(String url) {
                this.url = url;
            }
        }
    }
}
