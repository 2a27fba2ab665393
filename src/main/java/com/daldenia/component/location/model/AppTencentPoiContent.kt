/*
 * Wraps a response envelope of status, message, request id and a nested result, and round-trips it
 * through an Android Parcel.
 */
package com.daldenia.component.location.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import api.ApiResponse

@Keep
data class AppTencentPoiContent(
    var status: Int?,
    var message: String?,
    var request_id: String?,
    var result: AppTencentPoiResut?
) : ApiResponse, Parcelable{
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A nullable Int has no direct Parcel form, so a 1 flag precedes the value and a lone 0
        // marks null. createFromParcel reads the flag before deciding whether to read the value.
        status?.let {
            parcel.writeInt(1)
            parcel.writeInt(it)
        } ?: parcel.writeInt(0)
        parcel.writeString(message)
        parcel.writeString(request_id)
        result?.let { parcel.writeInt(1);it.writeToParcel(parcel, 0) } ?: parcel.writeInt(0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR: Parcelable.Creator<AppTencentPoiContent> {
        override fun createFromParcel(parcel: Parcel): AppTencentPoiContent {
            return AppTencentPoiContent(
                if(parcel.readInt() != 0) parcel.readInt() else null,
                 parcel.readString(),
                 parcel.readString(),
                if(parcel.readInt() != 0) AppTencentPoiResut.CREATOR.createFromParcel(parcel) else null
            )
        }

        /**
         * Returns an array of nulls of the requested size for the platform to fill.
         */
        override fun newArray(size: Int): Array<AppTencentPoiContent?> {
            return arrayOfNulls(size)
        }
    }
}
