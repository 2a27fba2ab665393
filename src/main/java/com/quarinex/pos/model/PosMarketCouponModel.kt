/*
 * Describes one coupon using string fields, and threshold reads as "0" whenever its stored value
 * is null or empty. Only batchNum, couponList and faceType are parceled, written and read back in
 * that order. Every other field, including the selection flag and oldCouponList, comes back at its
 * default after unparceling.
 */
package com.quarinex.pos.model

import android.os.Parcel
import android.os.Parcelable
import android.text.TextUtils
import base.BaseModel

/**
 * 优惠券返回模型
 * */
class PosMarketCouponModel() : BaseModel, Parcelable {
    var mtenantId: String? = null
    var faceValue: String? = null
    var voucherName: String? = null
    var effectiveStartTime: String? = null
    var effectiveEndTime: String? = null
    var timeType: String? = null
    var undertakeType: String? = null
    var threshold: String? = null
        get() {
            // Null or "" becomes "0", so readers always get a non-empty string they can parse as a
            // number.
            return if (TextUtils.isEmpty(field)) {
                "0"
            } else field
        }
    var isFullInvoice: String? = null
    var companyUndertakeRatio: String? = null
    var marketUndertakeRatio: String? = null

    /**
     * 辅助属性
     * */
    var isSelect: Boolean = false
    var couponList = arrayListOf<PosCouponIdMoneyModel>()

    /**
     * This list is not parceled and is always empty after unparceling.
     */
    var oldCouponList = arrayListOf<PosCouponIdMoneyModel>()

    /***************************同行码*****************************/
    var batchNum: String? = null
    var faceType: String? = null

    constructor(parcel: Parcel) : this() {
        batchNum = parcel.readString()
        // A null list read from the parcel becomes a new empty list, so couponList stays non-null.
        couponList = parcel.createTypedArrayList(PosCouponIdMoneyModel.CREATOR) ?: arrayListOf()
        faceType = parcel.readString()
    }

    /**
     * The write order must match the parcel constructor's read order, and a new field must be
     * added at the same position in both.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(batchNum)
        parcel.writeTypedList(couponList)
        parcel.writeString(faceType)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PosMarketCouponModel> {
        override fun createFromParcel(parcel: Parcel): PosMarketCouponModel {
            return PosMarketCouponModel(parcel)
        }

        override fun newArray(size: Int): Array<PosMarketCouponModel?> {
            return arrayOfNulls(size)
        }
    }

}
