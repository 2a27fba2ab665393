/*
 * Describes a district node with an id, names, pinyin strings, a coordinate and a list of child
 * districts of the same type, and declares it Parcelable with a nullable creator.
 */
package com.daldenia.component.location.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import api.ApiResponse

@Keep
open class AppLocationDistrict : ApiResponse, Parcelable {
    var id: String? = null
    var name: String? = null
    var fullname: String? = null
    var location: AppLocationCoordinate? = null
    var pinyin: List<String>? = null
    var list: List<AppLocationDistrict>? = null
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(1)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<AppLocationDistrict?> {
        override fun createFromParcel(parcel: Parcel): AppLocationDistrict? {
            // Reads one int flag; a zero yields null, any other value a new empty district.
            return if (parcel.readInt() == 0) null else AppLocationDistrict()
        }

        override fun newArray(size: Int): Array<AppLocationDistrict?> {
            return arrayOfNulls(size)
        }
    }
}
