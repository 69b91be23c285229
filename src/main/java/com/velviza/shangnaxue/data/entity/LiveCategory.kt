/*
 * Makes a nullable id and name pair Parcelable: writeToParcel writes id then name, and Creator
 * reads them back in that order. CREATOR is exposed as a static field so Android's unparceling
 * code can find it.
 */
package com.velviza.shangnaxue.data.entity

import android.os.Parcel
import android.os.Parcelable

data class LiveCategory(
    val id: String?,
    val name: String?
) : Parcelable {
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(id)
        out.writeString(name)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<LiveCategory> {
        override fun createFromParcel(parcel: Parcel): LiveCategory {
            // Reads happen in write order: id first, then name.
            val id = parcel.readString()
            val name = parcel.readString()
            return LiveCategory(id, name)
        }

        override fun newArray(size: Int): Array<LiveCategory?> {
            return arrayOfNulls<LiveCategory>(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<LiveCategory> = Creator()
    }

}
