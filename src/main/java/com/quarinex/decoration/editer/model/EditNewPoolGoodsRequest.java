/*
 * Request body pairing a phase id with a list of sku entries, each holding a sku id, a sort number
 * and a source.
 */
package com.quarinex.decoration.editer.model;

import base.BaseModel;

import java.util.List;

public class EditNewPoolGoodsRequest implements BaseModel {

    private String phaseId;
    private List<SkuListBean> phaseSkuList;

    /**
     * Empties the stored list in place, so any caller holding that same list sees it empty; the
     * list must be set before calling.
     */
    public void clear() {
        phaseSkuList.clear();
    }

    public String getPhaseId() {
        return phaseId;
    }

    public List<SkuListBean> getPhaseSkuList() {
        return phaseSkuList;
    }

    public void setPhaseId(String phaseId) {
        this.phaseId = phaseId;
    }

    public void setPhaseSkuList(List<SkuListBean> skuList) {
        this.phaseSkuList = skuList;
    }

    public static class SkuListBean implements BaseModel {

        private String skuId;
        private int sort;
        /**
         * long here, while NewProductListResponse.ListBean keeps source as int.
         */
        private long source;

        public String getSkuId() {
            return skuId;
        }

        public int getSort() {
            return sort;
        }

        public long getSource() {
            return source;
        }

        public void setSkuId(String skuId) {
            this.skuId = skuId;
        }

        public void setSort(int sort) {
            this.sort = sort;
        }

        public void setSource(long source) {
            this.source = source;
        }
    }
}
