/*
 * Wraps a single MaterialGoodsModel so it can travel through an Android Parcel. writeToParcel and
 * the Parcel constructor must handle the same field in the same order.
 */
package com.quarinex.material.model;

import android.os.Parcel;
import android.os.Parcelable;

import base.BaseModel;

/**
 * 商品详情
 *
 */

public class ProductDetail implements BaseModel, Parcelable {

    public MaterialGoodsModel result;

    public ProductDetail() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(this.result, flags);
    }

    public ProductDetail(Parcel in) {
        // Passes MaterialGoodsModel's class loader so the nested Parcelable can be rebuilt. A null
        // result that was written reads back as null.
        this.result = in.readParcelable(MaterialGoodsModel.class.getClassLoader());
    }

    public static final Creator<ProductDetail> CREATOR = new Creator<ProductDetail>() {
        @Override
        public ProductDetail createFromParcel(Parcel source) {
            return new ProductDetail(source);
        }

        @Override
        public ProductDetail[] newArray(int size) {
            return new ProductDetail[size];
        }
    };
}
