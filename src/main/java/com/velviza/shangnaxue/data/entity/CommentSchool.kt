/*
 * Holds a school's id, name and picture field as nullable strings, filled by Gson and passed
 * between Android components as a Parcelable; the Parcel constructor and writeToParcel must keep
 * one field order.
 */
package com.velviza.shangnaxue.data.entity

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class CommentSchool(
    val id: String?,
    val name: String?,
    @SerializedName(value = "schoolPic")
    val schoolPic: String?
) :
    Parcelable {
    /**
     * Reads id, name, then schoolPic, the exact order writeToParcel writes them; reordering either
     * side silently swaps values.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(name)
        parcel.writeString(schoolPic)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CommentSchool> {
        override fun createFromParcel(parcel: Parcel): CommentSchool {
            return CommentSchool(parcel)
        }

        override fun newArray(size: Int): Array<CommentSchool?> {
            return arrayOfNulls(size)
        }
    }

}
