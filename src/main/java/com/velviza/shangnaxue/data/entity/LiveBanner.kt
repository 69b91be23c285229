/*
 * Holds a banner's id, name, cover image and url, filled by Gson and passed as a Parcelable. All
 * four are strings written with writeString, so nulls survive without flags. The constructor must
 * read them in the same order.
 */
package com.velviza.shangnaxue.data.entity

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * 直播间Banner.
 *
 */
data class LiveBanner(
    val id: String?,
    val name: String?,
    @SerializedName("coverImage")
    val coverImage: String?,
    val url: String?
) : Parcelable {
    /**
     * Reads in the order id, name, coverImage, url, matching writeToParcel.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.run {
            writeString(id)
            writeString(name)
            writeString(coverImage)
            writeString(url)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android looks up this CREATOR field to unparcel a LiveBanner.
     */
    companion object CREATOR : Parcelable.Creator<LiveBanner> {
        override fun createFromParcel(parcel: Parcel): LiveBanner {
            return LiveBanner(parcel)
        }

        override fun newArray(size: Int): Array<LiveBanner?> {
            return arrayOfNulls(size)
        }
    }
}
