/*
 * Carries one line item of a sales receipt, with its prices, quantities, promotions and batch
 * data, and passes it between Android components through Parcel. writeToParcel and the Parcel
 * constructor handle the same fields in the same order, so any field added, removed or moved in
 * one must be changed the same way in the other. The companion CREATOR lets the platform rebuild
 * instances through SubItemInfoCreator, which calls that constructor. addBatchInfoList is not
 * written to the parcel, so a rebuilt item always starts with it empty.
 */
package com.quarinex.pos.model

import android.os.Parcel
import android.os.Parcelable
import android.text.TextUtils
import base.BaseModel

class SubItemInfo() : BaseModel, Parcelable {
    var tradeId: String? = null//2019121015460100000001-120
    var depositTradeNum = 0
    var itemType: String? = null//P:普通商品 M:赠品
    var localProductCode: String? = null
    var productCode: String? = null
    var skuId: String? = null//品健码/商品代码
    var itemTitle: String? = null//品名
    var itemPicURL: String? = null//商品图片地址
    var shopAssistantID: String? = null//导购编号
    var shopAssistantName: String? = null
    var itemOriginPrice = 0//原价 单位分
    var itemSoldPrice = 0//售价   未减优惠价格   单位分
    var tradeTotalFee: String? = null//商品售价*购买数量  单位分
    var tradeDiscountPayment: String? = null//展示为优惠价，展示金额为手动议价总优惠:商品单据优惠+会员优惠（如果有）+抹零（如果有），大于等于0，等于0为无优惠
    var tradeCouponPayment = 0//该商品券优惠（如果有）
    var tradeTotalPayment = 0//商品实收，商品售价*购买数量-以上所有商品级优惠  单位分
    var totalPayment: String? = null//同 trade平级返回，本笔实收，该小票其它商品实收总和加起来应该等于本实收
    var tradeNum = 0
    var refundNum = 0
    var returnNum = 0
    var activeInfoList: MutableList<ActiveInfo>? = null//活动信息
    /**
     * This list is kept non-null so that writeTypedList always writes a real list. The
     * constructor's !! after createTypedArrayList relies on that.
     */
    var itemBatchInfo = ArrayList<BatchInfo>()//批次批号信息
    var addBatchInfoList: java.util.ArrayList<AddBatchInfo> = ArrayList()
    var isBatchItem: String? = null//0 - 普通商品  1 - 批次批号商品

    /**
     * TextUtils.equals accepts null, so an unset isBatchItem gives false. Only the exact string
     * "1" gives true.
     */
    fun isBatchGoods():Boolean{
        return TextUtils.equals(isBatchItem,"1")
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(tradeId)
        parcel.writeInt(depositTradeNum)
        parcel.writeString(itemType)
        parcel.writeString(localProductCode)
        parcel.writeString(productCode)
        parcel.writeString(skuId)
        parcel.writeString(itemTitle)
        parcel.writeString(itemPicURL)
        parcel.writeString(shopAssistantID)
        parcel.writeString(shopAssistantName)
        parcel.writeInt(itemOriginPrice)
        parcel.writeInt(itemSoldPrice)
        parcel.writeString(tradeTotalFee)
        parcel.writeString(tradeDiscountPayment)
        parcel.writeInt(tradeCouponPayment)
        parcel.writeInt(tradeTotalPayment)
        parcel.writeString(totalPayment)
        parcel.writeInt(tradeNum)
        parcel.writeInt(refundNum)
        parcel.writeInt(returnNum)
        // writeTypedList also records a null list, so activeInfoList may come back null.
        // isBatchItem sits between the two lists and must stay in that position on both the write
        // side and the read side.
        parcel.writeTypedList(activeInfoList)
        parcel.writeString(isBatchItem)
        parcel.writeTypedList(itemBatchInfo)
    }

    /**
     * Delegates to the no-arg constructor first, so the field initializers run. Each field is then
     * overwritten in the same order it was written.
     */
    constructor(parcel: Parcel) : this() {
        tradeId = parcel.readString()
        depositTradeNum = parcel.readInt()
        itemType = parcel.readString()
        localProductCode = parcel.readString()
        productCode = parcel.readString()
        skuId = parcel.readString()
        itemTitle = parcel.readString()
        itemPicURL = parcel.readString()
        shopAssistantID = parcel.readString()
        shopAssistantName = parcel.readString()
        itemOriginPrice = parcel.readInt()
        itemSoldPrice = parcel.readInt()
        tradeTotalFee = parcel.readString()
        tradeDiscountPayment = parcel.readString()
        tradeCouponPayment = parcel.readInt()
        tradeTotalPayment = parcel.readInt()
        totalPayment = parcel.readString()
        tradeNum = parcel.readInt()
        refundNum = parcel.readInt()
        returnNum = parcel.readInt()
        activeInfoList = parcel.createTypedArrayList(ActiveInfo.CREATOR)
        isBatchItem = parcel.readString()
        itemBatchInfo = parcel.createTypedArrayList(BatchInfo.CREATOR)!!
    }

    override fun describeContents(): Int {
        return 0
    }

    class SubItemInfoCreator : Parcelable.Creator<SubItemInfo> {
        override fun createFromParcel(parcel: Parcel): SubItemInfo = SubItemInfo(parcel)
        override fun newArray(size: Int): Array<SubItemInfo?> = arrayOfNulls(size)

    }

    companion object {
        @JvmField
        val CREATOR = SubItemInfoCreator()

    }
}
