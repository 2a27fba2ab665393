/*
 * Holds one sellable virtual-service entry with its price, discount and salesperson fields, works
 * out the amount before further adjustments, and passes itself between Android components through
 * Parcel. Three string getters map null or empty to "0", so getFinalPrice and getShouldPayMoneyPre
 * always receive a string. BigDecimal then parses that string, so a non-numeric value throws
 * NumberFormatException. writeToParcel and the Parcel constructor must keep the same field order,
 * with discountRate last on both sides. CREATOR, backed by VirtualServiceSalableListModelCreator,
 * lets the platform rebuild instances.
 */
package com.quarinex.pos.model

import android.os.Parcel
import android.os.Parcelable
import android.text.TextUtils
import base.BaseModel
import java.math.BigDecimal

class VirtualServiceSalableListModel() : BaseModel, Parcelable  {
    var stkName: String? = null//商品名称
    var stkType: String? = null
    var stkCode: String? = null//品健码/商品代码
    var giveFlag: String? = null//Y 只赠\nN 非只赠，赠送标识
    var stkId: String? = null//品健码
    var salable: String? = null//可售数量
    var pkgType: String? = null//’1’：套装 ‘0’:单品
    var totalNum: String? = null
    var groupId: String? = null//价盘编码（盘点编码）
    var groupName: String? = null//盘点描述
    var groupLevel: String? = null
    var customStoredAmountType: String? = null//登陆号是否有输入购卡金额的权限 0:没有 1:有
    /**
     * The getter, not the stored field, supplies "0" when the value is empty. writeToParcel reads
     * through the getter, so it also sends "0", and a rebuilt object holds "0" where the source
     * held null or empty.
     */
    var memPrice: String? = null//会员售价（原价）
        get() = if (TextUtils.isEmpty(field)) "0" else field
    var retailPrice: String? = null//零售售价（原价）
        get() = if (TextUtils.isEmpty(field)) "0" else field
    var discountRate: String? = "0"
    var isGift: Boolean = false
    var discount: String? = null
        get() = if (TextUtils.isEmpty(field)) "0" else field
    var saleManId: String? = null
    var saleManName: String? = null
    var buyCount: Int = 0
    var discountType: Int = 0//0 固定价2 固定折扣4 自由折扣
    var singleFactorCode: String? = null
    var singleFactorName: String? = null
    var remark: String? = null

    /**
     * Set items (pkgType "1") use the member price even for non-members. Example: isMember false,
     * pkgType "1", memPrice "80" and retailPrice "100" give "80"; with pkgType "0" the result is
     * "100".
     */
    fun getFinalPrice(isMember: Boolean): String {
        return if (isMember || pkgType == "1") {
            this.memPrice ?: "0"
        } else retailPrice ?: "0"
    }

    /**
     * Subtracts discount as an absolute amount from the chosen price, using exact decimal
     * arithmetic. Example: a member with memPrice "99.50" and discount "10" gets 89.50. An empty
     * discount reads as "0" and leaves the price unchanged.
     */
    fun getShouldPayMoneyPre(isMember: Boolean): BigDecimal {
        val memberAmount = BigDecimal(this.getFinalPrice(isMember))
        val discountAmount = BigDecimal(discount)
        return memberAmount.subtract(discountAmount)
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(stkName)
        parcel.writeString(stkType)
        parcel.writeString(stkCode)
        parcel.writeString(giveFlag)
        parcel.writeString(stkId)
        parcel.writeString(salable)
        parcel.writeString(pkgType)
        parcel.writeString(totalNum)
        parcel.writeString(groupId)
        parcel.writeString(groupName)
        parcel.writeString(groupLevel)
        parcel.writeString(customStoredAmountType)
        parcel.writeString(memPrice)
        parcel.writeString(retailPrice)
        // isGift travels as the byte 1 or 0, and the reader treats any nonzero byte as true.
        parcel.writeByte(if (isGift) 1 else 0)
        parcel.writeString(discount)
        parcel.writeString(saleManId)
        parcel.writeString(saleManName)
        parcel.writeInt(buyCount)
        parcel.writeInt(discountType)
        parcel.writeString(singleFactorCode)
        parcel.writeString(singleFactorName)
        parcel.writeString(remark)
        parcel.writeString(discountRate)
    }

    /**
     * Fields start at their declared defaults, including discountRate "0", and are then
     * overwritten in write order. A parcelled null discountRate therefore replaces that default.
     */
    constructor(parcel: Parcel) : this() {
        stkName = parcel.readString()
        stkType = parcel.readString()
        stkCode = parcel.readString()
        giveFlag = parcel.readString()
        stkId = parcel.readString()
        salable = parcel.readString()
        pkgType = parcel.readString()
        totalNum = parcel.readString()
        groupId = parcel.readString()
        groupName = parcel.readString()
        groupLevel = parcel.readString()
        customStoredAmountType = parcel.readString()
        memPrice = parcel.readString()
        retailPrice = parcel.readString()
        isGift = parcel.readByte() != 0.toByte()
        discount = parcel.readString()
        saleManId = parcel.readString()
        saleManName = parcel.readString()
        buyCount = parcel.readInt()
        discountType = parcel.readInt()
        singleFactorCode = parcel.readString()
        singleFactorName = parcel.readString()
        remark = parcel.readString()
        discountRate = parcel.readString()
    }

    override fun describeContents(): Int {
        return 0
    }

    class VirtualServiceSalableListModelCreator : Parcelable.Creator<VirtualServiceSalableListModel> {
        override fun createFromParcel(parcel: Parcel): VirtualServiceSalableListModel = VirtualServiceSalableListModel(parcel)
        override fun newArray(size: Int): Array<VirtualServiceSalableListModel?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR = VirtualServiceSalableListModelCreator()
    }
}
