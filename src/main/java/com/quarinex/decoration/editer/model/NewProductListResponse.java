/*
 * Response holding a phase id, a pool id and a list of product rows. Each ListBean row repeats
 * phaseId and poolId and adds sku, spu, barcode, codes, prices, stock, status and create and
 * update fields, all with plain accessors and no checks. Prices and profit are kept as strings, so
 * no rounding happens here, while counts and ids are int and the two times are long.
 */
package com.quarinex.decoration.editer.model;

import base.BaseModel;

import java.util.List;

public class NewProductListResponse implements BaseModel {

    private String phaseId;
    private String poolId;
    /**
     * No initializer, so getList returns null until setList runs; the getter hands back the stored
     * list itself, so edits through it change this response.
     */
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public String getPhaseId() {
        return phaseId;
    }

    public String getPoolId() {
        return poolId;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public void setPhaseId(String phaseId) {
        this.phaseId = phaseId;
    }

    public void setPoolId(String poolId) {
        this.poolId = poolId;
    }

    /**
     * Each row carries its own phaseId and poolId, so rows keep them when read apart from this
     * response.
     */
    public static class ListBean implements BaseModel {

        private String barcode;
        private int brandId;
        private int categoryId;
        private String createPin;
        /**
         * Held as long, so values beyond int range fit; the same holds for updateTime.
         */
        private long createTime;
        private String erpCode;
        private String goodsNo;
        /**
         * int, unlike skuId and spuId, which are strings.
         */
        private int id;
        private String mainUrl;
        private String phaseId;
        private String platformId;
        private String poolId;
        /**
         * profit, promotionPrice and salePrice are strings taken as given, so arithmetic on them
         * needs parsing by the caller.
         */
        private String profit;
        private String promotionPrice;
        private String salePrice;
        /**
         * saleStaus is a separate int from status; both start at 0 and nothing here links them.
         */
        private int saleStaus;
        private String skuId;
        private String skuName;
        /**
         * int, matching EditNewPoolGoodsRequest.SkuListBean.sort, so it copies over directly.
         */
        private int sort;
        /**
         * int here while EditNewPoolGoodsRequest.SkuListBean keeps source as long, so copying a
         * row's source there widens without loss.
         */
        private int source;
        private String spuId;
        private int status;
        /**
         * Plain int count, 0 until set; no bound such as non-negative is enforced.
         */
        private int stockNum;
        /**
         * createPin and updatePin are strings paired with createTime and updateTime; nothing here
         * keeps them in step.
         */
        private String updatePin;
        private long updateTime;

        public String getBarcode() {
            return barcode;
        }

        public int getBrandId() {
            return brandId;
        }

        public int getCategoryId() {
            return categoryId;
        }

        public String getCreatePin() {
            return createPin;
        }

        public long getCreateTime() {
            return createTime;
        }

        public String getErpCode() {
            return erpCode;
        }

        public String getGoodsNo() {
            return goodsNo;
        }

        public int getId() {
            return id;
        }

        public String getMainUrl() {
            return mainUrl;
        }

        public String getPhaseId() {
            return phaseId;
        }

        public String getPlatformId() {
            return platformId;
        }

        public String getPoolId() {
            return poolId;
        }

        public String getProfit() {
            return profit;
        }

        public String getPromotionPrice() {
            return promotionPrice;
        }

        public String getSalePrice() {
            return salePrice;
        }

        public int getSaleStaus() {
            return saleStaus;
        }

        public String getSkuId() {
            return skuId;
        }

        public String getSkuName() {
            return skuName;
        }

        public int getSort() {
            return sort;
        }

        public int getSource() {
            return source;
        }

        public String getSpuId() {
            return spuId;
        }

        public int getStatus() {
            return status;
        }

        public int getStockNum() {
            return stockNum;
        }

        public String getUpdatePin() {
            return updatePin;
        }

        public long getUpdateTime() {
            return updateTime;
        }

        public void setBarcode(String barcode) {
            this.barcode = barcode;
        }

        public void setBrandId(int brandId) {
            this.brandId = brandId;
        }

        public void setCategoryId(int categoryId) {
            this.categoryId = categoryId;
        }

        public void setCreatePin(String createPin) {
            this.createPin = createPin;
        }

        public void setCreateTime(long createTime) {
            this.createTime = createTime;
        }

        public void setErpCode(String erpCode) {
            this.erpCode = erpCode;
        }

        public void setGoodsNo(String goodsNo) {
            this.goodsNo = goodsNo;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setMainUrl(String mainUrl) {
            this.mainUrl = mainUrl;
        }

        public void setPhaseId(String phaseId) {
            this.phaseId = phaseId;
        }

        public void setPlatformId(String platformId) {
            this.platformId = platformId;
        }

        public void setPoolId(String poolId) {
            this.poolId = poolId;
        }

        public void setProfit(String profit) {
            this.profit = profit;
        }

        public void setPromotionPrice(String promotionPrice) {
            this.promotionPrice = promotionPrice;
        }

        public void setSalePrice(String salePrice) {
            this.salePrice = salePrice;
        }

        public void setSaleStaus(int saleStaus) {
            this.saleStaus = saleStaus;
        }

        public void setSkuId(String skuId) {
            this.skuId = skuId;
        }

        public void setSkuName(String skuName) {
            this.skuName = skuName;
        }

        public void setSort(int sort) {
            this.sort = sort;
        }

        /**
         * Takes an int, so a long source from elsewhere must be narrowed by the caller before it
         * can be stored.
         */
        public void setSource(int source) {
            this.source = source;
        }

        public void setSpuId(String spuId) {
            this.spuId = spuId;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public void setStockNum(int stockNum) {
            this.stockNum = stockNum;
        }

        public void setUpdatePin(String updatePin) {
            this.updatePin = updatePin;
        }

        public void setUpdateTime(long updateTime) {
            this.updateTime = updateTime;
        }
    }
}
