/*
 * Holds a longitude and latitude pair, both defaulting to 0.0, and moves it through an Android
 * Parcel as two doubles, lng first then lat.
 */
package com.daldenia.component.location.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import api.ApiResponse

@Keep
data class AppLocationCoordinate(
    var lng: Double = 0.0,
    var lat: Double = 0.0
) : ApiResponse, Parcelable {
    /**
     * Reads in the same lng-then-lat order that writeToParcel writes; reversing either side would
     * swap the two values without error.
     */
    constructor(parcel: Parcel) : this(
        parcel.readDouble(),
        parcel.readDouble()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeDouble(lng)
        parcel.writeDouble(lat)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<AppLocationCoordinate> {
        override fun createFromParcel(parcel: Parcel): AppLocationCoordinate {
            return AppLocationCoordinate(parcel)
        }

        override fun newArray(size: Int): Array<AppLocationCoordinate?> {
            return arrayOfNulls(size)
        }
    }
}
