/*
 * Wrapper around a list of Privilege objects, parcelled as a typed list through Privilege.CREATOR.
 */
package com.quarinex.material.model.privilege;

import android.os.Parcel;
import android.os.Parcelable;

import base.BaseModel;

import java.util.ArrayList;

public class Privileges implements Parcelable, BaseModel {


    public ArrayList<Privilege> result;

    public Privileges() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeTypedList writes a count and then each element, so the Parcel constructor must
        // rebuild the list with createTypedArrayList and the same creator. A null list is written
        // as -1 and reads back as null.
        dest.writeTypedList(this.result);
    }

    public Privileges(Parcel in) {
        this.result = in.createTypedArrayList(Privilege.CREATOR);
    }

    public static final Parcelable.Creator<Privileges> CREATOR = new Parcelable.Creator<Privileges>() {
        @Override
        public Privileges createFromParcel(Parcel source) {
            return new Privileges(source);
        }

        @Override
        public Privileges[] newArray(int size) {
            return new Privileges[size];
        }
    };
}
