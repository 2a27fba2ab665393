/*
 * Pairs a list of Material items with a list of MaterialTab entries and sends both through a
 * Parcel.
 */
package com.quarinex.material.model;

import android.os.Parcel;
import android.os.Parcelable;

import model.BaseModel;

import java.util.ArrayList;

public class MaterialListResult implements BaseModel, Parcelable {

    public ArrayList<Material> materials;
    /**
     * element holds MaterialTab objects, not MaterialElement.
     */
    public ArrayList<MaterialTab> element;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // materials is written before element, and the Parcel constructor reads them in that order
        // with the matching CREATOR. Each null list comes back null rather than empty.
        dest.writeTypedList(this.materials);
        dest.writeTypedList(this.element);
    }

    public MaterialListResult() {
    }

    public MaterialListResult(Parcel in) {
        this.materials = in.createTypedArrayList(Material.CREATOR);
        this.element = in.createTypedArrayList(MaterialTab.CREATOR);
    }

    public static final Parcelable.Creator<MaterialListResult> CREATOR = new Parcelable.Creator<MaterialListResult>() {
        @Override
        public MaterialListResult createFromParcel(Parcel source) {
            return new MaterialListResult(source);
        }

        @Override
        public MaterialListResult[] newArray(int size) {
            return new MaterialListResult[size];
        }
    };
}
