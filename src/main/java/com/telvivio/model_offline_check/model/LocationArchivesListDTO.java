/*
 * Parcelable holder for three strings: amount, name and code, written and read in that order.
 */
package com.telvivio.model_offline_check.model;

import android.os.Parcel;
import android.os.Parcelable;

import base.BaseModel;

public class LocationArchivesListDTO implements BaseModel,Parcelable {
    private String amount;
    private String locationName;
    private String locationCode;

    /**
     * Android uses this to recreate instances from a Parcel.
     */
    public static final Creator<LocationArchivesListDTO> CREATOR = new Creator<LocationArchivesListDTO>() {
        @Override
        public LocationArchivesListDTO createFromParcel(Parcel in) {
            return new LocationArchivesListDTO(in);
        }

        @Override
        public LocationArchivesListDTO[] newArray(int size) {
            return new LocationArchivesListDTO[size];
        }
    };

    /**
     * This is the class's only constructor, so instances come from a parcel. The read order must
     * match writeToParcel.
     */
    public LocationArchivesListDTO(Parcel in) {
        amount = in.readString();
        locationName = in.readString();
        locationCode = in.readString();
    }

    public String getAmount() {
        return amount;
    }

    public String getLocationCode() {
        return locationCode;
    }

    public String getLocationName() {
        return locationName;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setLocationCode(String locationCode) {
        this.locationCode = locationCode;
    }

    public void setLocationName(String locationName) {
        this.locationName = locationName;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(amount);
        dest.writeString(locationName);
        dest.writeString(locationCode);
    }
}
