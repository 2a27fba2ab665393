/*
 * Models a reply whose result holds one goods code, an int isBatchNumGoods and a list of detail
 * rows, each with goods, batch, amount, date strings and a count. Every member is a plain accessor
 * except DetailBean.getAmount, which scales the stored amount down by 10000 on every read. All
 * three classes implement Serializable and BaseModel.
 */
package com.quarinex.pos.model;

import base.BaseModel;

import java.io.Serializable;
import java.util.List;

public class SingleValidityPeriodResponse implements Serializable,BaseModel {

    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public void setResult(ResultBean result) {
        this.result = result;
    }

    public static class ResultBean implements Serializable,BaseModel{

        private String goodsCode;
        private int isBatchNumGoods;
        private List<DetailBean> detail;

        public List<DetailBean> getDetail() {
            return detail;
        }

        public String getGoodsCode() {
            return goodsCode;
        }

        public int getIsBatchNumGoods() {
            return isBatchNumGoods;
        }

        public void setDetail(List<DetailBean> detail) {
            this.detail = detail;
        }

        public void setGoodsCode(String goodsCode) {
            this.goodsCode = goodsCode;
        }

        public void setIsBatchNumGoods(int isBatchNumGoods) {
            this.isBatchNumGoods = isBatchNumGoods;
        }

        public static class DetailBean implements Serializable,BaseModel{

            private String goodsCode;
            private String goodsName;
            private String batchNum;
            /**
             * Stored as received; only the getter applies the 10000 divisor.
             */
            private int amount;
            private String productDate;
            private String expirateDate;
            /**
             * count starts at 0 and changes only through setCount; nothing in this class ties it
             * to amount.
             */
            private int count=0;

            public int getAmount() {
                // Integer division by 10000 drops the remainder toward zero: a stored 25000 reads
                // as 2, 9999 reads as 0 and -125000 reads as -12. setAmount stores its argument
                // unscaled, so passing a value from getAmount back into setAmount makes the next
                // read divide again, e.g. 25000 -> 2 -> 0.
                return amount/10000;
            }

            public String getBatchNum() {
                return batchNum;
            }

            public int getCount() {
                return count;
            }

            public String getExpirateDate() {
                return expirateDate;
            }

            public String getGoodsCode() {
                return goodsCode;
            }

            public String getGoodsName() {
                return goodsName;
            }

            public String getProductDate() {
                return productDate;
            }

            public void setAmount(int amount) {
                this.amount = amount;
            }

            public void setBatchNum(String batchNum) {
                this.batchNum = batchNum;
            }

            public void setCount(int count) {
                this.count = count;
            }

            public void setExpirateDate(String expirateDate) {
                this.expirateDate = expirateDate;
            }

            public void setGoodsCode(String goodsCode) {
                this.goodsCode = goodsCode;
            }

            public void setGoodsName(String goodsName) {
                this.goodsName = goodsName;
            }

            public void setProductDate(String productDate) {
                this.productDate = productDate;
            }
        }
    }
}
