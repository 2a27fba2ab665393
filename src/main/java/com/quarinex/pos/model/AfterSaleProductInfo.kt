/*
 * Describes one sold line item for after-sale returns, with prices kept as strings, quantities as
 * nullable Ints, and nested promotion, sub-item and batch lists. Its helper methods turn the
 * quantity fields into how many units can still be returned, counting missing values as zero, and
 * flag batch-tracked goods. writeToParcel and the Parcel constructor are a pair that must handle
 * fields in exactly the same order, and CREATOR rebuilds items through that constructor.
 */
package com.quarinex.pos.model

import android.os.Parcel
import android.os.Parcelable
import android.text.TextUtils
import base.BaseModel

class AfterSaleProductInfo() : BaseModel,Parcelable {
    var itemTitle: String? = null //商品名
    var tradeId: Long? = null //订单ID
    var shopAssistantID: String? = null //导购员ID
    var shopAssistantName: String? = null //导购员名称
    var itemSoldPrice: String? = null //商品单价
    var itemOriginPrice: String? = null //原价
    var itemPicURL: String? = null //图片URL
    var tradeTotalFee: String? = null //商品总价（均摊商品单价*数量）
    var tradeDiscountPayment: String? = null //优惠金额
    var tradeCouponPayment: String? = null //优惠券金额
    var tradeTotalPayment: String? = null //实付金额
    var tradeNum: Int? = null //购买数量
    var refundNum: Int? = null //已退数量
    var depositTradeNum: Int? = null //预定商品数量需要排除的数量
    var skuId: String? = null //skuId
    var localProductCode: String? = null //本地Sku码
    var productCode: String? = null //商品Sku码
    var itemType: Int? = null //商品类型 0 单品销售 1定金预定  2:组合商品 3赠品
    var itemAttr: String? = null //属性 0单品  1主商品 2附加子商品
    var bindId: Int? = null //组合商品ID
    var bindSeq: Int? = null //附件商品的父商品唯一组合序号
    var totalPayment: String? = null //实付金额
    /**
     * The getter turns a missing value into 0, so readers never see null. Because writeToParcel
     * reads through this getter, a null becomes 0 after a parcel round trip.
     */
    var returnNum: Int? = null //可退数量
        get() {
            if (field == null) return 0
            else return field
        }
    var isBatchItem: String? = null

    var activeInfoList:ArrayList<ActiveInfo>?=null
    var subItemList:ArrayList<SubItemInfo>?=null

    var pickedRefundNum:Int? = null //已提数量
    var pickedNum:Int?=null //销售已提货数量
    var allRefundType:String?=null //销售已经全退扥类型
    var itemBatchInfo: ArrayList<BatchInfo> = ArrayList()
    var addBatchInfoList: ArrayList<AddBatchInfo> = ArrayList()

    var select: Boolean = false

    /**
     * Scales the returnable count to the sub-goods of one combination, using integer division:
     * returnNum 3, subCount 2 and tradeNum 4 give 6 / 4 = 1. A tradeNum of 0 returns 0 before any
     * division happens.
     */
    fun combinationSubGoodsCount(subCount: Int): Int {
        if (tradeNum != null && tradeNum == 0) {
            return 0
        }
        val count =(returnNum?:0)* subCount
        return count / (tradeNum!!)
    }

    /**
     * Chooses the remaining returnable quantity by dealMode and counts each missing field as 0. In
     * mode "1" it subtracts unpicked refunds from unpicked units: tradeNum 10, pickedNum 4,
     * refundNum 3 and pickedRefundNum 1 give 6 - 2 = 4. In mode "2" it takes picked units not yet
     * refunded, 4 - 1 = 3. Any other mode subtracts refunds and depositTradeNum from tradeNum, so
     * 10 - 3 - 2 = 5. The result can be negative.
     */
    fun getMaxCanReturnCount(dealMode:String):Int{
       when(dealMode){
           "1"->{
               val totalNum = (tradeNum?:0) - (pickedNum?:0)
              return totalNum-((refundNum?:0)-(pickedRefundNum?:0))
           }
           "2"-> return (pickedNum?:0) -(pickedRefundNum?:0)
           else -> return (tradeNum?:0) - (refundNum?:0)-(depositTradeNum?:0)
       }
    }

