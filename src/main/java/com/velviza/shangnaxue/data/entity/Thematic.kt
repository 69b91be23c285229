/*
 * A topic entry read by Gson and passed as a Parcelable. Its nullable numbers use writeValue and
 * readValue, which tag each value with its type so that null survives the round trip without a
 * separate flag.
 */
package com.velviza.shangnaxue.data.entity

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * A topic. type is a ThematicType; classifies is its category names joined with ";". Parcel order
 * must match between writeToParcel and createFromParcel.
 */
data class Thematic(
    @SerializedName("thematicId") val thematicId: String?,
    val name: String?,
    val remark: String?,
    @SerializedName("picUrl") val picUrl: String?,
    val type: Int?,
    val classifies: String?,
    @SerializedName("browseVolume") val browseVolume: Int?,
    @SerializedName("thumbsUpNum") val thumbsUpNum: Int?,
    @SerializedName("objectCount") val objectCount: Int?
) : Parcelable {

    /**
     * No file descriptors are written, so 0.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(thematicId)
        out.writeString(name)
        out.writeString(remark)
        out.writeString(picUrl)
        // writeValue writes a type tag before the int, or only a null tag, so the reader can tell
        // the two apart.
        out.writeValue(type)
        out.writeString(classifies)
        out.writeValue(browseVolume)
        out.writeValue(thumbsUpNum)
        out.writeValue(objectCount)
    }

    @Suppress("UNUSED")
    companion object CREATOR : Parcelable.Creator<Thematic> {
        /**
         * Each readValue gives back a boxed Integer or null, which is cast to Int?; any other type
         * in that position would throw a ClassCastException.
         */
        override fun createFromParcel(parcel: Parcel): Thematic {
            return Thematic(
                thematicId = parcel.readString(),
                name = parcel.readString(),
                remark = parcel.readString(),
                picUrl = parcel.readString(),
                type = parcel.readValue(Int::class.java.classLoader) as Int?,
                classifies = parcel.readString(),
                browseVolume = parcel.readValue(Int::class.java.classLoader) as Int?,
                thumbsUpNum = parcel.readValue(Int::class.java.classLoader) as Int?,
                objectCount = parcel.readValue(Int::class.java.classLoader) as Int?
            )
        }

        /**
         * The array factory that Parcelable requires; the slots start as null.
         */
        override fun newArray(size: Int): Array<Thematic?> {
            return arrayOfNulls(size)
        }
    }
}
