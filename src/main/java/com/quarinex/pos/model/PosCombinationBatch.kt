/*
 * Describes a main product with its name, code and count plus its list of sub-products, and writes
 * it to and rebuilds it from an Android Parcel. writeToParcel and createFromParcel must keep the
 * same order: code, name, count, list size, then each sub-item through its own parcel methods.
 */
package com.quarinex.pos.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import base.BaseModel

@Keep
data class PosCombinationBatch(
        var mainGoodsCode: String? = null,
        var mainGoodsName: String? = null,
        var mainGoodsCount: Int = 0,
        val subGoodsList: ArrayList<PosCombinationBatchSubGoods> = ArrayList(),
) : BaseModel, Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(mainGoodsCode)
        parcel.writeString(mainGoodsName)
        parcel.writeInt(mainGoodsCount)
        // The size goes first so the reader knows how many sub-items follow; an empty list writes
        // 0 and reads back as an empty list.
        parcel.writeInt(subGoodsList.size)
        subGoodsList.forEach {
            it.writeToParcel(parcel, 0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PosCombinationBatch> {
        override fun createFromParcel(parcel: Parcel): PosCombinationBatch {
            return PosCombinationBatch(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readInt(),
                    ArrayList<PosCombinationBatchSubGoods>().apply {
                        val size = parcel.readInt()
                        repeat(size) {
                            add(PosCombinationBatchSubGoods.createFromParcel(parcel))
                        }
                    })
        }

        override fun newArray(size: Int): Array<PosCombinationBatch?> {
            return arrayOfNulls(size)
        }
    }
}
