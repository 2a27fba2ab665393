/*
 * Holds a district query response and parcels it field by field, and ContentCreator must read the
 * fields in exactly the order writeToParcel writes them. The nullable status and result each carry
 * a 1/0 presence flag first, while the strings use Parcel's own null handling, and each district
 * writes its own data in between.
 */
package com.daldenia.component.location.tencent

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import api.ApiResponse

@Keep
data class AppLocationTencentDistrictContent(
        var status: Int? = null,
        var message: String? = null,
        var data_version: String? = null,
        var result: List<List<AppLocationTencentDistrict>>? = null
) : ApiResponse, Parcelable {

    /**
     * Zero means the parcel contains no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A present status writes 1 and then the value; a null status writes just 0, which the
        // reader maps back to null.
        status?.run {
            parcel.writeInt(0x01)
            parcel.writeInt(this)
        } ?: parcel.writeInt(0x00)
        parcel.writeString(message)
        parcel.writeString(data_version)
        // Layout is flag, outer count, then for each inner list its count and its districts; for
        // example, [[a, b], [c]] writes 1, 2, 2, a, b, 1, c, where each district is its own marker
        // int.
        result?.run {
            parcel.writeInt(0x01)
            parcel.writeInt(size)
            forEach { list ->
                parcel.writeInt(list.size)
                list.forEach {
                    it.writeToParcel(parcel, 0)
                }
            }
        } ?: parcel.writeInt(0x00)
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<AppLocationTencentDistrictContent> =
                ContentCreator()

    }

    class ContentCreator : Parcelable.Creator<AppLocationTencentDistrictContent> {

        override fun createFromParcel(
                `in`: Parcel
        ): AppLocationTencentDistrictContent {
            // Arguments follow the write order: status, message, data_version, result.
            return AppLocationTencentDistrictContent(
                    `in`.run { if (readInt() != 0) readInt() else null },
                    `in`.readString(),
                    `in`.readString(),
                    `in`.run {
                        var list: MutableList<List<AppLocationTencentDistrict>>? = null
                        // A zero flag leaves list null, which matches a null result on the write
                        // side.
                        if (readInt() != 0) {
                            val size = readInt()
                            list = ArrayList<List<AppLocationTencentDistrict>>(size).also { result ->
                                repeat(size) {
                                    val districtSize = readInt()
                                    result.add(ArrayList<AppLocationTencentDistrict>(districtSize).also { districts ->
                                        repeat(districtSize) {
                                            // Each inner element is read through the district
                                            // creator, which consumes the one int that the
                                            // district wrote.
                                            districts.add(
                                                    AppLocationTencentDistrict.CREATOR.createFromParcel(
                                                            this
                                                    ) as AppLocationTencentDistrict
                                            )
                                        }
                                    })
                                }
                            }
                        }
                        list
                    }
            )
        }

        override fun newArray(size: Int): Array<AppLocationTencentDistrictContent?> {
            return arrayOfNulls(size)
        }

    }

}
