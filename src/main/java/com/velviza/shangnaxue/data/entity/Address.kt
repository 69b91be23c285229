/*
 * Delivery address parsed from JSON by Gson and passed between Android components as a Parcelable.
 * writeToParcel and the nested Creator must handle the same fields in the same order. CREATOR
 * exposes that Creator where the platform looks for it.
 */
package com.velviza.shangnaxue.data.entity

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class Address(
    val id: String?,
    @SerializedName("tenantId") val tenantId: String?,
    @SerializedName("userId") val userId: String?,
    @SerializedName("userName") val userName: String?,
    @SerializedName("postalCode") val postalCode: String?,
    @SerializedName("provinceName") val provinceName: String?,
    @SerializedName("cityName") val cityName: String?,
    @SerializedName("countyName") val countyName: String?,
    @SerializedName("detailInfo") val detailInfo: String?,
    @SerializedName("houseNumber") val houseNumber: String?,
    @SerializedName("telNum") val telNum: String?,
    @SerializedName("isDefault") val isDefault: String?,
    val longitude: Double?,
    val latitude: Double?
) : Parcelable{
    /**
     * Joins the parts with no separator and drops the province when it equals the city, so a
     * province and city both "Shanghai" give "Shanghai" once, followed by county, detail and house
     * number. A null part appears as the text "null".
     */
    fun address(): String {
        val p = if(provinceName == cityName) {
            ""
        } else {
            provinceName
        }
        return p + cityName + countyName + detailInfo + houseNumber
    }
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeString(tenantId)
        dest.writeString(userId)
        dest.writeString(userName)
        dest.writeString(postalCode)
        dest.writeString(provinceName)
        dest.writeString(cityName)
        dest.writeString(countyName)
        dest.writeString(detailInfo)
        dest.writeString(houseNumber)
        dest.writeString(telNum)
        dest.writeString(isDefault)
        // Each nullable double is written as a 0/1 presence flag, and the value follows only when
        // the flag is 1. createFromParcel reads the flag the same way.
        if(longitude == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeDouble(longitude)
        }
        if(latitude == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeDouble(latitude)
        }
    }

    /**
     * Reads the twelve strings in writeToParcel order, then each flag-guarded coordinate,
     * longitude first.
     */
    class Creator : Parcelable.Creator<Address> {
        override fun createFromParcel(source: Parcel): Address {
            return Address(
                source.readString(),
                source.readString(),
                source.readString(),
                source.readString(),
                source.readString(),
                source.readString(),
                source.readString(),
                source.readString(),
                source.readString(),
                source.readString(),
                source.readString(),
                source.readString(),
                if(source.readInt() == 0) null else source.readDouble(),
                if(source.readInt() == 0) null else source.readDouble()
            )
        }

        override fun newArray(size: Int): Array<Address?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<Address> = Creator()
    }
}
