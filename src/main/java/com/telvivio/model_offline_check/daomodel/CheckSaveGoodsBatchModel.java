/*
 * Carries one batch entry of a counted goods line: a quantity, batch number, validity code and two
 * dates. It can be flattened into an Android Parcel and rebuilt from one. writeToParcel and the
 * Parcel constructor handle the five strings in one fixed order, and CREATOR is how the platform
 * reaches that constructor. CheckSaveGoodsModel uses this CREATOR to rebuild its batch list.
 */
package com.telvivio.model_offline_check.daomodel;

import android.os.Parcel;
import android.os.Parcelable;

import base.BaseModel;

public class CheckSaveGoodsBatchModel  implements Parcelable,BaseModel {
    /**
     * All five values are strings, including amount and the dates, so nothing here checks their
     * format.
     */
    public String amount;
    public String batchNum;
    public String validityBarCode;
    public String productDate;
    public String expirateDate;

    public CheckSaveGoodsBatchModel(String amount, String batchNum, String validityBarCode, String productDate, String expirateDate) {
        this.amount = amount;
        this.batchNum = batchNum;
        this.validityBarCode = validityBarCode;
        this.productDate = productDate;
        this.expirateDate = expirateDate;
    }

    public CheckSaveGoodsBatchModel() {
    }

    public String getAmount() {
        return amount;
    }

    public String getBatchNum() {
        return batchNum;
    }

    public String getExpirateDate() {
        return expirateDate;
    }

    public String getProductDate() {
        return productDate;
    }

    public String getValidityBarCode() {
        return validityBarCode;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setBatchNum(String batchNum) {
        this.batchNum = batchNum;
    }

    public void setExpirateDate(String expirateDate) {
        this.expirateDate = expirateDate;
    }

    public void setProductDate(String productDate) {
        this.productDate = productDate;
    }

    public void setValidityBarCode(String validityBarCode) {
        this.validityBarCode = validityBarCode;
    }

    /**
     * Returns 0 because the object holds no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(this.amount);
        parcel.writeString(this.batchNum);
        parcel.writeString(this.validityBarCode);
        parcel.writeString(this.productDate);
        parcel.writeString(this.expirateDate);
    }

    public CheckSaveGoodsBatchModel(Parcel parcel) {
        this.amount = parcel.readString();
        this.batchNum = parcel.readString();
        this.validityBarCode = parcel.readString();
        this.productDate = parcel.readString();
        this.expirateDate = parcel.readString();
    }

    /**
     * Android uses this static field to rebuild single objects and typed arrays of this class,
     * including the createTypedArrayList call in CheckSaveGoodsModel.
     */
    public static final Creator<CheckSaveGoodsBatchModel> CREATOR = new Creator<CheckSaveGoodsBatchModel>() {
        @Override
        public CheckSaveGoodsBatchModel createFromParcel(Parcel parcel) {
            return new CheckSaveGoodsBatchModel(parcel);
        }

        @Override
        public CheckSaveGoodsBatchModel[] newArray(int i) {
            return new CheckSaveGoodsBatchModel[i];
        }
    };
}
