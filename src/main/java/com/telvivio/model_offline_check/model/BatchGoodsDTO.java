/*
 * String-only data holder for a batch record, with getters, setters and Parcelable support so it
 * can travel in Intents or Bundles. The parcel constructor must read the fields in exactly the
 * order writeToParcel writes them.
 */
package com.telvivio.model_offline_check.model;

import android.os.Parcel;
import android.os.Parcelable;

import base.BaseModel;

public class BatchGoodsDTO implements BaseModel,Parcelable {
    /**
     * Only the no-argument constructor keeps this "0". The parcel constructor overwrites it with
     * whatever was written, including null.
     */
    private String amount = "0";
    private String batchNum;
    private String expirateDate;
    private String goodsShelf;
    private String orginialAmount;
    private String productDate;
    private String shelfStr;
    private String validityBarCode;

    /**
     * Android reads this static field to rebuild instances from a Parcel, and newArray only sizes
     * an empty array.
     */
    public static final Creator<BatchGoodsDTO> CREATOR = new Creator<BatchGoodsDTO>() {
        @Override
        public BatchGoodsDTO createFromParcel(Parcel in) {
            return new BatchGoodsDTO(in);
        }

        @Override
        public BatchGoodsDTO[] newArray(int size) {
            return new BatchGoodsDTO[size];
        }
    };

    /**
     * Leaves every field null except amount.
     */
    public BatchGoodsDTO() {
    }

    /**
     * Read order is validityBarCode, batchNum, expirateDate, goodsShelf, productDate,
     * orginialAmount, amount, shelfStr. A new field must go in at the same position here and in
     * writeToParcel, or every later field shifts.
     */
    public BatchGoodsDTO(Parcel in) {
        validityBarCode = in.readString();
        batchNum = in.readString();
        expirateDate = in.readString();
        goodsShelf = in.readString();
        productDate = in.readString();
        orginialAmount = in.readString();
        amount = in.readString();
        shelfStr = in.readString();
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so no content flags are set.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(validityBarCode);
        dest.writeString(batchNum);
        dest.writeString(expirateDate);
        dest.writeString(goodsShelf);
        dest.writeString(productDate);
        dest.writeString(orginialAmount);
        dest.writeString(amount);
        dest.writeString(shelfStr);
    }

    public String getAmount() {
        return this.amount;
    }

    public String getBatchNum() {
        return this.batchNum;
    }

    public String getExpirateDate() {
        return this.expirateDate;
    }

    public String getGoodsShelf() {
        return this.goodsShelf;
    }

    public String getOrginialAmount() {
        return this.orginialAmount;
    }

    public String getProductDate() {
        return this.productDate;
    }

    public String getShelfStr() {
        return this.shelfStr;
    }

    public String getValidityBarCode() {
        return this.validityBarCode;
    }

    /**
     * Stores any string, or null, exactly as given, without parsing or validation.
     */
    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setBatchNum(String batchNum) {
        this.batchNum = batchNum;
    }

    public void setExpirateDate(String expirateDate) {
        this.expirateDate = expirateDate;
    }

    public void setGoodsShelf(String goodsShelf) {
        this.goodsShelf = goodsShelf;
    }

    public void setOrginialAmount(String orginialAmount) {
        this.orginialAmount = orginialAmount;
    }

    public void setProductDate(String productDate) {
        this.productDate = productDate;
    }

    public void setShelfStr(String shelfStr) {
        this.shelfStr = shelfStr;
    }

    public void setValidityBarCode(String validityBarCode) {
        this.validityBarCode = validityBarCode;
    }
}
