/*
 * Holds a list of MaterialTab entries and carries it across Android Parcels. writeToParcel writes
 * the list as one typed list, and the Parcel constructor rebuilds it with MaterialTab.CREATOR.
 */
package com.quarinex.material.model;

import android.os.Parcel;
import android.os.Parcelable;

import model.BaseModel;

import java.util.ArrayList;

public class Categorys implements BaseModel, Parcelable {

    public ArrayList<MaterialTab> categorys;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // A null list is written as a marker and read back as null rather than empty, so readers
        // of categorys must handle null.
        dest.writeTypedList(this.categorys);
    }

    public Categorys() {
    }

    public Categorys(Parcel in) {
        this.categorys = in.createTypedArrayList(MaterialTab.CREATOR);
    }

    public static final Creator<Categorys> CREATOR = new Creator<Categorys>() {
        @Override
        public Categorys createFromParcel(Parcel source) {
            return new Categorys(source);
        }

        @Override
        public Categorys[] newArray(int size) {
            return new Categorys[size];
        }
    };
}
