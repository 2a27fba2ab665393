/*
 * Holds one order line's values, mostly as nullable strings, and passes them across an Android
 * Parcel. writeToParcel writes the fields in a fixed sequence, and the Parcel constructor reads
 * them back in that same sequence. The CREATOR companion calls that constructor to rebuild each
 * instance, so the write order and the read order must always match.
 */
package com.quarinex.pos.model

import android.os.Parcel
import android.os.Parcelable
import base.BaseModel

class PosVSCashierOrderDetail() : BaseModel, Parcelable {

    var buyType: String? = null
    var discount: String? = null
    var skuDiscount: String? = null
    var salePrice: String? = null
    var skuId: String? = null
    var subAmount: String? = null
    var tradeNum: Int? = null
    var salesPin: String? = null
    var salesPinName: String? = null
    var coupon: String? = null
    var outCardCode: String? = null
    var inCardCode: String? = null
    var authorizeinfo: String? = null
    var pkgBuyType: String? = null
    var stkType: String? = null
    var stkCode: String? = null
    var discountRemark: DiscountRemark? = null

    /**
     * Adding, removing or reordering a field here needs the same change in the Parcel constructor,
     * or every later field is read misaligned.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) = parcel.run {
        writeString(buyType)
        writeString(discount)
        writeString(skuDiscount)
        writeString(salePrice)
        writeString(skuId)
        writeString(subAmount)
        // tradeNum is a nullable Int, so writeValue is used instead of writeInt because it records
        // a type tag that lets null survive the round trip.
        writeValue(tradeNum)
        writeString(salesPin)
        writeString(salesPinName)
        writeString(coupon)
        writeString(outCardCode)
        writeString(inCardCode)
        writeString(authorizeinfo)
        writeString(pkgBuyType)
        writeString(stkType)
        writeString(stkCode)
        // A null discountRemark is written as a null marker and comes back as null.
        writeParcelable(discountRemark,flags)
    }

    constructor(parcel: Parcel) : this() {
        buyType = parcel.readString()
        discount = parcel.readString()
        skuDiscount = parcel.readString()
        salePrice = parcel.readString()
        skuId = parcel.readString()
        subAmount = parcel.readString()
        // The safe cast gives null when the stored value was null.
        tradeNum = parcel.readValue(Int::class.java.classLoader) as? Int
        salesPin = parcel.readString()
        salesPinName = parcel.readString()
        coupon = parcel.readString()
        outCardCode = parcel.readString()
        inCardCode = parcel.readString()
        authorizeinfo = parcel.readString()
        pkgBuyType = parcel.readString()
        stkType = parcel.readString()
        stkCode = parcel.readString()
        // Passing DiscountRemark's class loader lets the Parcel find that class when rebuilding
        // the nested object.
        discountRemark = parcel.readParcelable(DiscountRemark::class.java.classLoader)
    }

    /**
     * Returns 0, so no special contents such as file descriptors are flagged.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * The Parcelable framework looks up this companion by the name CREATOR to build instances and
     * arrays of this type.
     */
    companion object CREATOR : Parcelable.Creator<PosVSCashierOrderDetail> {
        override fun createFromParcel(parcel: Parcel): PosVSCashierOrderDetail {
            return PosVSCashierOrderDetail(parcel)
        }

        override fun newArray(size: Int): Array<PosVSCashierOrderDetail?> {
            return arrayOfNulls(size)
        }
    }
}
