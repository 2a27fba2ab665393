/*
 * Recommendation record holding a single temp_ids string, carried in Parcels as that one string.
 */
package com.quarinex.material.model;

import android.os.Parcel;
import android.os.Parcelable;

import model.BaseModel;

public class MaterialRecommend implements BaseModel, Parcelable {

    /**
     * Kept as one unsplit string; nothing in this class splits it into separate ids.
     */
    public String temp_ids;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // A null temp_ids is written and read back as null.
        dest.writeString(this.temp_ids);
    }

    public MaterialRecommend() {
    }

    public MaterialRecommend(Parcel in) {
        this.temp_ids = in.readString();
    }

    public static final Parcelable.Creator<MaterialRecommend> CREATOR = new Parcelable.Creator<MaterialRecommend>() {
        @Override
        public MaterialRecommend createFromParcel(Parcel source) {
            return new MaterialRecommend(source);
        }

        @Override
        public MaterialRecommend[] newArray(int size) {
            return new MaterialRecommend[size];
        }
    };
}
