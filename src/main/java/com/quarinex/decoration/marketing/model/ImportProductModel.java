/*
 * Holds one product's id, reference price, name and picture url as Strings, and implements
 * Android's Parcelable so it can travel inside a Parcel. writeToParcel and the Parcel constructor
 * must stay in lockstep, because a Parcel gives values back by position, not by name.
 */
package com.quarinex.decoration.marketing.model;

import android.os.Parcel;
import android.os.Parcelable;

import base.BaseModel;

public class ImportProductModel implements BaseModel, Parcelable {
    private String skuId;
    private String skuReferPrice;
    private String skuName;
    private String skuPicUrl;

    public String getSkuId() {
        return skuId;
    }

    public void setSkuId(String skuId) {
        this.skuId = skuId;
    }

    public String getSkuName() {
        return skuName;
    }

    public void setSkuName(String skuName) {
        this.skuName = skuName;
    }

    public String getSkuPicUrl() {
        return skuPicUrl;
    }

    public void setSkuPicUrl(String skuPicUrl) {
        this.skuPicUrl = skuPicUrl;
    }

    public String getSkuReferPrice() {
        return skuReferPrice;
    }

    public void setSkuReferPrice(String skuReferPrice) {
        this.skuReferPrice = skuReferPrice;
    }

    public ImportProductModel() {

    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Values are written in the order skuId, skuReferPrice, skuName, skuPicUrl. A new field
        // must be written here and read at the same point in the Parcel constructor; otherwise
        // every later string lands in the wrong field.
        dest.writeString(this.skuId);
        dest.writeString(this.skuReferPrice);
        dest.writeString(this.skuName);
        dest.writeString(this.skuPicUrl);
    }

    public ImportProductModel(Parcel in) {
        this.skuId = in.readString();
        this.skuReferPrice = in.readString();
        this.skuName = in.readString();
        this.skuPicUrl = in.readString();
    }

    /**
     * Android finds this public static CREATOR field by name to rebuild instances. newArray only
     * allocates an array whose slots are all null.
     */
    public static final Parcelable.Creator<ImportProductModel> CREATOR = new Parcelable.Creator<ImportProductModel>() {
        @Override
        public ImportProductModel createFromParcel(Parcel source) {
            return new ImportProductModel(source);
        }

        @Override
        public ImportProductModel[] newArray(int size) {
            return new ImportProductModel[size];
        }
    };
}
