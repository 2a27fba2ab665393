/*
 * Bundles a coordinate, address text, formatted addresses, address components, ad info, a POI
 * count and a POI list, and flattens them into a Parcel and back. writeToParcel hands each nested
 * object to that object's own writeToParcel, and TencentPoiResultCreator rebuilds each one through
 * its type's CREATOR. A Parcel is read strictly in sequence, so a nested type that reads more or
 * fewer values than it wrote misaligns every field after it.
 */
package com.daldenia.component.location.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import api.ApiResponse

@Keep
data class AppTencentPoiResut(
    var location: AppLocationCoordinate?,
    var address: String?,
    var formatted_addresses: AppTencentPoiFormattedAddresses?,
    var address_component: AppLocationInfo,
    var ad_info: AppTencentPoiAdInfo,
    var poi_count: Int,
    var pois: MutableList<AppLocationPoiInfo>?
) : ApiResponse, Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Nullable values are preceded by a flag: 1 when present, 0 when null
        location?.let {
            parcel.writeInt(1)
            it.writeToParcel(parcel, 0)
        } ?: let {
            parcel.writeInt(0)
        }

        parcel.writeString(address)

        formatted_addresses?.let {
            parcel.writeInt(1)
            it.writeToParcel(parcel, 0)
        } ?: let {
            parcel.writeInt(0)
        }

        // address_component and ad_info are non-null, so they are written without a presence flag
        // and must also be read without one.
        address_component.writeToParcel(parcel, 0)
        ad_info.writeToParcel(parcel, 0)
        parcel.writeInt(poi_count)

        pois?.let {
            parcel.writeInt(1)
            // The size goes before the elements so that the reader knows how many to read. An
            // empty list writes 1 then 0 and comes back as an empty list, not as null.
            parcel.writeInt(it.size)
            it.forEach { poi -> poi.writeToParcel(parcel, 0) }
        } ?: let {
            parcel.writeInt(0)
        }

    }

    class TencentPoiResultCreator : Parcelable.Creator<AppTencentPoiResut> {
        override fun createFromParcel(parcel: Parcel): AppTencentPoiResut {

            var location: AppLocationCoordinate? = null
            var address: String? = null
            var formatted_addresses: AppTencentPoiFormattedAddresses? = null
            var address_component: AppLocationInfo
            var ad_info: AppTencentPoiAdInfo
            var poi_count: Int
            var pois: MutableList<AppLocationPoiInfo>? = null

            // The reads follow writeToParcel step for step, and any nonzero flag counts as
            // present.
            var i: Int = parcel.readInt()
            if (i != 0)
                location = AppLocationCoordinate.CREATOR.createFromParcel(parcel)

            address = parcel.readString()
            i = parcel.readInt()
            if (i != 0)
                formatted_addresses = AppTencentPoiFormattedAddresses.CREATOR.createFromParcel(parcel)

            address_component = AppLocationInfo.CREATOR.createFromParcel(parcel)
            ad_info = AppTencentPoiAdInfo.CREATOR.createFromParcel(parcel)
            // poi_count is restored exactly as it was written and is never checked against the
            // size of pois.
            poi_count = parcel.readInt()
            i = parcel.readInt()
            if (i != 0) {
                pois = mutableListOf()
                var k = parcel.readInt()
                // k-- > 0 tests k before decrementing it, so a count of 2 runs the body at k=2 and
                // k=1 and reads two POIs, while a count of 0 reads none.
                while (k-- > 0) {
                    pois.add(AppLocationPoiInfo.CREATOR.createFromParcel(parcel))
                }
            }
            return AppTencentPoiResut(
                location,
                address,
                formatted_addresses,
                address_component,
                ad_info,
                poi_count,
                pois
            )
        }

        override fun newArray(size: Int): Array<AppTencentPoiResut?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AppTencentPoiResut> = TencentPoiResultCreator()
    }
}
