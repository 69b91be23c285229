/*
 * Holds one session of a school activity (its date, time, creation time, sort value and list of
 * spec entries), read from JSON through the Gson field names and passed between Android components
 * as a Parcelable. writeToParcel writes the fields in a fixed order and CREATOR.createFromParcel
 * reads them back in that same order, so a change to one must be mirrored in the other. Each
 * nested SchoolActSpec is written inline through its own writeToParcel and read back through
 * SchoolActSpec.CREATOR, so this layout also depends on that class's layout.
 */
package com.velviza.shangnaxue.data.entity

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class SchoolActSession (
    val id: String?,
    @SerializedName("schoolActivityId") val schoolActivityId: String?,
    @SerializedName("numberDate") val numberDate: String?,
    @SerializedName("numberTime") val numberTime: String?,
    @SerializedName("createTime") val createTime: String?,
    val sort: Int?,
    @SerializedName("schoolActivitySessionSpecList") val schoolActivitySessionSpecList: List<SchoolActSpec?>?
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        with(out) {
            writeString(id)
            writeString(schoolActivityId)
            writeString(numberDate)
            writeString(numberTime)
            writeString(createTime)
            // Nullable values are preceded by a marker: 1 when present, 0 when null
            if (sort != null) {
                writeInt(1)
                writeInt(sort)
            } else {
                writeInt(0)
            }
            if (schoolActivitySessionSpecList != null) {
                writeInt(1)
                // The size follows the list marker so the reader knows how many entries come next,
                // and each entry carries its own marker so null entries survive; for example,
                // [spec, null] writes 1, 2, 1, the spec's fields, then 0.
                writeInt(schoolActivitySessionSpecList.size)
                for (schoolActivitySessionSpec in schoolActivitySessionSpecList) {
                    if (schoolActivitySessionSpec != null) {
                        writeInt(1)
                        schoolActivitySessionSpec.writeToParcel(this, flags)
                    } else {
                        writeInt(0)
                    }
                }
            } else {
                writeInt(0)
            }
        }
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<SchoolActSession> {
            override fun createFromParcel(parcel: Parcel): SchoolActSession {
                return SchoolActSession(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    if (parcel.readInt() == 0) null else (0 until parcel.readInt())
                        .map {
                            // Each element's marker is read before its fields; mapping over 0
                            // until size gives a list of exactly that size, and a size of 0 gives
                            // an empty list rather than null.
                            if (parcel.readInt() == 0) null else SchoolActSpec.CREATOR.createFromParcel(parcel)
                        }.toList()
                )
            }

            override fun newArray(size: Int): Array<SchoolActSession?> {
                return arrayOfNulls(size)
            }
        }
    }
}
