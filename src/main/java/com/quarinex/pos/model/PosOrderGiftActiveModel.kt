/*
 * Describes a gift activity with its two gift lists. It parcels every field except
 * _isCountCorrect, which comes back as false. Fields are written and read in one fixed order: five
 * strings, then giftNum, then the two typed lists.
 */
package com.quarinex.pos.model

import android.os.Parcel
import android.os.Parcelable
import base.BaseModel

class PosOrderGiftActiveModel() : BaseModel, Parcelable {
    var activeId: String? = null
    var activeType: String? = null
    var activeRule: String? = null
    var activeName: String? = null
    var giftGrantType: String? = null
    var giftNum: Int? = null
    var giftTradeIdList: ArrayList<PosOrderGiftTradeModel>? = null
    var giftList: ArrayList<PosOrderGiftTradeModel>? = null

    /********************辅助属性*****************/
    var _isCountCorrect: Boolean = false

    constructor(parcel: Parcel) : this() {
        activeId = parcel.readString()
        activeType = parcel.readString()
        activeRule = parcel.readString()
        activeName = parcel.readString()
        giftGrantType = parcel.readString()
        // writeValue and readValue keep a null giftNum as null, and the safe cast also yields null
        // if the stored value is not an Int.
        giftNum = parcel.readValue(Int::class.java.classLoader) as? Int
        // The companion object acts as the creator, and a list written as null by writeTypedList
        // reads back as null here.
        giftTradeIdList = parcel.createTypedArrayList(PosOrderGiftTradeModel)
        giftList = parcel.createTypedArrayList(PosOrderGiftTradeModel)
    }

    /**
     * This order must mirror the parcel constructor exactly, or every later field reads misaligned
     * data.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(activeId)
        parcel.writeString(activeType)
        parcel.writeString(activeRule)
        parcel.writeString(activeName)
        parcel.writeString(giftGrantType)
        parcel.writeValue(giftNum)
        parcel.writeTypedList(giftTradeIdList)
        parcel.writeTypedList(giftList)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PosOrderGiftActiveModel> {
        override fun createFromParcel(parcel: Parcel): PosOrderGiftActiveModel {
            return PosOrderGiftActiveModel(parcel)
        }

        override fun newArray(size: Int): Array<PosOrderGiftActiveModel?> {
            return arrayOfNulls(size)
        }
    }
}
