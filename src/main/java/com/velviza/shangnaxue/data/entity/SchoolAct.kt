/*
 * Holds a school activity as received from JSON, with Gson mapping the serialized field names, and
 * carries it between Android components as a Parcelable. writeToParcel and
 * CREATOR.createFromParcel must stay in the same field order, because parcels hold no field names.
 * Nullable numbers and the session list are each written behind an int presence flag, 0 for null
 * and 1 for present. The helper methods derive display values: a date range built from the
 * sessions, and image and tag lists split from comma-joined strings.
 */
package com.velviza.shangnaxue.data.entity

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import app.share.DateUtils

data class SchoolAct(
        val id: String?,
        val name: String?,
        @SerializedName("picUrls")
        val picUrls: String?,
        @SerializedName("activityTags")
        val activityTags: String?,
        @SerializedName("activityClass")
        val activityClass: String?,
        val address: String?,
        val longitude: Double?,
        val latitude: Double?,
        @SerializedName("numLimit")
        val numLimit: Int?,
        @SerializedName("deadlineTime")
        val deadlineTime: String?,
        val content: String?,
        val status: String?,
        @SerializedName("createTime")
        val createTime: String?,
        @SerializedName("updateTime")
        val updateTime: String?,
        @SerializedName("delFlag")
        val delFlag: String?,
        @SerializedName("feeType")
        val feeType: Int?,
        @SerializedName("schoolId")
        val schoolId: String?,
        @SerializedName("schoolActivitySessionList")
        val schoolActivitySessionList: List<SchoolActSession?>?
) : Parcelable {
    /**
     * Reads fields back in exactly the order writeToParcel writes them, so adding or reordering a
     * field means changing both methods together.
     */
    companion object CREATOR : Parcelable.Creator<SchoolAct> {
        override fun createFromParcel(parcel: Parcel): SchoolAct {
            return SchoolAct(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else parcel.readDouble(),
                    if (parcel.readInt() == 0) null else parcel.readDouble(),
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else {
                        // The count is written just before the entries, so it sizes the list and
                        // the loop below.
                        val size = parcel.readInt()
                        val sessions = ArrayList<SchoolActSession?>(size)
                        // Each session reads its own payload from the same parcel, which must
                        // match what its writeToParcel wrote.
                        repeat(size) {
                            // each entry is preceded by a presence flag
                            sessions.add(if (parcel.readInt() == 0) null else SchoolActSession.CREATOR.createFromParcel(parcel))
                        }
                        sessions
                    }
            )
        }

        override fun newArray(size: Int): Array<SchoolAct?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Sessions are sorted by numberDate as plain strings, which matches date order for zero-padded
     * yyyy-MM-dd values. A missing numberDate sorts first as an empty string. The result is empty
     * when there are no sessions or when the first or last date is null or empty.
     */
    fun dateRange(): String {
        val buffer = StringBuffer()
        val list = schoolActivitySessionList?.sortedBy { item -> item?.numberDate ?: "" }
        if (list != null && list.isNotEmpty()) {
            val startDate = list[0]?.numberDate
            val endDate = list[list.size - 1]?.numberDate
            if (!startDate.isNullOrEmpty() && !endDate.isNullOrEmpty()) {
                // With one distinct day, the date is followed by every session's time. Two
                // sessions with times 9:00 and 14:00 give the formatted date followed by " 9:00
                // 14:00".
                val isSameDay = startDate == endDate
                val date = DateUtils.parseDate(startDate, "yyyy-MM-dd")
                buffer.append(DateUtils.formatMillis(date.time, "yyyy年MM月dd日"))
                if (isSameDay) {
                    list.forEach {
                        buffer.append(" ${it?.numberTime}")
                    }
                } else {
                    // Across several days only the first and last dates appear, joined by a
                    // hyphen, and session times are left out.
                    val endDateObj = DateUtils.parseDate(endDate, "yyyy-MM-dd")
                    buffer.append("-${DateUtils.formatMillis(endDateObj.time, "yyyy年MM月dd日")}")
                }
            }
        }
        return buffer.toString()
    }

    /**
     * Returns null when picUrls is null. An empty string yields a single empty entry, not an empty
     * list.
     */
    fun picList(): List<String>? = picUrls?.split(",")

    /**
     * Gives null when picUrls is null, and otherwise the text before the first comma.
     */
    fun coverPic(): String? = picList()?.getOrNull(0)

    fun tagList(): List<String>? = activityTags?.split(",")

    /**
     * Returns 0 because the parcel carries no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(id)
        out.writeString(name)
        out.writeString(picUrls)
        out.writeString(activityTags)
        out.writeString(activityClass)
        out.writeString(address)
        // The flag lets createFromParcel tell a null field from a stored value, since a double or
        // int itself cannot hold null.
        if (longitude == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeDouble(longitude)
        }
        if (latitude == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeDouble(latitude)
        }
        if (numLimit == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(numLimit)
        }
        out.writeString(deadlineTime)
        out.writeString(content)
        out.writeString(status)
        out.writeString(createTime)
        out.writeString(updateTime)
        out.writeString(delFlag)
        if (feeType == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(feeType)
        }
        out.writeString(schoolId)
        // The list is written as a presence flag, then the size, then a presence flag for each
        // entry followed by that session's own fields.
        if (schoolActivitySessionList == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(schoolActivitySessionList.size)
            schoolActivitySessionList.forEach {
                if (it == null) {
                    out.writeInt(0)
                } else {
                    out.writeInt(1)
                    it.writeToParcel(out, flags)
                }
            }
        }
    }
}
