/*
 * Holds the order, package, price, salesperson and return-limit fields of one sale line and passes
 * them between Android components as a Parcelable. The Parcel constructor reads fields in exactly
 * the order that writeToParcel writes them, and CREATOR rebuilds instances through that
 * constructor. Two getters turn an empty returnable quantity or amount into "0". getReason
 * supplies fixed fallback text when no after-sale reason is set.
 */
package com.quarinex.pos.model

import android.os.Parcel
import android.os.Parcelable
import android.text.TextUtils
import base.BaseModel

/**
 * The empty primary constructor lets callers fill fields by assignment, and the Parcel constructor
 * calls it before reading the fields.
 */
class PosVsReturnSelectSaleModel() : BaseModel, Parcelable {
        var stkType :String? = null
        /**
         * This field is nullable, but writeToParcel stores null as 0, so an unset time comes back
         * as 0 rather than null after a parcel round trip.
         */
        var createTime :Long? = null
        var id :String? = null
        var serviceId :String? = null
        var orderCode :String? = null
        var orderLineNum:String? = null
        var source :String? = null
        var oriRechargePrice :String? = null
        var pkgCode :String? = null
        var pkgDesc :String? = null
        var pkgName :String? = null
        var pkgType :String? = null
        var realPrice:  String? = null
        var rechargePrice :String? = null
        var skuPic :String? = null
        var stkId :String? = null
        var virtualOrderNo :String? = null
        var buyType :String? = null
        //可退数量
        var returnableNum: String?=null
            get() {
                if (TextUtils.isEmpty(field)) return "0"
                return field
            }

        //可退金额
        var returnablePrice: String? = null
                get() {
                    if (TextUtils.isEmpty(field)) return "0"
                    return field
                }
        var maxReturnablePrice: String? = null
        //销售员id
        var salesPin : String?  =null
        //销售员姓名
        var salesPinName : String? = null
        var create_pin : String? = null
        var create_pin_name : String? = null
        var companyFlag : String? = null
        var outCardCode : String? = null
        //用户选择退货数量
        var userReturnCount :Int = 1
        //标识子单品是否由用户选择来退货
        var isChildSelect:Boolean = false
        /**
         * This defaults to true and is parceled as a single byte together with isChildSelect.
         */
        var listAfterSaleNoLimit:Boolean = true
        var listAfterSaleReason: String? = null

        /**
         * Reads must match writeToParcel in both order and type. If a field is added to only one
         * of the two, every later read takes a shifted value.
         */
        constructor(parcel: Parcel) : this() {
                stkType = parcel.readString()
                createTime = parcel.readLong()
                id = parcel.readString()
                serviceId = parcel.readString()
                orderCode = parcel.readString()
                orderLineNum = parcel.readString()
                source = parcel.readString()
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
                buyType = parcel.readString()
                returnableNum = parcel.readString()
                returnablePrice = parcel.readString()
                maxReturnablePrice = parcel.readString()
                salesPin = parcel.readString()
                salesPinName = parcel.readString()
                create_pin = parcel.readString()
                create_pin_name = parcel.readString()
                companyFlag = parcel.readString()
                outCardCode = parcel.readString()
                userReturnCount = parcel.readInt()
                // Booleans travel as one byte, and any nonzero byte reads as true, which matches
                // the 1 or 0 written.
                isChildSelect = parcel.readByte() != 0.toByte()
                listAfterSaleNoLimit = parcel.readByte() != 0.toByte()
                listAfterSaleReason = parcel.readString()
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeString(stkType)
                // The Elvis operator maps null to 0 because writeLong needs a non-null Long.
                parcel.writeLong(createTime ?: 0)
                parcel.writeString(id)
                parcel.writeString(serviceId)
                parcel.writeString(orderCode)
                parcel.writeString(orderLineNum)
                parcel.writeString(source)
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
                parcel.writeString(buyType)
                // This goes through the custom getter, so an empty quantity is written as "0".
                parcel.writeString(returnableNum)
                parcel.writeString(returnablePrice)
                parcel.writeString(maxReturnablePrice)
                parcel.writeString(salesPin)
                parcel.writeString(salesPinName)
                parcel.writeString(create_pin)
                parcel.writeString(create_pin_name)
                parcel.writeString(companyFlag)
                parcel.writeString(outCardCode)
                parcel.writeInt(userReturnCount)
                parcel.writeByte(if (isChildSelect) 1 else 0)
                parcel.writeByte(if (listAfterSaleNoLimit) 1 else 0)
                parcel.writeString(listAfterSaleReason)
        }

        /**
         * Returning 0 flags no special contents, such as file descriptors, in the parcel.
         */
        override fun describeContents(): Int {
        return 0
        }


        /**
         * Android looks up a static field named CREATOR to unparcel this type. newArray returns an
         * all-null array of the requested size.
         */
        companion object CREATOR : Parcelable.Creator<PosVsReturnSelectSaleModel> {
                override fun createFromParcel(parcel: Parcel): PosVsReturnSelectSaleModel {
                        return PosVsReturnSelectSaleModel(parcel)
                }

                override fun newArray(size: Int): Array<PosVsReturnSelectSaleModel?> {
                        return arrayOfNulls(size)
                }
        }

        fun getReason():String{
                // TextUtils.isEmpty is true for both null and "", so the !! below runs only on a
                // non-empty reason.
                if(TextUtils.isEmpty(listAfterSaleReason)){
                        return "只允许整单退"
                }
                return listAfterSaleReason!!
        }

}
