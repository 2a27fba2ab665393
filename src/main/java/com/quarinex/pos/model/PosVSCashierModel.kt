/*
 * Holds a cashier order's creator, customer, store, totals, detail list and recharge list, and
 * makes it Parcelable. The secondary constructor and writeToParcel must handle the fields in
 * exactly the same sequence, which differs from the declaration order, so a new field has to go in
 * at the same position in both. The nested detail and recharge lists are written and rebuilt
 * through their own element Creators.
 */
package com.quarinex.pos.model

import android.os.Parcel
import android.os.Parcelable
import base.BaseModel

class PosVSCashierModel() : BaseModel, Parcelable {
    //默认 true
    var createdOnly: Boolean = true
    var createPin: String? = null
    var createPinName: String? = null
    var createTime: Long? = null
    var dealRealPay: String? = null
    /**
     * Defaults to 6 and is written as a plain int, so it is never null.
     */
    var dealSource: Int = 6
    var dealTotalFee: String? = null
    var dealType: String? = null
    var discount: String? = null
    var itemCount: Int = 0
    var deviceType: String? = "3" //默认3
    var orderDetailList: List<PosVSCashierOrderDetail>? = null
    var orderRechargeList: List<PosVSOrderRechargeList>? = null
    var storeCode: String? = null
    var storeName: String? = null
    var uid: String? = null
    var userMobile: String? = null
    var userName: String? = null
    var userNickname: String? = null

    /**
     * Starts from the defaults set by the primary constructor, then overwrites every field from
     * the parcel in writeToParcel's order.
     */
    constructor(parcel: Parcel) : this() {
        createPin = parcel.readString()
        // The boolean travels as one byte, and any nonzero byte reads back as true.
        createdOnly = parcel.readByte() != 0.toByte()
        createPinName = parcel.readString()
        // readValue returns null when a null createTime was written, and as? keeps it null instead
        // of throwing.
        createTime = parcel.readValue(Long::class.java.classLoader) as? Long
        uid = parcel.readString()
        userName = parcel.readString()
        userNickname = parcel.readString()
        userMobile = parcel.readString()
        dealRealPay = parcel.readString()
        dealSource = parcel.readInt()
        dealTotalFee = parcel.readString()
        dealType = parcel.readString()
        discount = parcel.readString()
        itemCount = parcel.readInt()
        // Passes each element type's companion as its Creator, and a list written as null comes
        // back as null.
        orderDetailList = parcel.createTypedArrayList(PosVSCashierOrderDetail)
        orderRechargeList = parcel.createTypedArrayList(PosVSOrderRechargeList)
        storeCode = parcel.readString()
        storeName = parcel.readString()
        deviceType = parcel.readString()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(createPin)
        parcel.writeByte(if (createdOnly) 1 else 0)
        parcel.writeString(createPinName)
        parcel.writeValue(createTime)
        parcel.writeString(uid)
        parcel.writeString(userName)
        parcel.writeString(userNickname)
        parcel.writeString(userMobile)
        parcel.writeString(dealRealPay)
        parcel.writeInt(dealSource)
        parcel.writeString(dealTotalFee)
        parcel.writeString(dealType)
        parcel.writeString(discount)
        parcel.writeInt(itemCount)
        parcel.writeTypedList(orderDetailList)
        parcel.writeTypedList(orderRechargeList)
        parcel.writeString(storeCode)
        parcel.writeString(storeName)
        parcel.writeString(deviceType)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PosVSCashierModel> {
        override fun createFromParcel(parcel: Parcel): PosVSCashierModel {
            return PosVSCashierModel(parcel)
        }

        override fun newArray(size: Int): Array<PosVSCashierModel?> {
            return arrayOfNulls(size)
        }
    }
}
