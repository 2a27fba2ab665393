/*
 * Represents a whole return transaction as a tree: customer, store and cashier data, a list of
 * order details, and goods lines inside each of those. One Parcel carries the entire tree.
 * writeToParcel and the Parcel constructor must stay in lock-step. Reading mixes readString,
 * readByte, readValue and createTypedArrayList, so one mismatch shifts every later field. Property
 * defaults apply only to objects built with the no-argument constructor, because the Parcel
 * constructor overwrites every field.
 */
package com.quarinex.pos.model

import android.os.Parcel
import android.os.Parcelable
import base.BaseModel

class PosVSCashierReturnModel() : Parcelable, BaseModel {

    /**
     * 交易来源代码
     */
    var refundDealSource = "6"

    /**
     * 交易创建人id
     */
    var createPin: String? = null
    var createdOnly: Boolean = true
    /**
     * 交易创建人姓名
     */
    var createPinName: String? = null
    /**
     * 顾客手机号
     */
    var userMobile: String? = null
    /**
     * 顾客姓名
     */
    var userName: String? = null
    /**
     * 顾客昵称
     */
    var userNickname: String? = null

    /**
     * 取货码
     */
    var refundDealCode: String? = null

    /**
     * 小票号
     */
    var externalDealCode: String? = null

    /**
     * 总退货数量
     */
    var refundTradeNum = 0

    /**
     * 创建时间
     */
    var createTime: Long? = null

    /**
     * 门店Code
     */
    var storeCode: String? = null

    /**
     * 门店storeName
     */
    var storeName: String? = null
    /**
     * 顾客id
     */
    var uid: String? = null
    /**
     * 交易时间。时间戳
     */
    var refundTime: Long? = null

    /**
     * 交易类型
     */
    var dealType: String? = "1"
    /**
     * 退货订单集合
     */
    var returnOrderList: MutableList<PosVSCashierReturnOrderDetail>? = null
    var realReturnPay: String? = null
    var deviceType: String? = "3"

    constructor(parcel: Parcel) : this() {
        // The field is a non-null String but readString is typed nullable, so the elvis restores
        // the same "6" default if null comes out.
        refundDealSource = parcel.readString() ?: "6"
        createPin = parcel.readString()
        // The Boolean travels as one byte: writeToParcel stores 1 for true and 0 for false, and
        // any non-zero byte reads back as true.
        createdOnly = parcel.readByte() != 0.toByte()
        createPinName = parcel.readString()
        userMobile = parcel.readString()
        userName = parcel.readString()
        userNickname = parcel.readString()
        refundDealCode = parcel.readString()
        externalDealCode = parcel.readString()
        refundTradeNum = parcel.readInt()
        // readValue returns the boxed Long or null that writeValue stored, so an unset createTime
        // stays null instead of turning into 0. The safe cast yields null if the stored value is
        // not a Long.
        createTime = parcel.readValue(Long::class.java.classLoader) as? Long
        storeCode = parcel.readString()
        storeName = parcel.readString()
        uid = parcel.readString()
        refundTime = parcel.readValue(Long::class.java.classLoader) as? Long
        // Unlike refundDealSource, there is no fallback here: a dealType parcelled as null reads
        // back null, not "1".
        dealType = parcel.readString()
        // Rebuilds each order with the nested class's CREATOR. A null list written by
        // writeTypedList comes back null, while an empty list comes back as an empty ArrayList.
        returnOrderList = parcel.createTypedArrayList(PosVSCashierReturnOrderDetail)
        realReturnPay = parcel.readString()
        deviceType = parcel.readString()
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(refundDealSource)
        parcel.writeString(createPin)
        parcel.writeByte(if (createdOnly) 1 else 0)
        parcel.writeString(createPinName)
        parcel.writeString(userMobile)
        parcel.writeString(userName)
        parcel.writeString(userNickname)
        parcel.writeString(refundDealCode)
        parcel.writeString(externalDealCode)
        parcel.writeInt(refundTradeNum)
        // writeValue tags the value with its type, so both null and a real timestamp survive;
        // writeLong could not carry null.
        parcel.writeValue(createTime)
        parcel.writeString(storeCode)
        parcel.writeString(storeName)
        parcel.writeString(uid)
        parcel.writeValue(refundTime)
        parcel.writeString(dealType)
        parcel.writeTypedList(returnOrderList)
        parcel.writeString(realReturnPay)
        parcel.writeString(deviceType)
    }



    companion object CREATOR : Parcelable.Creator<PosVSCashierReturnModel> {
        override fun createFromParcel(parcel: Parcel): PosVSCashierReturnModel {
            return PosVSCashierReturnModel(parcel)
        }

        override fun newArray(size: Int): Array<PosVSCashierReturnModel?> {
            return arrayOfNulls(size)
        }
    }
}
