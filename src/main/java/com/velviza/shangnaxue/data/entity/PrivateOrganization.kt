/*
 * Holds one private institution's details as parsed from JSON, and lets them be passed between
 * Android components as a Parcelable. Gson fills the fields by name. writeToParcel writes the
 * eight strings in declaration order, and the Parcel constructor, reached through CREATOR, reads
 * them back in that same order.
 */
package com.velviza.shangnaxue.data.entity

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

/**
 * 民办机构
 * @param address 民办机构地址
 * @param content 概述
 * @param issueBy 机构名称
 * @param privateInstitutionsId 民办机构id
 * @param schoolId 学校id
 * @param status 状态
 * @param type 学习方式
 */

class PrivateOrganization(
    val address: String?,
    val content: String?,
    @SerializedName("issueBy")
    val issueBy: String?,
    val name: String?,
    @SerializedName("privateInstitutionsId")
    val privateInstitutionsId: String?,
    @SerializedName("schoolId")
    val schoolId: String?,
    val status: String?,
    val type: String?
): Parcelable {
    /**
     * Reads the eight strings by position, so each read must match the write order in
     * writeToParcel. A null string written there reads back as null here.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(address)
        parcel.writeString(content)
        parcel.writeString(issueBy)
        parcel.writeString(name)
        parcel.writeString(privateInstitutionsId)
        parcel.writeString(schoolId)
        parcel.writeString(status)
        parcel.writeString(type)
    }

    /**
     * Returns 0 because only strings are written, with no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PrivateOrganization> {
        override fun createFromParcel(parcel: Parcel): PrivateOrganization {
            return PrivateOrganization(parcel)
        }

        override fun newArray(size: Int): Array<PrivateOrganization?> {
            return arrayOfNulls(size)
        }
    }


}
