/*
 * Request body for adding one main SKU to a shopping cart: MainSkuInfo holds batch and child-SKU
 * lists, and each ChildSkuInfo holds its own batch list. The @JSONField annotations on the getters
 * give fastjson the upper-case keys such as "MainSkuInfo", "BatchNo" and "Num"; from getter names
 * alone it would derive lower-camel keys like "mainSkuInfo". BatchInfo and ChildSkuInfo are also
 * used by AddGiftCarRequest.
 */
package com.quarinex.pos.model;

import com.alibaba.fastjson.annotation.JSONField;

import base.BaseModel;

import java.io.Serializable;
import java.util.ArrayList;

public class AddShopCarRequest implements Serializable, BaseModel {
    /**
     * Unlike the list fields, MainSkuInfo starts null; fastjson leaves null fields out by default,
     * so the key is absent until the setter is called.
     */
    private MainSkuInfo MainSkuInfo;


    @JSONField(name = "MainSkuInfo")
    public AddShopCarRequest.MainSkuInfo getMainSkuInfo() {
        return MainSkuInfo;
    }

    public void setMainSkuInfo(AddShopCarRequest.MainSkuInfo mainSkuInfo) {
        MainSkuInfo = mainSkuInfo;
    }


    public static class MainSkuInfo implements Serializable, BaseModel {
        /**
         * Both lists start empty, so a main SKU with no batches or children serializes as empty
         * arrays, not nulls.
         */
        private ArrayList<AddShopCarRequest.BatchInfo> BatchInfo = new ArrayList<>();
        private ArrayList<AddShopCarRequest.ChildSkuInfo> ChildSkuInfo = new ArrayList<>();

        @JSONField(name = "BatchInfo")
        public ArrayList<AddShopCarRequest.BatchInfo> getBatchInfo() {
            return BatchInfo;
        }

        @JSONField(name = "ChildSkuInfo")
        public ArrayList<AddShopCarRequest.ChildSkuInfo> getChildSkuInfo() {
            return ChildSkuInfo;
        }

        public void setBatchInfo(ArrayList<AddShopCarRequest.BatchInfo> batchInfo) {
            BatchInfo = batchInfo;
        }

        public void setChildSkuInfo(ArrayList<AddShopCarRequest.ChildSkuInfo> childSkuInfo) {
            ChildSkuInfo = childSkuInfo;
        }

    }

    /**
     * A child SKU is identified by ErpCode and carries its own batch list, separate from the main
     * SKU's.
     */
    public static class ChildSkuInfo implements Serializable, BaseModel {
        private ArrayList<AddShopCarRequest.BatchInfo> BatchInfo = new ArrayList<>();
        private String ErpCode;

        @JSONField(name = "BatchInfo")
        public ArrayList<AddShopCarRequest.BatchInfo> getBatchInfo() {
            return BatchInfo;
        }

        @JSONField(name = "ErpCode")
        public String getErpCode() {
            return ErpCode;
        }

        public void setBatchInfo(ArrayList<AddShopCarRequest.BatchInfo> batchInfo) {
            BatchInfo = batchInfo;
        }

        public void setErpCode(String erpCode) {
            ErpCode = erpCode;
        }

    }

    /**
     * One batch row as a batch number plus quantity; Num is a primitive and reads 0 until set.
     */
    public static class BatchInfo implements Serializable, BaseModel {
        private String BatchNo;
        private int Num;

        @JSONField(name = "BatchNo")
        public String getBatchNo() {
            return BatchNo;
        }

        @JSONField(name = "Num")
        public int getNum() {
            return Num;
        }

        public void setBatchNo(String batchNo) {
            BatchNo = batchNo;
        }

        public void setNum(int num) {
            Num = num;
        }
    }

}
