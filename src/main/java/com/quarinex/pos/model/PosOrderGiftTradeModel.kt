/*
 * Models a gift line of a POS order and moves it across Android Parcel boundaries. The secondary
 * constructor rebuilds an instance by reading fields in exactly the order writeToParcel writes
 * them, and the CREATOR companion routes framework unparceling into that constructor. Besides its
 * own fields it parcels localProductCode, productCode, skuId, itemTitle, _count and
 * _batchInfoList, which it does not declare itself. _addBatchInfoList, _isSelect, _selectNum,
 * itemOriginPrice and _batchInfo are never written, so a rebuilt copy holds their defaults.
 */
package com.quarinex.pos.model

import android.os.Parcel
import android.os.Parcelable

import base.BaseModel

class PosOrderGiftTradeModel() : PosBaseProductModel(), BaseModel {

    var _addBatchInfoList: List<AddBatchInfo>? = null

    var _isSelect = false

    var _selectNum: Int = 0

    var tradeNum: Int? = 0

    var hasRefundNum: Int? = 0

    var minReturnNum: Int? = 0

    var itemOriginPrice: String? = ""

    var isBatchItem: Int? = 0

    var _batchInfo = mutableListOf<BatchInfo>()

    var giftTradeId:String? = null

    var itemId:String? = null

    /**
     * 小计
     */
    var tradeMoney: String? = null

    var isExpiryCommodity: String? = null

    // 商品装箱数
    var tradeDepositNum:String? = null

    var itemAttr: String? = null

    // 服务顾问id
    var shopAssistantID: String? = null

    // 服务顾问name
    var shopAssistantName: String? = null

    // 实际售卖价格
    var itemSoldPrice: String? = null

    /**
     * Each read must match the write at the same position in writeToParcel, both in order and in
     * method, because adding or moving a field on only one side shifts every later value.
     */
    constructor(parcel: Parcel) : this() {
        giftTradeId = parcel.readString()
        itemId = parcel.readString()
        // readValue gives back the null that writeValue stored, and as? Int yields null instead of
        // throwing if the stored value is not an Int.
        tradeNum = parcel.readValue(Int::class.java.classLoader) as? Int
        hasRefundNum = parcel.readValue(Int::class.java.classLoader) as? Int
        tradeMoney = parcel.readString()
        isExpiryCommodity = parcel.readString()
        tradeDepositNum = parcel.readString()
        minReturnNum = parcel.readValue(Int::class.java.classLoader) as? Int
        itemAttr = parcel.readString()
        shopAssistantID = parcel.readString()
        shopAssistantName = parcel.readString()
        itemSoldPrice = parcel.readString()
        isBatchItem = parcel.readValue(Int::class.java.classLoader) as? Int
        localProductCode = parcel.readString()
        productCode = parcel.readString()
        skuId = parcel.readString()
        itemTitle = parcel.readString()
        _count = parcel.readInt()
        _batchInfoList = parcel.createTypedArrayList(AddBatchInfo.CREATOR)!!
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeString(giftTradeId)
            writeString(itemId)
            writeValue(tradeNum)
            writeValue(hasRefundNum)
            writeString(tradeMoney)
            writeString(isExpiryCommodity)
            writeString(tradeDepositNum)
            writeValue(minReturnNum)
            writeString(itemAttr)
            writeString(shopAssistantID)
            writeString(shopAssistantName)
            writeString(itemSoldPrice)
            writeValue(isBatchItem)
            writeString(localProductCode)
            writeString(productCode)
            writeString(skuId)
            writeString(itemTitle)
            writeInt(_count)
            writeTypedList(_batchInfoList)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Named CREATOR because Android finds a Parcelable's creator through that static field, and
     * newArray hands back an array of nulls for the framework to fill.
     */
    companion object CREATOR : Parcelable.Creator<PosOrderGiftTradeModel> {
        override fun createFromParcel(parcel: Parcel): PosOrderGiftTradeModel {
            return PosOrderGiftTradeModel(parcel)
        }

        override fun newArray(size: Int): Array<PosOrderGiftTradeModel?> {
            return arrayOfNulls(size)
        }
    }
}
