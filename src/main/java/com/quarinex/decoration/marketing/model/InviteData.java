/*
 * Carries a qr_url and text pair of Strings, and is Parcelable using the same positional scheme:
 * qr_url is written first, then text, and they are read back in that order.
 */
package com.quarinex.decoration.marketing.model;

import android.os.Parcel;
import android.os.Parcelable;

import base.BaseModel;

public class InviteData implements BaseModel, Parcelable {
    private String qr_url;
    private String text;
    public InviteData() {

    }

    public String getQr_url() {
        return qr_url;
    }

    public void setQr_url(String qr_url) {
        this.qr_url = qr_url;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Both values are Strings, so swapping these two writes without swapping the reads in
        // InviteData(Parcel) would silently exchange qr_url and text, and no type check would
        // catch it.
        dest.writeString(this.qr_url);
        dest.writeString(this.text);
    }

    public InviteData(Parcel in) {
        this.qr_url = in.readString();
        this.text = in.readString();
    }

    public static final Parcelable.Creator<InviteData> CREATOR = new Parcelable.Creator<InviteData>() {
        @Override
        public InviteData createFromParcel(Parcel source) {
            return new InviteData(source);
        }

        @Override
        public InviteData[] newArray(int size) {
            return new InviteData[size];
        }
    };
}