    /**
     * True only when isBatchItem is exactly "1"; null or any other value gives false.
     */
    fun isBatchGoods(): Boolean {

        return TextUtils.equals(isBatchItem, "1")

    }
    /**
     * This field order is the wire format, with itemOriginPrice written before itemSoldPrice. The
     * Parcel constructor must read in the same sequence, or every later field shifts.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(itemTitle)
        parcel.writeValue(tradeId)
        parcel.writeString(shopAssistantID)
        parcel.writeString(shopAssistantName)
        parcel.writeString(itemOriginPrice)
        parcel.writeString(itemSoldPrice)
        parcel.writeString(tradeTotalFee)
        parcel.writeString(tradeDiscountPayment)
        parcel.writeString(tradeCouponPayment)
        parcel.writeString(tradeTotalPayment)
        parcel.writeValue(tradeNum)
        parcel.writeValue(refundNum)
        parcel.writeValue(depositTradeNum)
        parcel.writeString(skuId)
        parcel.writeString(localProductCode)
        parcel.writeString(productCode)
        parcel.writeValue(itemType)
        parcel.writeValue(bindId)
        parcel.writeValue(bindSeq)
        parcel.writeString(totalPayment)
        parcel.writeValue(returnNum)
        parcel.writeString(isBatchItem)
        parcel.writeTypedList(activeInfoList)
        parcel.writeTypedList(subItemList)
        parcel.writeValue(pickedRefundNum)
        parcel.writeValue(pickedNum)
        parcel.writeString(allRefundType)
        parcel.writeTypedList(itemBatchInfo)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<AfterSaleProductInfo> {
        override fun createFromParcel(parcel: Parcel): AfterSaleProductInfo {
            return AfterSaleProductInfo(parcel)
        }

        override fun newArray(size: Int): Array<AfterSaleProductInfo?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Follows writeToParcel field by field. Each readValue result is cast with as?, so a value of
     * an unexpected type becomes null instead of throwing.
     */
    constructor(parcel: Parcel) : this() {
        itemTitle = parcel.readString()
        tradeId = parcel.readValue(Int::class.java.classLoader) as? Long
        shopAssistantID = parcel.readString()
        shopAssistantName = parcel.readString()
        itemOriginPrice = parcel.readString()
        itemSoldPrice = parcel.readString()
        tradeTotalFee = parcel.readString()
        tradeDiscountPayment = parcel.readString()
        tradeCouponPayment = parcel.readString()
        tradeTotalPayment = parcel.readString()
        tradeNum = parcel.readValue(Int::class.java.classLoader) as? Int
        refundNum = parcel.readValue(Int::class.java.classLoader) as? Int
        depositTradeNum = parcel.readValue(Int::class.java.classLoader) as? Int
        skuId = parcel.readString()
        localProductCode = parcel.readString()
        productCode = parcel.readString()
        itemType = parcel.readValue(Int::class.java.classLoader) as? Int
        bindId = parcel.readValue(Int::class.java.classLoader) as? Int
        bindSeq = parcel.readValue(Int::class.java.classLoader) as? Int
        totalPayment = parcel.readString()
        returnNum = parcel.readValue(Int::class.java.classLoader) as? Int
        isBatchItem = parcel.readString()
        activeInfoList = parcel.createTypedArrayList(ActiveInfo)
        subItemList = parcel.createTypedArrayList(SubItemInfo.CREATOR)
        pickedRefundNum = parcel.readValue(Int::class.java.classLoader) as? Int
        pickedNum = parcel.readValue(Int::class.java.classLoader) as? Int
        allRefundType = parcel.readString()
        // The list is asserted non-null because writeToParcel writes it from the non-null
        // itemBatchInfo.
        itemBatchInfo = parcel.createTypedArrayList(BatchInfo.CREATOR)!!
    }

    /**
     * Returns false only for item types 2 and 7 when at least one promotion entry has a non-empty
     * rule. Every other type, or a null list, returns true.
     */
    fun isShow():Boolean{
        if (itemType==2||itemType==7){
            activeInfoList?.forEach {
                if (!TextUtils.isEmpty(it.activeRule)){
                    return false
                }
            }
        }
        return true
    }

    /**
     * True when any sub-item has isBatchItem "1"; a null subItemList gives false.
     */
    fun isSubItemListBatch():Boolean{
        return subItemList?.filter { TextUtils.equals(it.isBatchItem,"1") }?.isNotEmpty()?:false
    }
}
