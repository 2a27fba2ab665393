/*
 * Request body pairing a pool id with a list of sku entries, each holding a sku id and an order
 * number.
 */
package com.quarinex.decoration.editer.model;

import base.BaseModel;

import java.util.List;

public class EditPoolGoodsRequest implements BaseModel {

    private String poolId;
    private List<SkuListBean> skuList;

    /**
     * Empties the stored list in place, so the list passed to setSkuList is emptied too; it must
     * be set first, as no list exists by default.
     */
    public void clear() {
        skuList.clear();
    }

    public String getPoolId() {
        return poolId;
    }

    public List<SkuListBean> getSkuList() {
        return skuList;
    }

    public void setPoolId(String poolId) {
        this.poolId = poolId;
    }

    public void setSkuList(List<SkuListBean> skuList) {
        this.skuList = skuList;
    }

    public static class SkuListBean implements BaseModel {

        private int order;
        private String skuId;

        public int getOrder() {
            return order;
        }

        public String getSkuId() {
            return skuId;
        }

        public void setOrder(int order) {
            this.order = order;
        }

        public void setSkuId(String skuId) {
            this.skuId = skuId;
        }
    }
}
