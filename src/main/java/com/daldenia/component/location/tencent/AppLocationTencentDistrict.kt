/*
 * A Tencent map district record whose parcel form is one int marker, which DistrictCreator turns
 * back into a fresh instance.
 */
package com.daldenia.component.location.tencent

import android.os.Parcel
import android.os.Parcelable
import com.daldenia.component.location.model.AppLocationDistrict
import androidx.annotation.Keep

/**
 * description: 腾讯地图 城市区县数据对象
 */
@Keep
class AppLocationTencentDistrict : AppLocationDistrict() {
    var cidx: List<Int>? = null

    /**
     * Writes only the nonzero marker 0x01, which DistrictCreator reads as present.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(0x01)
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<AppLocationTencentDistrict> =
                DistrictCreator()
    }

    class DistrictCreator :
            Parcelable.Creator<AppLocationTencentDistrict> {
        override fun createFromParcel(
                `in`: Parcel
        ): AppLocationTencentDistrict? {
            // Consumes exactly one int: nonzero gives a new empty district, and zero gives null.
            return if (`in`.readInt() != 0) {
                AppLocationTencentDistrict()
            } else null
        }

        override fun newArray(
                size: Int
        ): Array<AppLocationTencentDistrict?> {
            return arrayOfNulls(size)
        }
    }
}
