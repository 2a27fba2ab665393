/*
 * Describes one recharge line and moves it through an Android Parcel. Unlike the return models it
 * holds no nested lists. Its Parcel form is twelve values, written by writeToParcel and read back
 * in the same order by the Parcel constructor via CREATOR. Every field is nullable and starts as
 * null.
 */
package com.quarinex.pos.model

import android.os.Parcel
import android.os.Parcelable
import base.BaseModel

class PosVSOrderRechargeList() : Parcelable, BaseModel {
    /**
     * 卡id
     */
    var pkgMasId: String? = null

    /**
     * 充值id
     */
    var pkgRechargeId: String? = null

    /**
     * 充值数量
     */
    var tradeNum: String? = null

    /**
     * 虚拟券号
     */
    var virtualOrderNo: String? = null


    var stkId: String? = null
    /**
     * 订单id
     */
    var dealCode: String? = null

    var orderLineNum: String? = null
    /**
     * 销售员用户id（pin）
     */
    var salesPin: String? = null

    /**
     * 销售员姓名
     */
    var salesPinName: String? = null

    /**
     * 充值类型
     */
    var rechargeType: Int? = null

    var rechargePrice: String? = null
    var memPrice: String? = null



    override fun describeContents(): Int {
        return 0
    }

    /**
     * Eleven values go through writeString and one through writeValue. The Parcel constructor must
     * mirror this exact order, or each later value lands in the wrong field.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(pkgMasId)
        parcel.writeString(pkgRechargeId)
        parcel.writeString(tradeNum)
        parcel.writeString(virtualOrderNo)
        parcel.writeString(stkId)
        parcel.writeString(dealCode)
        parcel.writeString(orderLineNum)
        parcel.writeString(salesPin)
        parcel.writeString(salesPinName)
        // rechargeType is a nullable Int, so writeValue is used instead of writeInt to keep null
        // distinct from 0.
        parcel.writeValue(rechargeType)
        parcel.writeString(rechargePrice)
        parcel.writeString(memPrice)
    }

    constructor(parcel: Parcel) : this() {
        pkgMasId = parcel.readString()
        pkgRechargeId = parcel.readString()
        tradeNum = parcel.readString()
        virtualOrderNo = parcel.readString()
        stkId = parcel.readString()
        dealCode = parcel.readString()
        orderLineNum = parcel.readString()
        salesPin = parcel.readString()
        salesPinName = parcel.readString()
        // The safe cast yields null both when null was written and when the stored value is not an
        // Int, so a missing recharge type never throws here.
        rechargeType = parcel.readValue(Int::class.java.classLoader) as? Int
        rechargePrice = parcel.readString()
        memPrice = parcel.readString()
    }

    companion object CREATOR : Parcelable.Creator<PosVSOrderRechargeList> {
        override fun createFromParcel(parcel: Parcel): PosVSOrderRechargeList {
            return PosVSOrderRechargeList(parcel)
        }

        override fun newArray(size: Int): Array<PosVSOrderRechargeList?> {
            return arrayOfNulls(size)
        }
    }

}
