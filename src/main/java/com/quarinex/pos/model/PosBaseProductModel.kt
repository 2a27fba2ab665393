/*
 * Holds a product's SKU, codes, count and batch data, and can pass between Android components as a
 * Parcelable. setSaleBatch fills itemBatchInfoSale from packed batch strings. writeToParcel and
 * the parcel constructor must use the same field order, and only some fields survive a round trip.
 */
package com.quarinex.pos.model

import android.os.Parcel
import android.os.Parcelable
import base.BaseModel

open class PosBaseProductModel() : BaseModel, Parcelable {
    var skuId: String? = null
    var itemTitle: String? = null
    var itemBatchInfo: List<BatchInfo>? = null
    /**
     * Like itemBatchInfo, never written to the parcel, so it is null after unparcelling.
     */
    var _batchControl: QueryBatchInfoResponse.QueryBatchInfo? = null
    var localProductCode: String? = null
    var combinationLocalProductCode: String? = null
    var _count = 0
    var productCode: String? = null
    var _batchInfoList = arrayListOf<AddBatchInfo>()
    var itemBatchInfoSale = arrayListOf<AddBatchInfo>()
    var isBatch = true


    /**
     * Reads fields in exactly the order writeToParcel writes them; reordering either side shifts
     * every later field.
     */
    constructor(parcel: Parcel) : this() {
        localProductCode = parcel.readString()
        productCode = parcel.readString()
        skuId = parcel.readString()
        combinationLocalProductCode = parcel.readString()
        itemTitle = parcel.readString()
        _count = parcel.readInt()
        _batchInfoList = parcel.createTypedArrayList(AddBatchInfo.CREATOR)!!
        itemBatchInfoSale = parcel.createTypedArrayList(AddBatchInfo.CREATOR)!!
        isBatch = parcel.readValue(Boolean::class.java.classLoader) as Boolean
    }

    /**
     * Appends one AddBatchInfo per valid entry without clearing earlier ones; e.g. batchNo
     * "A,s,e,c,v" gives batchNo A, startTime s, endTime e, valBarCode c, validityState v.
     */
    fun setSaleBatch(batchList: ArrayList<BatchInfo>?) {
        if (batchList != null) {
            for (info in batchList) {
                val item = info.batchNo?.split(",")
                // A null batchNo or fewer than five fields skips the entry; fields past the fifth
                // are ignored.
                if ((item?.size ?: 0) < 5) {
                    continue
                }
                val addBatchInfo = AddBatchInfo()
                addBatchInfo.batchNo = item?.get(0) ?: ""
                addBatchInfo.startTime = item?.get(1) ?: ""
                addBatchInfo.endTime = item?.get(2) ?: ""
                addBatchInfo.valBarCode = item?.get(3) ?: ""
                addBatchInfo.validityState = item?.get(4) ?: ""
                itemBatchInfoSale.add(addBatchInfo)
            }
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(localProductCode)
        parcel.writeString(productCode)
        parcel.writeString(skuId)
        parcel.writeString(combinationLocalProductCode)
        parcel.writeString(itemTitle)
        parcel.writeInt(_count)
        parcel.writeTypedList(_batchInfoList)
        parcel.writeTypedList(itemBatchInfoSale)
        parcel.writeValue(isBatch)

    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android uses CREATOR to rebuild instances and arrays from a Parcel.
     */
    companion object CREATOR : Parcelable.Creator<PosBaseProductModel> {
        override fun createFromParcel(parcel: Parcel): PosBaseProductModel {
            return PosBaseProductModel(parcel)
        }

        override fun newArray(size: Int): Array<PosBaseProductModel?> {
            return arrayOfNulls(size)
        }
    }


}
