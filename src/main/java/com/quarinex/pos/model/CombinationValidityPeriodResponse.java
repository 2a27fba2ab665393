/*
 * Holds validity-period results for several goods as a list of ResultBean, each with a goods code,
 * an int batch flag and a detail list. It is Serializable, so Java serialization works only when
 * the lists and their elements are serializable too.
 */
package com.quarinex.pos.model;

import base.BaseModel;

import java.io.Serializable;
import java.util.List;

public class CombinationValidityPeriodResponse implements Serializable, BaseModel {

    private List<ResultBean> result;

    public List<ResultBean> getResult() {
        return result;
    }

    public void setResult(List<ResultBean> result) {
        this.result = result;
    }

    public static class ResultBean implements Serializable, BaseModel {
        /**
         * Reuses the detail type nested in SingleValidityPeriodResponse2.ResultBean instead of
         * declaring its own, so any change to that type changes this response too.
         */
        private List<SingleValidityPeriodResponse2.ResultBean.DetailListBean> detailList;
        private String goodsCode;
        private int isBatchNumGoods;

        public List<SingleValidityPeriodResponse2.ResultBean.DetailListBean> getDetailList() {
            return detailList;
        }

        public void setDetailList(List<SingleValidityPeriodResponse2.ResultBean.DetailListBean> detailList) {
            this.detailList = detailList;
        }

        public String getGoodsCode() {
            return goodsCode;
        }

        public void setGoodsCode(String goodsCode) {
            this.goodsCode = goodsCode;
        }

        public int getIsBatchNumGoods() {
            return isBatchNumGoods;
        }

        public void setIsBatchNumGoods(int isBatchNumGoods) {
            this.isBatchNumGoods = isBatchNumGoods;
        }
    }
}
