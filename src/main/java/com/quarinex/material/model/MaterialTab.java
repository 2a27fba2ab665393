/*
 * Tab record with element_id, name and category_id, used in the lists of Categorys and
 * MaterialListResult. The Parcel code writes the three strings and reads them back in the same
 * order.
 */
package com.quarinex.material.model;

import android.os.Parcel;
import android.os.Parcelable;

import model.BaseModel;

public class MaterialTab implements BaseModel, Parcelable {

    public String element_id;
    public String name;
    public String category_id;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // All three fields are strings, so an order mismatch between this method and the
        // constructor would swap values without any error.
        dest.writeString(this.element_id);
        dest.writeString(this.name);
        dest.writeString(this.category_id);
    }

    public MaterialTab() {
    }

    public MaterialTab(Parcel in) {
        this.element_id = in.readString();
        this.name = in.readString();
        this.category_id = in.readString();
    }

    public static final Parcelable.Creator<MaterialTab> CREATOR = new Parcelable.Creator<MaterialTab>() {
        @Override
        public MaterialTab createFromParcel(Parcel source) {
            return new MaterialTab(source);
        }

        @Override
        public MaterialTab[] newArray(int size) {
            return new MaterialTab[size];
        }
    };

}
