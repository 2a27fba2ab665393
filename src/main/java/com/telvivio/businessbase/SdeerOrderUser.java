/*
 * Parcelable record of one person, holding an employee code and name plus picture URL, match
 * count, score, role flags and store, account and QR code values. The code "-1" is reserved for a
 * synthetic entry that stands for all staff, built by instanceAllSdeerUser and recognised by
 * isDefaultAll. The Parcel constructor and writeToParcel must handle the fields in the same order
 * for an object to survive being passed between components.
 */
package com.telvivio.businessbase;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import model.BaseModel;

public class SdeerOrderUser implements Parcelable, BaseModel {
    /**
     * empCode and empName are public and have no accessors; the other fields go through getters
     * and setters.
     */
    public String empCode;
    public String empName;
    private String headPicUrl;
    private int matchCount;
    private String score;
    private boolean shopManagerFlag;
    private String ssoUserId;
    private String storeId;
    private boolean stylistFlag;
    private String wxQRCode;

    public SdeerOrderUser() {
    }
    public SdeerOrderUser(String empCode,String empName) {
        this.empCode = empCode;
        this.empName = empName;
    }

    /**
     * Builds the entry with code "-1" and a fixed display name meaning all staff, for use as an
     * everyone choice.
     */
    public static SdeerOrderUser instanceAllSdeerUser() {
        return new SdeerOrderUser("-1", "全部人员");
    }

    /**
     * TextUtils.equals is null-safe, so a null code simply returns false.
     */
    public static boolean isDefaultAll(String empCode) {
        return TextUtils.equals("-1", empCode);
    }

    /**
     * Reads the fields in the exact order writeToParcel writes them; each boolean comes back from
     * one byte, and any nonzero value means true.
     */
    public SdeerOrderUser(Parcel in) {
        empCode = in.readString();
        empName = in.readString();
        headPicUrl = in.readString();
        matchCount = in.readInt();
        score = in.readString();
        shopManagerFlag = in.readByte() != 0;
        ssoUserId = in.readString();
        storeId = in.readString();
        stylistFlag = in.readByte() != 0;
        wxQRCode = in.readString();
    }

    /**
     * Lets Android rebuild instances, and arrays of them, from a Parcel.
     */
    public static final Creator<SdeerOrderUser> CREATOR = new Creator<SdeerOrderUser>() {
        @Override
        public SdeerOrderUser createFromParcel(Parcel in) {
            return new SdeerOrderUser(in);
        }

        @Override
        public SdeerOrderUser[] newArray(int size) {
            return new SdeerOrderUser[size];
        }
    };

    public String getHeadPicUrl() {
        return headPicUrl;
    }

    public int getMatchCount() {
        return matchCount;
    }

    public String getScore() {
        return score;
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

    public void setHeadPicUrl(String headPicUrl) {
        this.headPicUrl = headPicUrl;
    }

    public void setMatchCount(int matchCount) {
        this.matchCount = matchCount;
    }

    public void setScore(String score) {
        this.score = score;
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

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Booleans are written as a single byte, 1 or 0. A new field must be added at the same
     * position here and in the Parcel constructor.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(empCode);
        dest.writeString(empName);
        dest.writeString(headPicUrl);
        dest.writeInt(matchCount);
        dest.writeString(score);
        dest.writeByte((byte) (shopManagerFlag ? 1 : 0));
        dest.writeString(ssoUserId);
        dest.writeString(storeId);
        dest.writeByte((byte) (stylistFlag ? 1 : 0));
        dest.writeString(wxQRCode);
    }
}
