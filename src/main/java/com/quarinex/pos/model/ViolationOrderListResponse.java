/*
 * Holds a list of orders as a two-level mutable value, each order carrying its bill data and its
 * goods lines. The outer object wraps a result list of ResultBean, and each ResultBean wraps a
 * goodsList of GoodsListBean. Accessors only store and return values, and the outer and ResultBean
 * types implement Serializable.
 */
package com.quarinex.pos.model;

import base.BaseModel;

import java.io.Serializable;
import java.util.List;

public class ViolationOrderListResponse implements Serializable, BaseModel {

    /**
     * Null until setResult is called, and the getter hands back the stored list itself.
     */
    private List<ResultBean> result;

    public List<ResultBean> getResult() {
        return result;
    }

    public void setResult(List<ResultBean> result) {
        this.result = result;
    }

    /**
     * status, statusCode, subAmount and saleTime are all held as text, so no number or time
     * parsing happens here.
     */
    public static class ResultBean implements Serializable, BaseModel {
        private String billNumber;
        private List<GoodsListBean> goodsList;
        private String saleTag;
        private String saleTime;
        private String status;
        private String statusCode;
        private String subAmount;

        /**
         * The isSelect field is declared after these accessors, which Java allows. It defaults to
         * false for every ResultBean until setSelect(true) is called, and the names isSelect and
         * setSelect make the bean property name select.
         */
        public boolean isSelect() {
            return isSelect;
        }

        public void setSelect(boolean select) {
            isSelect = select;
        }

        private boolean isSelect;

        public String getBillNumber() {
            return billNumber;
        }

        public void setBillNumber(String billNumber) {
            this.billNumber = billNumber;
        }

        public List<GoodsListBean> getGoodsList() {
            return goodsList;
        }

        /**
         * Keeps the caller's list reference rather than a copy.
         */
        public void setGoodsList(List<GoodsListBean> goodsList) {
            this.goodsList = goodsList;
        }

        public String getSaleTag() {
            return saleTag;
        }

        public void setSaleTag(String saleTag) {
            this.saleTag = saleTag;
        }

        public String getSaleTime() {
            return saleTime;
        }

        public void setSaleTime(String saleTime) {
            this.saleTime = saleTime;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public String getStatusCode() {
            return statusCode;
        }

        public void setStatusCode(String statusCode) {
            this.statusCode = statusCode;
        }

        public String getSubAmount() {
            return subAmount;
        }

        public void setSubAmount(String subAmount) {
            this.subAmount = subAmount;
        }

        /**
         * One goods line. saleAmount and salePrice are ints that default to zero, while skuId and
         * skuType are text.
         */
        public static class GoodsListBean  implements BaseModel {

            private String goodsCode;
            private String goodsName;
            private int saleAmount;
            private int salePrice;
            private String skuId;
            private String skuType;

            public String getGoodsCode() {
                return goodsCode;
            }

            public void setGoodsCode(String goodsCode) {
                this.goodsCode = goodsCode;
            }

            public String getGoodsName() {
                return goodsName;
            }

            public void setGoodsName(String goodsName) {
                this.goodsName = goodsName;
            }

            public int getSaleAmount() {
                return saleAmount;
            }

            public void setSaleAmount(int saleAmount) {
                this.saleAmount = saleAmount;
            }

            public int getSalePrice() {
                return salePrice;
            }

            public void setSalePrice(int salePrice) {
                this.salePrice = salePrice;
            }

            public String getSkuId() {
                return skuId;
            }

            public void setSkuId(String skuId) {
                this.skuId = skuId;
            }

            public String getSkuType() {
                return skuType;
            }

            /**
             * Stores the value unchanged, with no check against any set of allowed types.
             */
            public void setSkuType(String skuType) {
                this.skuType = skuType;
            }
        }
    }
}
