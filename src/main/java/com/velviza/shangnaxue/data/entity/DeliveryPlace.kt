/*
 * Holds a place, address and telNum as nullable strings, filled by Gson and passed between Android
 * components as a Parcelable.
 */
package com.velviza.shangnaxue.data.entity

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class DeliveryPlace(
    val place: String?,
    val address: String?,
    @SerializedName(value = "telNum")
    val telNum: String?
) : Parcelable {
    /**
     * Reads place, address, then telNum, the same order writeToParcel writes them; change one side
     * without the other and values land in the wrong field.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(place)
        parcel.writeString(address)
        parcel.writeString(telNum)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<DeliveryPlace> {
        override fun createFromParcel(parcel: Parcel): DeliveryPlace {
            return DeliveryPlace(parcel)
        }

        override fun newArray(size: Int): Array<DeliveryPlace?> {
            return arrayOfNulls(size)
        }
    }

}
