/*
 * Holds two optional address strings, recommend and rough, as a Parcelable. writeToParcel writes
 * recommend first and rough second, and FormattedAddressesCreator reads them back in that same
 * order, so the two sides must change together.
 */
package com.daldenia.component.location.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import api.ApiResponse

@Keep
data class AppTencentPoiFormattedAddresses(
    var recommend: String?,
    var rough: String?
) : ApiResponse, Parcelable {
    override fun describeContents(): Int  = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(recommend)
        parcel.writeString(rough)
    }


    class FormattedAddressesCreator : Parcelable.Creator<AppTencentPoiFormattedAddresses> {
        override fun createFromParcel(parcel: Parcel) = AppTencentPoiFormattedAddresses(
            recommend = parcel.readString(),
            rough = parcel.readString()
        )

        override fun newArray(size: Int) = arrayOfNulls<AppTencentPoiFormattedAddresses?>(size)

    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AppTencentPoiFormattedAddresses> = FormattedAddressesCreator()
    }
}
