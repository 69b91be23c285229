/*
 * Holds one spec value of a Sku, mapped from JSON by Gson and parcelled as three strings with no
 * presence flags.
 */
package com.velviza.shangnaxue.data.entity

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * sku内嵌对象 规格数据
 */
data class Spec(
    val id: String?,
    @SerializedName("specValueId")
    val specValueId: String?,
    @SerializedName("specValueName")
    val specValueName: String?
) : Parcelable {
    /**
     * Sku's reader calls this once per list element, so the field order here fixes where the next
     * element starts.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    )

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(specValueId)
        parcel.writeString(specValueName)
    }

    companion object CREATOR : Parcelable.Creator<Spec> {
        override fun createFromParcel(parcel: Parcel): Spec {
            return Spec(parcel)
        }

        override fun newArray(size: Int): Array<Spec?> {
            return arrayOfNulls(size)
        }
    }
}
