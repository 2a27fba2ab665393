/*
 * Holds one recharge rule entry for a stored-value or service card package and passes it between
 * Android components as a Parcelable. The parcel constructor reads fields in the order
 * writeToParcel writes them, and CREATOR sends unparceling through that constructor. Several price
 * getters return "0" for empty values, so getMoney can build BigDecimals from them. getGoodsType
 * turns the pkgType code into a display label.
 */
package com.quarinex.pos.model

import android.os.Parcel
import android.os.Parcelable
import android.text.TextUtils
import base.BaseModel
import java.math.BigDecimal
import java.util.ArrayList

class PosVSRechargeRuleListModel() : BaseModel, Parcelable {
    var stkType: String? = null
    var createTime: String? = null
    var id: String? = null
    var serviceId: String? = null
    var orderCode: String? = null
    var orderLineNum: String? = null
    var oriRechargePrice: String? = null
    var pkgCode: String? = null
    var pkgDesc: String? = null
    var pkgName: String? = null
    var pkgType: String? = null
    var realPrice: String? = null
    /**
     * Reads as "0" when null or empty, so writeToParcel writes "0" in that case and the unparceled
     * copy holds "0", not null.
     */
    var rechargePrice: String? = null
        get() = if (TextUtils.isEmpty(field)) "0" else field
    var skuPic: String? = null
    var stkId: String? = null
    var virtualOrderNo: String? = null
    /**
     * Parceled with writeValue and readValue, which carry a type tag, so a null value survives the
     * round trip.
     */
    var realEndUseTime: Long? = null

    /**
     * 有效期类型
     */
    var expireType: String? = null
    var salesPin: String? = null
    var salesPinName: String? = null

    /**
     * Reads as "0" when unset or empty, which getMoney relies on; it is not parceled, so an
     * unparceled copy always reads "0".
     */
    var discount: String? = null
        get() = if (TextUtils.isEmpty(field)) "0" else field

    //充值时是否选中规则组合
    var isGroupSelect: Boolean = false

    /**
     * Parceled with writeValue, so null is kept rather than turned into 0.
     */
    var selectRechargeRule: Int? = null

    //充值价格
    var userRechargePrice: String? = null
        get() = if (TextUtils.isEmpty(field)) "0" else field

    //赠送价格
    var userGiftPrice: String? = null
    var rechargeRuleId: String? = null
    var servicePkgMasId: String? = null

    //储值卡类型编码
    var singleFactorCode: String? = null

    //储值卡类型名称
    var singleFactorName: String? = null

    //充值备注
    var remark: String? = null
    /**
     * Starts as "0", but the parcel constructor overwrites it with whatever string was written,
     * which can be null.
     */
    var discountRate: String? = "0"

    var discountType: Int = 0

    //储值卡规则
    var rechargeList: ArrayList<PosVSRechargeRuleMode>? = null

    /**
     * Must read the same fields, in the same order and with the same methods, as writeToParcel.
     * The discount, discountType and rechargeList fields are not read and keep their declared
     * defaults.
     */
    constructor(parcel: Parcel) : this() {
        stkType = parcel.readString()
        createTime = parcel.readString()
        id = parcel.readString()
        serviceId = parcel.readString()
        orderCode = parcel.readString()
        orderLineNum = parcel.readString()
        oriRechargePrice = parcel.readString()
        pkgCode = parcel.readString()
        pkgDesc = parcel.readString()
        pkgName = parcel.readString()
        pkgType = parcel.readString()
        realPrice = parcel.readString()
        rechargePrice = parcel.readString()
        skuPic = parcel.readString()
        stkId = parcel.readString()
        virtualOrderNo = parcel.readString()
        realEndUseTime = parcel.readValue(Long::class.java.classLoader) as? Long
        expireType = parcel.readString()
        salesPin = parcel.readString()
        salesPinName = parcel.readString()
        // Byte 1 gives true and any other value gives false, matching the 1/0 written in
        // writeToParcel.
        isGroupSelect = parcel.readByte() != 0.toByte()
        selectRechargeRule = parcel.readValue(Int::class.java.classLoader) as? Int
        userRechargePrice = parcel.readString()
        userGiftPrice = parcel.readString()
        rechargeRuleId = parcel.readString()
        servicePkgMasId = parcel.readString()
        // Uses readSerializable because the writer uses writeSerializable; changing only one side
        // would shift every field read after it.
        singleFactorCode = parcel.readSerializable() as? String
        singleFactorName = parcel.readString()
        remark = parcel.readString()
        discountRate = parcel.readString()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(stkType)
        parcel.writeString(createTime)
        parcel.writeString(id)
        parcel.writeString(serviceId)
        parcel.writeString(orderCode)
        parcel.writeString(orderLineNum)
        parcel.writeString(oriRechargePrice)
        parcel.writeString(pkgCode)
        parcel.writeString(pkgDesc)
        parcel.writeString(pkgName)
        parcel.writeString(pkgType)
        parcel.writeString(realPrice)
        parcel.writeString(rechargePrice)
        parcel.writeString(skuPic)
        parcel.writeString(stkId)
        parcel.writeString(virtualOrderNo)
        parcel.writeValue(realEndUseTime)
        parcel.writeString(expireType)
        parcel.writeString(salesPin)
        parcel.writeString(salesPinName)
        parcel.writeByte(if (isGroupSelect) 1 else 0)
        parcel.writeValue(selectRechargeRule)
        parcel.writeString(userRechargePrice)
        parcel.writeString(userGiftPrice)
        parcel.writeString(rechargeRuleId)
        parcel.writeString(servicePkgMasId)
        parcel.writeSerializable(singleFactorCode)
        parcel.writeString(singleFactorName)
        parcel.writeString(remark)
        parcel.writeString(discountRate)
    }

    override fun describeContents(): Int {
        return 0
    }

    //1代表服务充值卡,5代表通用储值卡,6代表品类储值卡,7代表品牌储值卡,8代表商品储值卡
    fun getGoodsType(): String {
        // A null code, or any code other than 1, 5, 6, 7 or 8, falls through to an empty string.
        when (pkgType) {
            "1" -> {
                return "服务充值卡"
            }
            "5" -> {
                return "通用储值卡"
            }
            "6" -> {
                return "品类储值卡"
            }
            "7" -> {
                return "品牌储值卡"
            }
            "8" -> {
                return "商品储值卡"
            }
        }
        return ""
    }

    fun getMoney(): String {
        // Example: userRechargePrice "100.00" minus discount "20" gives "80.00", because
        // BigDecimal keeps the larger scale. Empty values count as "0" through the getters, but a
        // non-numeric string makes BigDecimal throw NumberFormatException.
        return BigDecimal(userRechargePrice).subtract(BigDecimal(discount)).toString()
    }

    /**
     * Named CREATOR so the platform finds it as the class's static Parcelable creator; newArray
     * returns an array filled with nulls.
     */
    companion object CREATOR : Parcelable.Creator<PosVSRechargeRuleListModel> {
        override fun createFromParcel(parcel: Parcel): PosVSRechargeRuleListModel {
            return PosVSRechargeRuleListModel(parcel)
        }

        override fun newArray(size: Int): Array<PosVSRechargeRuleListModel?> {
            return arrayOfNulls(size)
        }
    }

}
