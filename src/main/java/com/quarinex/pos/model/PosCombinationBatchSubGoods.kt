/*
 * Describes one sub-product of a combination, with its name, code, count, a batch flag and the
 * chosen batch entries, and writes it to and rebuilds it from a Parcel. The flag is stored as int
 * 1 or 0 and each batch entry as a Serializable, so the creator must read fields in the exact
 * order they are written. batchSelectTotalCount adds up the counts of the chosen batch entries.
 */
package com.quarinex.pos.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import base.BaseModel

@Keep
class PosCombinationBatchSubGoods(
        var subGoodsName: String? = null,
        var subGoodsCount: Int = 0,
        var subGoodsCode: String? = null,
        var isBatch: Boolean = true,
        val batchList: ArrayList<SingleValidityPeriodResponse2.ResultBean.DetailListBean> = ArrayList(),
) : BaseModel, Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(subGoodsName)
        parcel.writeInt(subGoodsCount)
        parcel.writeString(subGoodsCode)
        parcel.writeInt(if (isBatch) 1 else 0)
        parcel.writeInt(batchList.size)
        batchList.forEach {
            parcel.writeSerializable(it)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Example: entries with counts 2 and 3 give 5; an empty list gives 0.
     */
    fun batchSelectTotalCount(): Int {
        var totalCount = 0
        batchList.forEach {
            totalCount += it.count
        }
        return totalCount
    }
    companion object CREATOR : Parcelable.Creator<PosCombinationBatchSubGoods> {
        override fun createFromParcel(parcel: Parcel): PosCombinationBatchSubGoods {
            return PosCombinationBatchSubGoods(
                    parcel.readString(),
                    parcel.readInt(),
                    parcel.readString(),
                    (parcel.readInt() != 0),
                    ArrayList<SingleValidityPeriodResponse2.ResultBean.DetailListBean>().apply {
                        val size = parcel.readInt()
                        repeat(size) {
                            // Each item is cast back to the batch entry type it was written as.
                            add(parcel.readSerializable() as SingleValidityPeriodResponse2.ResultBean.DetailListBean)
                        }
                    })
        }

        override fun newArray(size: Int): Array<PosCombinationBatchSubGoods?> {
            return arrayOfNulls(size)
        }
    }
}
