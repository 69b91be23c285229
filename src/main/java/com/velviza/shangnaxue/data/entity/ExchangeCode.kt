/*
 * Holds one exchange code record that Gson fills from JSON through the serialized names, and lets
 * it pass between Android components as a Parcelable. writeToParcel writes the six nullable
 * strings in declaration order, and the Parcel constructor reads them back in that same order.
 */
package com.velviza.shangnaxue.data.entity

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class ExchangeCode(
    val id: String?,
    @SerializedName("spuId")
    val spuId: String?,
    @SerializedName("specValueIds")
    val specValueIds: String?,
    @SerializedName("exchangeCode")
    val exchangeCode: String?,
    @SerializedName("userId")
    val userId: String?,
    @SerializedName("orderId")
    val orderId: String?

) : Parcelable {
    /**
     * Each read must line up with the matching write in writeToParcel, because a Parcel carries no
     * field names. Swapping two lines would quietly put one field's value into another.
     */
    constructor(source: Parcel) : this(
        source.readString(),
        source.readString(),
        source.readString(),
        source.readString(),
        source.readString(),
        source.readString()
    )

    override fun writeToParcel(writeParcel:Parcel, flags: Int) = with(writeParcel) {
        writeString(id)
        writeString(spuId)
        writeString(specValueIds)
        writeString(exchangeCode)
        writeString(userId)
        writeString(orderId)
    }

    override fun describeContents() = 0

    companion object {
        /**
         * JvmField exposes CREATOR as a static field, which is where the platform looks for it
         * when it rebuilds instances.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<ExchangeCode?> = object : Parcelable.Creator<ExchangeCode?> {
            override fun createFromParcel(source: Parcel): ExchangeCode {
                return ExchangeCode(source)
            }

            override fun newArray(size: Int): Array<ExchangeCode?> {
                return arrayOfNulls(size)
            }
        }
    }

}
