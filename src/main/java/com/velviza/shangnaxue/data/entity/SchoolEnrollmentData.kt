/*
 * Wraps a single non-null id as a Parcelable, writing and reading it as one string.
 */
package com.velviza.shangnaxue.data.entity

import android.os.Parcel
import android.os.Parcelable

data class SchoolEnrollmentData(val id: String) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(id)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SchoolEnrollmentData> = object : Parcelable.Creator<SchoolEnrollmentData> {
            override fun createFromParcel(parcel: Parcel): SchoolEnrollmentData {
                // The !! throws if the parcel holds a null string; this does not happen for data
                // written by writeToParcel, because id is non-null.
                return SchoolEnrollmentData(
                    parcel.readString()!!
                )
            }

            override fun newArray(size: Int): Array<SchoolEnrollmentData?> {
                return arrayOfNulls(size)
            }
        }
    }
}
