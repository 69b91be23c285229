/*
 * Holds one school image entry read from JSON and carries it through an Android Parcel.
 * writeToParcel writes five strings and then the int type, and CREATOR reads them back in that
 * same order.
 */
package com.velviza.shangnaxue.data.entity

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class EnrollmentInfoImage(
    val image: String,

    @SerializedName("schoolId")
    val schoolId: String,

    @SerializedName("schoolImagesId")
    val schoolImagesId: String,

    val sort: String,

    val title: String,

    val type: Int,
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(image)
        parcel.writeString(schoolId)
        parcel.writeString(schoolImagesId)
        parcel.writeString(sort)
        parcel.writeString(title)
        parcel.writeInt(type)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<EnrollmentInfoImage> {
        override fun createFromParcel(parcel: Parcel): EnrollmentInfoImage {
            // Reads the arguments in constructor order. Each string must have been written
            // non-null, because !! throws on a null read and the properties are non-nullable.
            return EnrollmentInfoImage(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<EnrollmentInfoImage?> {
            return arrayOfNulls(size)
        }
    }
}
