/*
 * Carries a resolved address, from nation down to village plus codes and an optional coordinate,
 * and parcels it field by field. writeToParcel writes the twelve strings in declaration order,
 * then an int presence flag and, only when the flag is 1, the coordinate's two doubles. The Parcel
 * constructor reads back in exactly that order, so adding or moving a field means changing both
 * sides together.
 */
package com.daldenia.component.location.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import api.ApiResponse

@Keep
data class AppLocationInfo(
    var nation: String? = null,//国家
    var province: String? = null,//省
    var city: String? = null,//城市
    var district: String? = null,//区
    var street: String? = null,//道路
    var street_number: String? = null,//门牌号
    var city_code: String? = null,//编码
    var address: String? = null,//地址
    var name: String? = null,//详细地址
    var town: String? = null,//乡镇
    var village: String? = null,//村庄
    var adcode: String? = null,//行政区编码
    var location: AppLocationCoordinate? = null,
) : ApiResponse, Parcelable {
    /**
     * Each readString pairs with the writeString at the same position; null strings survive the
     * round trip as null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt().takeIf { it != 0 }?.let {
            AppLocationCoordinate.CREATOR.createFromParcel(parcel)
        }
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(nation)
        parcel.writeString(province)
        parcel.writeString(city)
        parcel.writeString(district)
        parcel.writeString(street)
        parcel.writeString(street_number)
        parcel.writeString(city_code)
        parcel.writeString(address)
        parcel.writeString(name)
        parcel.writeString(town)
        parcel.writeString(village)
        parcel.writeString(adcode)
        // A null location writes only the 0 flag, so the reader skips the coordinate and leaves
        // location null.
        location?.let {
            parcel.writeInt(1)
            location!!.writeToParcel(parcel, 0)
        } ?: parcel.writeInt(0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<AppLocationInfo> {
        override fun createFromParcel(parcel: Parcel): AppLocationInfo {
            return AppLocationInfo(parcel)
        }

        override fun newArray(size: Int): Array<AppLocationInfo?> {
            return arrayOfNulls(size)
        }
    }
}
