/*
 * Holds one study calendar entry, mapped from JSON by Gson and passed between Android components
 * as a Parcelable. All fifteen fields are nullable strings, so each is written and read with a
 * single writeString or readString and no presence flag. Dates such as startDate and endDate stay
 * as strings and are not parsed here. The Parcel constructor and writeToParcel must list the
 * fields in the same order.
 */
package com.velviza.shangnaxue.data.entity

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * 学习日历 数据类
 */
data class StudyCalendar(
    @SerializedName("articleId")
    val articleId: String?,
    @SerializedName("betweenDate")
    val betweenDate: String?,
    val city: String?,
    @SerializedName("cityName")
    val cityName: String?,
    @SerializedName("endDate")
    val endDate: String?,
    @SerializedName("eventName")
    val eventName: String?,
    @SerializedName("eventTemplateId")
    val eventTemplateId: String?,
    @SerializedName("isDeleted")
    val isDeleted: String?,
    @SerializedName("platformId")
    val platformId: String?,
    val remark: String?,
    @SerializedName("segmentGrade")
    val segmentGrade: String?,
    @SerializedName("startDate")
    val startDate: String?,
    @SerializedName("studyCalendarId")
    val studyCalendarId: String?,
    val title: String?,
    val url: String?
) : Parcelable {
    /**
     * Reads are positional: the first fills articleId and the last fills url, so a new field needs
     * a read here and a write at the matching spot in writeToParcel.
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
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    )

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(articleId)
        parcel.writeString(betweenDate)
        parcel.writeString(city)
        parcel.writeString(cityName)
        parcel.writeString(endDate)
        parcel.writeString(eventName)
        parcel.writeString(eventTemplateId)
        // isDeleted is parcelled as a string like every other field, whatever value the JSON
        // carried.
        parcel.writeString(isDeleted)
        parcel.writeString(platformId)
        parcel.writeString(remark)
        parcel.writeString(segmentGrade)
        parcel.writeString(startDate)
        parcel.writeString(studyCalendarId)
        parcel.writeString(title)
        parcel.writeString(url)
    }

    companion object CREATOR : Parcelable.Creator<StudyCalendar> {
        override fun createFromParcel(parcel: Parcel): StudyCalendar {
            return StudyCalendar(parcel)
        }

        /**
         * Supplies a null-filled array of the requested size for Parcel array reads.
         */
        override fun newArray(size: Int): Array<StudyCalendar?> {
            return arrayOfNulls(size)
        }
    }
}
