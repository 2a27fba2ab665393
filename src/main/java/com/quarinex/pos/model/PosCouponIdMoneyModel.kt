package com.quarinex.pos.model

import android.os.Parcel
import android.os.Parcelable
import base.BaseModel

data class PosCouponIdMoneyModel(
        var couponId: String,
        var couponMoney: String,
        var isUsed: Boolean = false) : BaseModel, Parcelable {

    // isUsed is not written to the parcel and always comes back as false
    constructor(parcel: Parcel) : this(
            parcel.readString().toString(),
            parcel.readString().toString(),
    false ){

    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Only the two ids are written, so the constructor must read exactly two strings.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(couponId)
        parcel.writeString(couponMoney)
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
