/*
 * Carries one ticket template as four nullable strings and makes it Parcelable. writeToParcel and
 * the CREATOR must keep the same field order, because a Parcel is read back by position.
 */
package com.quarinex.pos.model

import android.os.Parcel
import android.os.Parcelable
import base.BaseModel
import androidx.annotation.Keep

@Keep
class PosTicketTemplateResult(
        val temp_code: String? = null,
        val temp_name: String? = null,
        val temp_type: String? = null,
        val temp_sate: String? = null
) : BaseModel, Parcelable {

    /**
     * Joins code and name with a bar, and a null field prints as the text null. For example, code
     * A1 with no name gives A1|null.
     */
    fun getName() = "${temp_code}|${temp_name}"

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(temp_code)
        parcel.writeString(temp_name)
        parcel.writeString(temp_type)
        parcel.writeString(temp_sate)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PosTicketTemplateResult> {
        override fun createFromParcel(parcel: Parcel): PosTicketTemplateResult {
            return PosTicketTemplateResult(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString())
        }

        override fun newArray(size: Int): Array<PosTicketTemplateResult?> {
            return arrayOfNulls(size)
        }
    }
}
