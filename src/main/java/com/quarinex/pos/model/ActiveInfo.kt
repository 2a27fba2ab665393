/*
 * Holds one promotion entry, a tag plus its rule text, and carries it between Android components
 * as a Parcelable. CREATOR rebuilds each instance through the Parcel constructor, which must read
 * the two strings in the order writeToParcel writes them.
 */
package com.quarinex.pos.model

import android.os.Parcel
import android.os.Parcelable
import base.BaseModel

class ActiveInfo() : BaseModel, Parcelable {
    /**
     * 活动所在标签
     */
    var activeType: String? = null
    /**
     * 活动文本
     */
    var activeRule: String? = null

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(activeType)
        parcel.writeString(activeRule)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Reads activeType before activeRule, the same order as writeToParcel, and either one can come
     * back null.
     */
    constructor(parcel: Parcel) : this() {
        activeType = parcel.readString()
        activeRule = parcel.readString()
    }

    companion object CREATOR : Parcelable.Creator<ActiveInfo> {
        override fun createFromParcel(parcel: Parcel): ActiveInfo {
            return ActiveInfo(parcel)
        }

        override fun newArray(size: Int): Array<ActiveInfo?> {
            return arrayOfNulls(size)
        }
    }
}
