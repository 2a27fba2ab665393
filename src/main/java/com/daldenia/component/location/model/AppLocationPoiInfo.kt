/*
 * Carries one point-of-interest record as an API response and flattens it into an Android Parcel.
 * writeToParcel and the CREATOR companion must keep the same field order. That order is six
 * strings, then type, location and ad_info, each nullable value preceded by a 1 or 0 presence
 * flag.
 */
package com.daldenia.component.location.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import api.ApiResponse

@Keep
data class AppLocationPoiInfo(
        var id: String? = null,
        var title: String? = null,
        var address: String? = null,
        var category: String? = null,
        var _distance: String? = null,
        var tel: String? = null,
        var type: Int? = 0,
        var location: AppLocationCoordinate? = null,
        var ad_info: AppLocationInfo? = null
) : ApiResponse, Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(title)
        parcel.writeString(address)
        parcel.writeString(category)
        parcel.writeString(_distance)
        parcel.writeString(tel)
        // let yields Unit, which is never null, so the elvis branch writes the 0 flag only when
        // type is null; a null type reads back as null, not the constructor default 0.
        type?.let { t ->
            parcel.writeInt(1)
            parcel.writeInt(t)
        } ?: parcel.writeInt(0)

        location?.let { parcel.writeInt(1);it.writeToParcel(parcel, 0) } ?: parcel.writeInt(0)
        ad_info?.let { parcel.writeInt(1);it.writeToParcel(parcel, 0) } ?: parcel.writeInt(0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<AppLocationPoiInfo> {
        override fun createFromParcel(parcel: Parcel): AppLocationPoiInfo {
            // Kotlin evaluates arguments left to right, so each read matches its write; flag 1
            // then 5 restores type = 5.
            return AppLocationPoiInfo(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    if (parcel.readInt() != 0) parcel.readInt() else null,
                    if (parcel.readInt() != 0) AppLocationCoordinate.CREATOR.createFromParcel(parcel) else null,
                    if (parcel.readInt() != 0) AppLocationInfo.CREATOR.createFromParcel(parcel) else null
            )
        }

        override fun newArray(size: Int): Array<AppLocationPoiInfo?> {
            return arrayOfNulls(size)
        }
    }
}
