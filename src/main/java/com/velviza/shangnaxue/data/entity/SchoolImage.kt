/*
 * Wraps one image URL for a school, institution or service, and passes it through a Parcel as a
 * single string.
 */
package com.velviza.shangnaxue.data.entity

import android.os.Parcel
import android.os.Parcelable

/**
 * 高校/机构服务图片
 */
data class SchoolImage(
    val image: String
) : Parcelable {
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(image)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SchoolImage> = Creator()
    }

    class Creator : Parcelable.Creator<SchoolImage> {
        override fun createFromParcel(parcel: Parcel): SchoolImage {
            // If the parcel holds a null string here, the !! throws a NullPointerException instead
            // of building an image with null.
            return SchoolImage(image = parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<SchoolImage?> {
            return arrayOfNulls(size)
        }
    }
}
