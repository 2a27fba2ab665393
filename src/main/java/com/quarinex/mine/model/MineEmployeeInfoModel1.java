/*
 * Holds one employee's profile values as strings, plus two role flags, each behind a getter and
 * setter with no checks. All the getters come first and all the setters after, so changing a field
 * means editing both blocks.
 */
package com.quarinex.mine.model;

import base.BaseModel;

public class MineEmployeeInfoModel1 implements BaseModel {

    private String wxQRCode;
    private String ssoUserId;
    private String empName;
    private String headPicUrl;
    private String avg;
    /**
     * Store id and employee code are text, so leading zeros survive and "007" and "7" count as
     * different values.
     */
    private String storeId;
    private String empCode;
    private boolean stylistFlag;//是否导购员。true:是导购员
    private boolean shopManagerFlag;//店长标识。true: 是店长

    public String getWxQRCode() {
        return wxQRCode;
    }

    public String getSsoUserId() {
        return ssoUserId;
    }

    public String getEmpName() {
        return empName;
    }

    public String getHeadPicUrl() {
        return headPicUrl;
    }

    public String getAvg() {
        return avg;
    }

    public String getStoreId() {
        return storeId;
    }

    public String getEmpCode() {
        return empCode;
    }

    public boolean isStylistFlag() {
        return stylistFlag;
    }

    public boolean isShopManagerFlag() {
        return shopManagerFlag;
    }

    public void setWxQRCode(String wxQRCode) {
        this.wxQRCode = wxQRCode;
    }

    public void setSsoUserId(String ssoUserId) {
        this.ssoUserId = ssoUserId;
    }

    public void setEmpName(String empName) {
        this.empName = empName;
    }

    public void setHeadPicUrl(String headPicUrl) {
        this.headPicUrl = headPicUrl;
    }

    public void setAvg(String avg) {
        this.avg = avg;
    }

    public void setStoreId(String storeId) {
        this.storeId = storeId;
    }

    public void setEmpCode(String empCode) {
        this.empCode = empCode;
    }

    /**
     * Both flags are primitive booleans. An instance whose setters were never called therefore
     * reports false from isStylistFlag and isShopManagerFlag, which looks the same as an explicit
     * false.
     */
    public void setStylistFlag(boolean stylistFlag) {
        this.stylistFlag = stylistFlag;
    }

    public void setShopManagerFlag(boolean shopManagerFlag) {
        this.shopManagerFlag = shopManagerFlag;
    }
}
