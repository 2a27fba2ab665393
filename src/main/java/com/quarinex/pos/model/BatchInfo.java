/*
 * Pairs a batch number with a count and makes the pair Parcelable so it can travel in an Android
 * Parcel. writeToParcel writes batchNo then number, and the Parcel constructor, which CREATOR
 * calls, reads them back in that same order.
 */
package com.quarinex.pos.model;

import android.os.Parcel;
import android.os.Parcelable;

import base.BaseModel;

public class BatchInfo implements BaseModel, Parcelable {
    private String batchNo;

    private int number;

    public String getBatchNo() {
        return batchNo;
    }

    public int getNumber() {
        return number;
    }

    public void setBatchNo(String batchNo) {
        this.batchNo = batchNo;
    }

    public void setNumber(int number) {
        this.number = number;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order must match the reads in the Parcel constructor; a swap would read the
        // count's bytes as the string.
        dest.writeString(this.batchNo);
        dest.writeInt(this.number);
    }

    public BatchInfo() {
    }

    public BatchInfo(Parcel in) {
        this.batchNo = in.readString();
        this.number = in.readInt();
    }

    public static final Parcelable.Creator<BatchInfo> CREATOR = new Parcelable.Creator<BatchInfo>() {
        @Override
        public BatchInfo createFromParcel(Parcel source) {
            return new BatchInfo(source);
        }

        @Override
        public BatchInfo[] newArray(int size) {
            return new BatchInfo[size];
        }
    };
}
