/*
 * Request body listing gift items to add to a cart, where each GiftInfo has an ERP code, a SKU id,
 * a quantity and its own batch and child-SKU lists. It reuses the BatchInfo and ChildSkuInfo
 * nested types of AddShopCarRequest, so a change to those types changes this request's content
 * too.
 */
package com.quarinex.pos.model;

import base.BaseModel;

import java.io.Serializable;
import java.util.ArrayList;

public class AddGiftCarRequest implements Serializable, BaseModel {

    /**
     * The list starts empty, not null, but the setter stores whatever it is given, including null.
     */
    private ArrayList<GiftInfo> GiftInfoList = new ArrayList<>();

    public ArrayList<GiftInfo> getGiftInfoList() {
        return GiftInfoList;
    }

    public void setGiftInfoList(ArrayList<GiftInfo> giftInfoList) {
        GiftInfoList = giftInfoList;
    }

    public static class GiftInfo implements Serializable, BaseModel {
        /**
         * Each gift starts with empty batch and child lists, while Num and SkuId read 0 until set.
         */
        private ArrayList<AddShopCarRequest.BatchInfo> BatchInfo = new ArrayList<>();
        private ArrayList<AddShopCarRequest.ChildSkuInfo> ChildSkuInfo = new ArrayList<>();
        private String ErpCode;
        private int Num;
        private int SkuId;

        public ArrayList<AddShopCarRequest.BatchInfo> getBatchInfo() {
            return BatchInfo;
        }

        public ArrayList<AddShopCarRequest.ChildSkuInfo> getChildSkuInfo() {
            return ChildSkuInfo;
        }

        public String getErpCode() {
            return ErpCode;
        }

        public int getNum() {
            return Num;
        }

        public int getSkuId() {
            return SkuId;
        }

        public void setBatchInfo(ArrayList<AddShopCarRequest.BatchInfo> batchInfo) {
            BatchInfo = batchInfo;
        }

        public void setChildSkuInfo(ArrayList<AddShopCarRequest.ChildSkuInfo> childSkuInfo) {
            ChildSkuInfo = childSkuInfo;
        }

        public void setErpCode(String erpCode) {
            ErpCode = erpCode;
        }

        public void setNum(int num) {
            Num = num;
        }

        public void setSkuId(int skuId) {
            SkuId = skuId;
        }
    }
}
