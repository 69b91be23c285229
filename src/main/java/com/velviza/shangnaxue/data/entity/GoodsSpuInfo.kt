/*
 * Holds SPU flag values parsed by Gson and passes them between Android components as a Parcelable.
 * The two strings go first. Each nullable Int follows as a presence marker and then its value, so
 * createFromParcel must mirror writeToParcel's order exactly.
 */
package com.velviza.shangnaxue.data.entity

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class GoodsSpuInfo(
        val id: String?,
    @SerializedName("goodsLabel")
    val goodsLabel: String?,
    @SerializedName("isLimitBuy")
    val isLimitBuy: Int?,
    @SerializedName("isRefundSupport")
    val isRefundSupport: Int?,
    @SerializedName("isShowCode")
    val isShowCode: Int?,
    @SerializedName("registrationInfoType")
    val registrationInfoType: Int?
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(id)
        out.writeString(goodsLabel)
        // A lone 0 marker means null, and a 1 marker is followed by the value: isLimitBuy = 5
        // writes 1 then 5, while null writes only 0.
        if (isLimitBuy == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(isLimitBuy)
        }
        if (isRefundSupport == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(isRefundSupport)
        }
        if (isShowCode == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(isShowCode)
        }
        if (registrationInfoType == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(registrationInfoType)
        }
    }

    companion object CREATOR : Parcelable.Creator<GoodsSpuInfo> {
        override fun createFromParcel(parcel: Parcel): GoodsSpuInfo {
            // Each if reads a marker and reads a second Int only when that marker is nonzero;
            // reading in any other order would shift every later field.
            return GoodsSpuInfo(parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) {
                    null
                } else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) {
                    null
                } else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt())
        }

        override fun newArray(size: Int): Array<GoodsSpuInfo?> {
            return arrayOfNulls(size)
        }
    }
}
