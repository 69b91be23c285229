/*
 * Holds two pairs of flags and class strings, for appointment and midway, as a Gson-mapped
 * Parcelable. Both Int flags are nullable and use a presence marker in the parcel, while the
 * strings rely on writeString carrying null, so the reader must consume a marker before each flag.
 */
package com.velviza.shangnaxue.data.entity

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class SchoolConfig(
    @SerializedName("isSysAppointment") var isSysAppointment: Int?,
    @SerializedName("appointmentClass") val appointmentClass: String?,
    @SerializedName("isSysMidway") var isSysMidway: Int?,
    @SerializedName("midwayClass") var midwayClass: String?,
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            // Nullable values are preceded by a marker: 1 when present, 0 when null
            if (isSysAppointment != null) {
                writeInt(1)
                // isSysAppointment is a var, so Kotlin cannot smart-cast it after the null check;
                // the elvis only supplies the Int type and is never reached here.
                writeInt(isSysAppointment ?: 0)
            } else {
                writeInt(0)
            }
            writeString(appointmentClass)
            if (isSysMidway != null) {
                writeInt(1)
                writeInt(isSysMidway ?: 0)
            } else {
                writeInt(0)
            }
            writeString(midwayClass)
        }
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<SchoolConfig> {
            override fun createFromParcel(parcel: Parcel): SchoolConfig {
                // The first flag tests == 0 and the second tests != 0, but both read null for a
                // marker of 0 and otherwise read the value that follows.
                return SchoolConfig(
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    parcel.readString(),
                    if (parcel.readInt() != 0) parcel.readInt() else null,
                    parcel.readString()
                )
            }

            override fun newArray(size: Int): Array<SchoolConfig?> {
                return arrayOfNulls(size)
            }
        }
    }
}
