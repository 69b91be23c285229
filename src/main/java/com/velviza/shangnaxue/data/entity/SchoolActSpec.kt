/*
 * Describes one priced spec within an activity session, tying together the activity, session and
 * spec ids, with Gson names for JSON and a Parcelable form. Because SchoolActSession writes these
 * fields inline within its own parcel, the number and order of the values here decide where the
 * session reader resumes.
 */
package com.velviza.shangnaxue.data.entity

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class SchoolActSpec(
    val id: String?,
    @SerializedName("schoolActivityId") val schoolActivityId: String?,
    @SerializedName("schoolActivitySessionId") val schoolActivitySessionId: String?,
    @SerializedName("schoolActivitySpecId") val schoolActivitySpecId: String?,
    @SerializedName("specPrice") val specPrice: Float,
    @SerializedName("specName") val specName: String?,
    val status: String?
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        with(out) {
            writeString(id)
            writeString(schoolActivityId)
            writeString(schoolActivitySessionId)
            writeString(schoolActivitySpecId)
            // specPrice is a non-null Float, so it is written directly, with no presence marker.
            writeFloat(specPrice)
            writeString(specName)
            writeString(status)
        }
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<SchoolActSpec> {
            override fun createFromParcel(parcel: Parcel): SchoolActSpec {
                // The reads follow the exact write order; any mismatch would misalign the
                // following fields and the rest of an enclosing session's data.
                return SchoolActSpec(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readFloat(),
                    parcel.readString(),
                    parcel.readString()
                )
            }

            override fun newArray(size: Int): Array<SchoolActSpec?> {
                return arrayOfNulls(size)
            }
        }
    }
}
