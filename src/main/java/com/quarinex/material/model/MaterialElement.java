/*
 * Small element record with an id and a name, passed in Parcels by writing both strings and
 * reading them back in the same order.
 */
package com.quarinex.material.model;

import android.os.Parcel;
import android.os.Parcelable;

import model.BaseModel;

public class MaterialElement implements BaseModel, Parcelable {

    public String element_id;
    public String name;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // element_id must stay first on both sides. Swapping the order here without also swapping
        // it in the constructor would silently exchange id and name, since both are strings.
        dest.writeString(this.element_id);
        dest.writeString(this.name);
    }

    public MaterialElement() {
    }

    public MaterialElement(Parcel in) {
        this.element_id = in.readString();
        this.name = in.readString();
    }

    public static final Creator<MaterialElement> CREATOR = new Creator<MaterialElement>() {
        @Override
        public MaterialElement createFromParcel(Parcel source) {
            return new MaterialElement(source);
        }

        @Override
        public MaterialElement[] newArray(int size) {
            return new MaterialElement[size];
        }
    };
}
