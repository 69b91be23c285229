/*
 * A Gson-mapped school row that can also be passed between Android components as a Parcelable.
 * writeToParcel emits the fields in declaration order, strings directly and nullable numbers
 * through the two flag helpers. createFromParcel reads them back in the same order into the
 * constructor. compatAddress joins the district and street, using empty text for a missing part.
 */
package com.velviza.shangnaxue.data.entity

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * One school in a list. Parcel order must match between writeToParcel and createFromParcel; each
 * nullable number carries a presence flag before its value.
 */
data class School(
    @SerializedName("schoolId") val schoolId: String?,
    val name: String?,
    @SerializedName("schoolPic") val schoolPic: String?,
    @SerializedName("cityId") val cityId: Int?,
    @SerializedName("areaId") val areaId: Int?,
    @SerializedName("areaName") val areaName: String?,
    val address: String?,
    @SerializedName("natureName") val natureName: String?,
    @SerializedName("typeName") val typeName: String?,
    @SerializedName("segmentGradeName") val segmentGradeName: String?,
    val tags: String?,
    val remark: String?,
    val distance: Double?,
    val longitude: Double?,
    val latitude: Double?,
    @SerializedName("isSysAppointment") val isSysAppointment: String? = null,
    @SerializedName("isSysMidway") val isSysMidway: String? = null,
    @SerializedName("segmentGradeId") val segmentGradeId: Int? = null
) : Parcelable {

    /**
     * The district followed by the street address; either part may be missing.
     */
    fun compatAddress(): String = (areaName ?: "") + (address ?: "")

    /**
     * No file descriptors are written, so the content flags are 0.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Adding a field means writing it here and reading it at the same position in
     * createFromParcel; a mismatch shifts every read after it.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(schoolId)
        out.writeString(name)
        out.writeString(schoolPic)
        // An Int or Double cannot be written as null, so these values go through the flag helpers.
        writeNullableInt(out, cityId)
        writeNullableInt(out, areaId)
        out.writeString(areaName)
        out.writeString(address)
        out.writeString(natureName)
        out.writeString(typeName)
        out.writeString(segmentGradeName)
        out.writeString(tags)
        out.writeString(remark)
        writeNullableDouble(out, distance)
        writeNullableDouble(out, longitude)
        writeNullableDouble(out, latitude)
        out.writeString(isSysAppointment)
        out.writeString(isSysMidway)
        writeNullableInt(out, segmentGradeId)
    }

    /**
     * Writes 0 for null, or 1 followed by the value; for example, 42 becomes the ints 1 and 42,
     * and null becomes the single int 0.
     */
    private fun writeNullableInt(out: Parcel, value: Int?) {
        if (value == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(value)
        }
    }

    /**
     * Same layout as writeNullableInt but with a double after the flag; for example, 3.5 becomes
     * int 1 and then double 3.5.
     */
    private fun writeNullableDouble(out: Parcel, value: Double?) {
        if (value == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeDouble(value)
        }
    }

    /**
     * Android looks up a Parcelable.Creator named CREATOR when unparcelling, so this companion
     * must keep that name.
     */
    @Suppress("UNUSED")
    companion object CREATOR : Parcelable.Creator<School> {
        /**
         * Kotlin evaluates named arguments in source order, so each readInt flag is read just
         * before its value, matching the write order.
         */
        override fun createFromParcel(parcel: Parcel): School {
            return School(
                schoolId = parcel.readString(),
                name = parcel.readString(),
                schoolPic = parcel.readString(),
                cityId = if (parcel.readInt() == 0) null else parcel.readInt(),
                areaId = if (parcel.readInt() == 0) null else parcel.readInt(),
                areaName = parcel.readString(),
                address = parcel.readString(),
                natureName = parcel.readString(),
                typeName = parcel.readString(),
                segmentGradeName = parcel.readString(),
                tags = parcel.readString(),
                remark = parcel.readString(),
                distance = if (parcel.readInt() == 0) null else parcel.readDouble(),
                longitude = if (parcel.readInt() == 0) null else parcel.readDouble(),
                latitude = if (parcel.readInt() == 0) null else parcel.readDouble(),
                isSysAppointment = parcel.readString(),
                isSysMidway = parcel.readString(),
                segmentGradeId = if (parcel.readInt() == 0) null else parcel.readInt()
            )
        }

        /**
         * Parcelable needs this array factory; every slot starts as null.
         */
        override fun newArray(size: Int): Array<School?> {
            return arrayOfNulls(size)
        }
    }
}
