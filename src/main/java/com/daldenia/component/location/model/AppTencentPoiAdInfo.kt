/*
 * Holds the administrative-area details of a location as an API response and serialises them to an
 * Android Parcel. writeToParcel emits eight strings in constructor order, then location behind a 1
 * or 0 presence flag. createFromParcel reads them back in that same order.
 */
package com.daldenia.component.location.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import api.ApiResponse

@Keep
data class AppTencentPoiAdInfo(
    var nation_code: String?,
    var adcode: String?,
    var city_code: String?,
    var name: String?,
    var nation: String?,
    var province: String?,
    var city: String?,
    var district: String?,
    var location: AppLocationCoordinate?,
) : ApiResponse, Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(nation_code)
        parcel.writeString(adcode)
        parcel.writeString(city_code)
        parcel.writeString(name)
        parcel.writeString(nation)
        parcel.writeString(province)
        parcel.writeString(city)
        parcel.writeString(district)
        // The nested coordinate writes itself right after the flag, so its reader must consume
        // exactly those values before anything that follows.
        location?.let { parcel.writeInt(1); it.writeToParcel(parcel, 0) } ?: parcel.writeInt(0)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Named CREATOR so Android finds it as the static field it requires of every Parcelable.
     */
    companion object CREATOR : Parcelable.Creator<AppTencentPoiAdInfo> {
        override fun createFromParcel(parcel: Parcel): AppTencentPoiAdInfo {
            return AppTencentPoiAdInfo(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() != 0) AppLocationCoordinate.CREATOR.createFromParcel(parcel) else null
            )
        }

        override fun newArray(size: Int): Array<AppTencentPoiAdInfo?> {
            return arrayOfNulls(size)
        }
    }
}
