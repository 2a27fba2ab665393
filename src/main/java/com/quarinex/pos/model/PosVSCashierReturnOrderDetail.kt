/*
 * Groups the goods lines returned under one order. It sits between PosVSCashierReturnModel, which
 * parcels a list of these, and PosVSCashierReturnGoodsDetail, whose items it parcels in turn.
 */
package com.quarinex.pos.model

import android.os.Parcel
import android.os.Parcelable
import base.BaseModel

class PosVSCashierReturnOrderDetail() : BaseModel, Parcelable {
    /**
     * 订单id
     */
    var dealCode: String? = null

    /**
     * 订单消费金额(退货成功后的金额)
     */
    var refundSubAmount: String? = null

    /**
     * 总退商品数
     */
    var refundTradeNum = 0
    var returnOrderDetailList: MutableList<PosVSCashierReturnGoodsDetail>? = null


    constructor(parcel: Parcel) : this() {
        dealCode = parcel.readString()
        refundSubAmount = parcel.readString()
        refundTradeNum = parcel.readInt()
        // Uses the goods class's CREATOR to rebuild each element. The list is read last because
        // writeToParcel writes it last, and a null list stays null.
        returnOrderDetailList = parcel.createTypedArrayList(PosVSCashierReturnGoodsDetail)
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(dealCode)
        parcel.writeString(refundSubAmount)
        parcel.writeInt(refundTradeNum)
        parcel.writeTypedList(returnOrderDetailList)
    }



    companion object CREATOR : Parcelable.Creator<PosVSCashierReturnOrderDetail> {
        override fun createFromParcel(parcel: Parcel): PosVSCashierReturnOrderDetail {
            return PosVSCashierReturnOrderDetail(parcel)
        }

        override fun newArray(size: Int): Array<PosVSCashierReturnOrderDetail?> {
            return arrayOfNulls(size)
        }
    }
}
