/*
 * Carries the parameters of a write-off request for a reservation: the reservation number and uid,
 * the store doing the write-off, the salesperson and the creator, and a device type. It is
 * Parcelable so it can be placed in an Intent or Bundle, and its nine strings are written and read
 * in declaration order.
 */
package com.telvivio.businessbase;

import android.os.Parcel;
import android.os.Parcelable;

import model.BaseModel;

/**
 * 核销请求参数
 */
public class BookingUseItemRequest implements Parcelable, BaseModel {
    public String reservationNumber;//预约核销编号

    public String reservationUid;//uid

    public String useStoreCode;//核销门店code

    public String useStoreName;//核销门店名称

    public String salesPin;//销售PIN

    public String salesPinName;//销售人员名称

    public String createPin;//创建人PIN

    public String createPinName;//创建人名称

    public String deviceType;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Each string is written in the same order the Parcel constructor reads it; a reordered
        // line would silently swap values, such as store code with store name.
        dest.writeString(this.reservationNumber);
        dest.writeString(this.reservationUid);
        dest.writeString(this.useStoreCode);
        dest.writeString(this.useStoreName);
        dest.writeString(this.salesPin);
        dest.writeString(this.salesPinName);
        dest.writeString(this.createPin);
        dest.writeString(this.createPinName);
        dest.writeString(this.deviceType);
    }

    public BookingUseItemRequest() {
    }

    /**
     * Reads the nine strings in the order they were written; null fields come back as null.
     */
    public BookingUseItemRequest(Parcel in) {
        this.reservationNumber = in.readString();
        this.reservationUid = in.readString();
        this.useStoreCode = in.readString();
        this.useStoreName = in.readString();
        this.salesPin = in.readString();
        this.salesPinName = in.readString();
        this.createPin = in.readString();
        this.createPinName = in.readString();
        this.deviceType = in.readString();
    }

    public static final Creator<BookingUseItemRequest> CREATOR = new Creator<BookingUseItemRequest>() {
        @Override
        public BookingUseItemRequest createFromParcel(Parcel source) {
            return new BookingUseItemRequest(source);
        }

        @Override
        public BookingUseItemRequest[] newArray(int size) {
            return new BookingUseItemRequest[size];
        }
    };
}
