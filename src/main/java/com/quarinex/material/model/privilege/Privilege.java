/*
 * A single privilege identified by a url, which MaterialHomeImageLink.getStatus compares with a
 * link's limitId. It is Parcelable, and url is the only field it writes.
 */
package com.quarinex.material.model.privilege;

import android.os.Parcel;
import android.os.Parcelable;

import base.BaseModel;

public class Privilege implements Parcelable, BaseModel {


    public String url;

    public Privilege() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.url);
    }

    public Privilege(Parcel in) {
        // Reads url back in the position where writeToParcel wrote it. A null url round-trips as
        // null.
        this.url = in.readString();
    }

    public static final Creator<Privilege> CREATOR = new Creator<Privilege>() {
        @Override
        public Privilege createFromParcel(Parcel source) {
            return new Privilege(source);
        }

        @Override
        public Privilege[] newArray(int size) {
            return new Privilege[size];
        }
    };
}
