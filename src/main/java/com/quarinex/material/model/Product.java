/*
 * Product record of ten string fields covering goods identity, pricing, reward text and a picture.
 * All are public and are carried through Parcels by writing each string and reading them back in
 * the identical order.
 */
package com.quarinex.material.model;

import android.os.Parcel;
import android.os.Parcelable;

import model.BaseModel;

public class Product implements BaseModel, Parcelable {

    public String goods_sku;
    public String goods_name;
    public String goods_image;
    public String goods_barcode;
    /**
     * goods_price and price are separate fields; nothing here copies one into the other.
     */
    public String goods_price;

    public String rewardShortInfo;
    public String rewardInfo;
    public String price;
    public String pic_url;
    public String skutitle;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The ten writes map one-to-one onto the ten reads in the Parcel constructor. Because
        // every field is a string, an order mismatch would swap values silently rather than fail.
        dest.writeString(this.goods_sku);
        dest.writeString(this.goods_name);
        dest.writeString(this.goods_image);
        dest.writeString(this.goods_barcode);
        dest.writeString(this.goods_price);
        dest.writeString(this.rewardShortInfo);
        dest.writeString(this.rewardInfo);
        dest.writeString(this.price);
        dest.writeString(this.pic_url);
        dest.writeString(this.skutitle);
    }

    public Product() {
    }

    public Product(Parcel in) {
        this.goods_sku = in.readString();
        this.goods_name = in.readString();
        this.goods_image = in.readString();
        this.goods_barcode = in.readString();
        this.goods_price = in.readString();
        this.rewardShortInfo = in.readString();
        this.rewardInfo = in.readString();
        this.price = in.readString();
        this.pic_url = in.readString();
        this.skutitle = in.readString();
    }

    public static final Parcelable.Creator<Product> CREATOR = new Parcelable.Creator<Product>() {
        @Override
        public Product createFromParcel(Parcel source) {
            return new Product(source);
        }

        @Override
        public Product[] newArray(int size) {
            return new Product[size];
        }
    };
}
