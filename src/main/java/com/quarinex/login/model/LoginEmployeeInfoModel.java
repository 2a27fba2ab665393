/*
 * Carries one employee's login profile: identity codes, display name and picture, a store link,
 * and two role flags. Values enter only through the setters and leave through the getters, with no
 * checks or derived state.
 */
package com.quarinex.login.model;

import model.BaseModel;

public class LoginEmployeeInfoModel implements BaseModel {
    private String headPicUrl; // 头像
    private String empCode; // 员工code
    /**
     * Primitive boolean, so it reads false until setStylistFlag(true) is called, and unlike the
     * String fields it can never be null.
     */
    private boolean stylistFlag; //是否是造型师
    private boolean shopManagerFlag; // 是否是店长
    /**
     * String fields start as null, and the setters store null, empty or any other text unchanged.
     */
    private String empName;
    private String ssoUserId;
    private String storeId;
    private String wxQRCode;
    /**
     * Kept as free text; this class enforces no format on it.
     */
    private String avg;

    public String getAvg() {
        return avg;
    }

    public String getEmpCode() {
        return empCode;
    }

    public String getEmpName() {
        return empName;
    }

    public String getHeadPicUrl() {
        return headPicUrl;
    }

    public String getSsoUserId() {
        return ssoUserId;
    }

    public String getStoreId() {
        return storeId;
    }

    public String getWxQRCode() {
        return wxQRCode;
    }

    public boolean isShopManagerFlag() {
        return shopManagerFlag;
    }

    public boolean isStylistFlag() {
        return stylistFlag;
    }

    public void setAvg(String avg) {
        this.avg = avg;
    }

    public void setEmpCode(String empCode) {
        this.empCode = empCode;
    }

    public void setEmpName(String empName) {
        this.empName = empName;
    }

    public void setHeadPicUrl(String headPicUrl) {
        this.headPicUrl = headPicUrl;
    }

    public void setShopManagerFlag(boolean shopManagerFlag) {
        this.shopManagerFlag = shopManagerFlag;
    }

    public void setSsoUserId(String ssoUserId) {
        this.ssoUserId = ssoUserId;
    }

    public void setStoreId(String storeId) {
        this.storeId = storeId;
    }

    public void setStylistFlag(boolean stylistFlag) {
        this.stylistFlag = stylistFlag;
    }

    public void setWxQRCode(String wxQRCode) {
        this.wxQRCode = wxQRCode;
    }
}
