/*
 * Carries the fields of a write-off request: member uid, useNo, store code and name, orderCode,
 * createPin and createPinName, and useList of UseListBean entries. deviceType starts as "3" and is
 * the only field with a preset value; every other field stays null until set. Each UseListBean
 * names a line by id and memServicePkgMasId and carries skuType, useNum, usePrice and the
 * salesPin/salesPinName pair, all as Strings.
 */
package com.quarinex.pos.model;

import base.BaseModel;

import java.util.List;

public class PosWriteOffRequest implements BaseModel {
    private String uid;
    /**
     * Preset to "3"; setDeviceType overwrites it, null included.
     */
    private String deviceType = "3";
    private String useNo;
    private String useStoreCode;
    private String useStoreName;
    private String orderCode;
    private String createPin;
    private String createPinName;
    /**
     * Null until setUseList is called; no empty list is created here.
     */
    private List<UseListBean> useList;

    public String getCreatePin() {
        return createPin;
    }

    public String getCreatePinName() {
        return createPinName;
    }

    public String getDeviceType() {
        return deviceType;
    }

    public String getOrderCode() {
        return orderCode;
    }

    public String getUid() {
        return uid;
    }

    public List<UseListBean> getUseList() {
        return useList;
    }

    public String getUseNo() {
        return useNo;
    }

    public String getUseStoreCode() {
        return useStoreCode;
    }

    public String getUseStoreName() {
        return useStoreName;
    }

    public void setCreatePin(String createPin) {
        this.createPin = createPin;
    }

    public void setCreatePinName(String createPinName) {
        this.createPinName = createPinName;
    }

    public void setDeviceType(String deviceType) {
        this.deviceType = deviceType;
    }

    public void setOrderCode(String orderCode) {
        this.orderCode = orderCode;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public void setUseList(List<UseListBean> useList) {
        this.useList = useList;
    }

    public void setUseNo(String useNo) {
        this.useNo = useNo;
    }

    public void setUseStoreCode(String useStoreCode) {
        this.useStoreCode = useStoreCode;
    }

    public void setUseStoreName(String useStoreName) {
        this.useStoreName = useStoreName;
    }

    /**
     * One line to write off; useNum and usePrice are Strings, so an int quantity or amount such as
     * ItemListBean's count or getConsumption result must be turned into text before it is stored
     * here. id and memServicePkgMasId share their names with fields of ItemListBean, and unlike
     * the beans of PosWriteOffModel neither this class nor the request implements Serializable.
     */
    public static class UseListBean implements BaseModel {

        private String id;
        private String memServicePkgMasId;
        private String skuType;
        private String useNum;
        private String usePrice;
        private String salesPin;
        private String salesPinName;

        public String getId() {
            return id;
        }

        public String getMemServicePkgMasId() {
            return memServicePkgMasId;
        }

        public String getSkuType() {
            return skuType;
        }

        public String getUseNum() {
            return useNum;
        }

        public String getUsePrice() {
            return usePrice;
        }

        public String getSalesPin() {
            return salesPin;
        }

        public String getSalesPinName() {
            return salesPinName;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setMemServicePkgMasId(String memServicePkgMasId) {
            this.memServicePkgMasId = memServicePkgMasId;
        }

        public void setSkuType(String skuType) {
            this.skuType = skuType;
        }

        public void setUseNum(String useNum) {
            this.useNum = useNum;
        }

        public void setUsePrice(String usePrice) {
            this.usePrice = usePrice;
        }

        public void setSalesPin(String salesPin) {
            this.salesPin = salesPin;
        }

        public void setSalesPinName(String salesPinName) {
            this.salesPinName = salesPinName;
        }
    }
}
