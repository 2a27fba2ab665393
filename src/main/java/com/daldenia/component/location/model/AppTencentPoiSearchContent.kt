/*
 * Holds a search response's status, message, request id and POI list, and writes it to and
 * rebuilds it from a Parcel. writeToParcel and TencentPoiSearchContentCreator must walk the fields
 * in the same order. Each POI is delegated to AppLocationPoiInfo, and that class's write and read
 * must consume the same number of values.
 */
package com.daldenia.component.location.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import api.ApiResponse

@Keep
data class AppTencentPoiSearchContent(
    var status: Int?,
    var message: String?,
    var request_id: String?,
    var data: MutableList<AppLocationPoiInfo>?
) : ApiResponse, Parcelable {
    override fun describeContents(): Int = 0
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Nullable values are preceded by a flag: 1 when present, 0 when null
        status?.let {
            parcel.writeInt(1)
            // A status of 0 writes 1 then 0 and reads back as 0, not null. A null status writes
            // only the 0 flag, so the reader must not read a value after it.
            parcel.writeInt(it)
        } ?: let {
            parcel.writeInt(0)
        }

        parcel.writeString(message)
        parcel.writeString(request_id)
        data?.let {
            parcel.writeInt(1)
            // For example, flag 1 and size 3 are followed by three POIs written back to back. The
            // creator reads them one after another until the count runs out.
            parcel.writeInt(it.size)
            it.forEach { poi -> poi.writeToParcel(parcel, 0) }
        } ?: let {
            parcel.writeInt(0)
        }
    }


    class TencentPoiSearchContentCreator : Parcelable.Creator<AppTencentPoiSearchContent> {
        override fun createFromParcel(parcel: Parcel): AppTencentPoiSearchContent {
            var status: Int? = null
            var message: String? = null
            var request_id: String? = null
            var data: MutableList<AppLocationPoiInfo>? = null

            var i: Int = parcel.readInt()
            if (i != 0)
                status = parcel.readInt()

            message = parcel.readString()
            request_id = parcel.readString()
            i = parcel.readInt()
            if (i != 0) {
                data = mutableListOf()
                var k = parcel.readInt()
                while (k-- > 0) {
                    data.add(AppLocationPoiInfo.CREATOR.createFromParcel(parcel))
                }
            }

            return AppTencentPoiSearchContent(status, message, request_id, data)
        }

        override fun newArray(size: Int): Array<AppTencentPoiSearchContent?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AppTencentPoiSearchContent> = TencentPoiSearchContentCreator()
    }
}
