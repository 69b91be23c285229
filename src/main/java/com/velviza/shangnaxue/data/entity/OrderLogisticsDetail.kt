/*
 * Holds one tracking entry (its id, the id of the logistics record it belongs to, the message and
 * the time as strings), parsed by Gson and parceled as four strings. OrderLogistics embeds these
 * strings in its own parcel and reads them back through this creator.
 */
package com.velviza.shangnaxue.data.entity

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class OrderLogisticsDetail(
    val id: String?,
    @SerializedName("logisticsId")
    val logisticsId: String?,
    @SerializedName("logisticsInformation")
    val logisticsInformation: String?,
    @SerializedName("logisticsTime")
    val logisticsTime: String?
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(logisticsId)
        parcel.writeString(logisticsInformation)
        parcel.writeString(logisticsTime)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<OrderLogisticsDetail> {
        /**
         * Values are read positionally in write order; swapping two reads would silently swap
         * fields.
         */
        override fun createFromParcel(parcel: Parcel): OrderLogisticsDetail {
            return OrderLogisticsDetail(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<OrderLogisticsDetail?> {
            return arrayOfNulls(size)
        }
    }
}
