/*
 * Carries a discount reason's code, name and remark between Android components as a Parcelable.
 * Each field starts as an empty string but can be read back as null, and CREATOR rebuilds
 * instances through the Parcel constructor.
 */
package com.quarinex.pos.model

import android.os.Parcel
import android.os.Parcelable
import base.BaseModel

class DiscountRemark() :Parcelable, BaseModel{
    var code:String? = ""
    var name:String? = ""
    var remark:String?=""
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(code)
        parcel.writeString(name)
        parcel.writeString(remark)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Reads code, name and remark in the same order writeToParcel writes them; changing only one
     * side misaligns every field.
     */
    constructor(parcel: Parcel) : this() {
        code = parcel.readString()
        name = parcel.readString()
        remark = parcel.readString()
    }

    companion object CREATOR : Parcelable.Creator<DiscountRemark> {
        override fun createFromParcel(parcel: Parcel): DiscountRemark {
            return DiscountRemark(parcel)
        }

        override fun newArray(size: Int): Array<DiscountRemark?> {
            return arrayOfNulls(size)
        }
    }


}
