/*
 * School summary mapped by Gson that can also pass through a Parcel; writeToParcel and CREATOR
 * must keep one field order: id, name, then the flagged template.
 */
package com.velviza.shangnaxue.data.entity

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class SimpleSchoolItem(
    @SerializedName("schoolId")
    val schoolId: String?,
    val name: String?,
    @SerializedName("schoolTemplate")
    val schoolTemplate: Int?
) : Parcelable {

    /**
     * No file descriptors are written, so this returns 0.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(schoolId)
        out.writeString(name)
        // A presence flag precedes the nullable template value
        if (schoolTemplate == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(schoolTemplate)
        }
    }

    @Suppress("UNUSED")
    companion object CREATOR : Parcelable.Creator<SimpleSchoolItem> {
        override fun createFromParcel(parcel: Parcel): SimpleSchoolItem {
            // Reads fields in the order they were written; the flag read decides whether a second
            // int follows, e.g. 1 then 5 gives template 5.
            return SimpleSchoolItem(
                schoolId = parcel.readString(),
                name = parcel.readString(),
                schoolTemplate = if (parcel.readInt() == 0) null else parcel.readInt()
            )
        }

        /**
         * Allocates an all-null array for the framework to fill.
         */
        override fun newArray(size: Int): Array<SimpleSchoolItem?> {
            return arrayOfNulls(size)
        }
    }
}
