/*
 * Holds one returned goods line and carries it across Android Parcel boundaries. writeToParcel
 * writes the fields, and the Parcel constructor, reached through CREATOR, rebuilds them one by
 * one. PosVSCashierReturnOrderDetail embeds a list of these through writeTypedList and
 * createTypedArrayList. Any field added here must therefore be written and read at the same
 * position in both methods.
 */
package com.quarinex.pos.model

import android.os.Parcel
import android.os.Parcelable
import base.BaseModel

class PosVSCashierReturnGoodsDetail() : Parcelable,
    BaseModel {
    /**
     * 购买类型
     */
    var buyType = 1

    /**
     * 价格(为换购商品传换购价)
     */
    var detailSalePrice: String? = null

    /**
     * 领取码
     */
    var extenalId: String? = null

    /**
     * 退货明细小计
     */
    var refundDetailSubAmount: String? = null

    /**
     * 该次退货数量
     */
    var refundDetailTradeNum = 0
    var skuId: String? = null
    var salesPin: String? = null
    var salesPinName: String? = null
    var orderLineNum: String? = null
    /**
     * 换出券卡号
     */
    var outCardCode: String? = null

    /**
     * 换入券卡号
     */
    var inCardCode: String? = null

    /**
     * 换出代金券库存类型
     */
    var stkType: String? = null

    /**
     * 换出代金券码
     */
    var stkCode: String? = null



    override fun describeContents(): Int {
        return 0
    }

    /**
     * The order of writes is the wire format: 13 values, two ints and eleven strings, which the
     * Parcel constructor reads in exactly this sequence. Swapping two String writes would not
     * fail; each value would silently land in the other field.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(buyType)
        parcel.writeString(detailSalePrice)
        parcel.writeString(extenalId)
        parcel.writeString(refundDetailSubAmount)
        parcel.writeInt(refundDetailTradeNum)
        parcel.writeString(skuId)
        parcel.writeString(salesPin)
        parcel.writeString(salesPinName)
        parcel.writeString(orderLineNum)
        parcel.writeString(outCardCode)
        parcel.writeString(inCardCode)
        parcel.writeString(stkType)
        parcel.writeString(stkCode)
    }

    /**
     * A String written as null comes back as null from readString, so every nullable field
     * round-trips unchanged.
     */
    constructor(parcel: Parcel) : this() {
        buyType = parcel.readInt()
        detailSalePrice = parcel.readString()
        extenalId = parcel.readString()
        refundDetailSubAmount = parcel.readString()
        refundDetailTradeNum = parcel.readInt()
        skuId = parcel.readString()
        salesPin = parcel.readString()
        salesPinName = parcel.readString()
        orderLineNum = parcel.readString()
        outCardCode = parcel.readString()
        inCardCode = parcel.readString()
        stkType = parcel.readString()
        stkCode = parcel.readString()
    }

    /**
     * CREATOR is the field Android requires on a Parcelable; newArray returns slots that stay null
     * until the caller fills them.
     */
    companion object CREATOR : Parcelable.Creator<PosVSCashierReturnGoodsDetail> {
        override fun createFromParcel(parcel: Parcel): PosVSCashierReturnGoodsDetail {
            return PosVSCashierReturnGoodsDetail(parcel)
        }

        override fun newArray(size: Int): Array<PosVSCashierReturnGoodsDetail?> {
            return arrayOfNulls(size)
        }
    }


}
