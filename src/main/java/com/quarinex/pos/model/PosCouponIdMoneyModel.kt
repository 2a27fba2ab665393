package com.quarinex.pos.model

import android.os.Parcel
import android.os.Parcelable
import base.BaseModel

data class PosCouponIdMoneyModel(
        var couponId: String,
        var couponMoney: String,
        var isUsed: Boolean = false) : BaseModel, Parcelable {

    // isUsed is written to the parcel as a byte after the two strings
    constructor(parcel: Parcel) : this(
            parcel.readString().toString(),
            parcel.readString().toString(),
    parcel.readByte() != 0.toByte() ){

    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The two ids and the used flag are written, so the constructor must read them in the same order.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(couponId)
        parcel.writeString(couponMoney)
        parcel.writeByte(if (isUsed) 1 else 0)
    }

    companion object CREATOR : Parcelable.Creator<PosCouponIdMoneyModel> {
        override fun createFromParcel(parcel: Parcel): PosCouponIdMoneyModel {
            return PosCouponIdMoneyModel(parcel)
        }

        override fun newArray(size: Int): Array<PosCouponIdMoneyModel?> {
            return arrayOfNulls(size)
        }
    }
}
