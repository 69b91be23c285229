/*
 * Holds one live-stream record that Gson fills from JSON using the SerializedName keys, and that
 * can also travel through an Android Parcel. writeToParcel and Creator.createFromParcel must
 * mirror each other field by field. Strings are written directly. Each nullable Int and the single
 * nested replay get a leading 0/1 presence flag. The replay list is written as a flag, a count and
 * then its elements. Reordering, adding or removing a field in one method without the other shifts
 * every later read.
 */
package com.velviza.shangnaxue.data.entity

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class LiveInfo(
    @SerializedName("anchorName")
    val anchorName: String?,
    val cityId: String?,
    @SerializedName("schoolId")
    val schoolId: String?,
    @SerializedName("isDeleted")
    val isDeleted: Int?,
    @SerializedName("liveStatusName")
    val liveStatusName: String?,
    @SerializedName("coverImg")
    val coverImg: String?,
    @SerializedName("endTime")
    val endTime: String?,
    @SerializedName("liveStatus")
    val liveStatus: Int?,
    val name: String?,
    @SerializedName("roomId")
    val roomId: Int?,
    @SerializedName("shareImg")
    val shareImg: String?,
    @SerializedName("startTime")
    val startTime: String?,
    @SerializedName("viewNum")
    val viewNum: Int?,
    @SerializedName("miniUrl")
    val miniUrl: String?,
    val type: Int?,
    @SerializedName("wechatLiveInfoId")
    val wechatLiveInfoId: String?,
    @SerializedName("wechatLiveReplay")
    val wechatLiveReplay: WechatLiveReplay?,
    @SerializedName("wechatLiveReplays")
    val wechatLiveReplays: List<WechatLiveReplay>?
) : Parcelable {
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(anchorName)
        out.writeString(cityId)
        out.writeString(schoolId)
        // writeInt cannot carry null, so a flag comes first: 0 means null and no value follows,
        // and 1 means the int follows. For example, isDeleted = 5 writes 1 then 5, while null
        // writes only 0.
        if (isDeleted == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(isDeleted)
        }
        out.writeString(liveStatusName)
        out.writeString(coverImg)
        out.writeString(endTime)
        if (liveStatus == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(liveStatus)
        }
        out.writeString(name)
        if (roomId == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(roomId)
        }
        out.writeString(shareImg)
        out.writeString(startTime)
        if (viewNum == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(viewNum)
        }
        out.writeString(miniUrl)
        if (type == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(type)
        }
        out.writeString(wechatLiveInfoId)
        // The nested replay is written inline through its own writeToParcel, so its bytes sit
        // between the flag and the list section.
        if (wechatLiveReplay == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            wechatLiveReplay.writeToParcel(out, flags)
        }
        // Layout is flag, size, then each element in list order. An empty list writes 1 and 0 with
        // no elements, which the reader keeps apart from null (a single 0).
        if (wechatLiveReplays == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(wechatLiveReplays.size)
            wechatLiveReplays.forEach { it.writeToParcel(out, flags) }
        }
    }

    /**
     * Returns 0 because no special objects such as file descriptors are written.
     */
    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<LiveInfo> {
        override fun newArray(size: Int): Array<LiveInfo?> {
            return arrayOfNulls<LiveInfo>(size)
        }

        /**
         * Must read fields in exactly the order writeToParcel wrote them, because Parcel reads are
         * positional.
         */
        override fun createFromParcel(parcel: Parcel): LiveInfo {
            val anchorName = parcel.readString()
            val cityId = parcel.readString()
            val schoolId = parcel.readString()
            // The presence flag is read first: 0 yields null, and any other value means the next
            // int holds the field.
            val isDeleted: Int?
            if (parcel.readInt() == 0) {
                isDeleted = null
            } else {
                isDeleted = parcel.readInt()
            }
            val liveStatusName = parcel.readString()
            val coverImg = parcel.readString()
            val endTime = parcel.readString()
            val liveStatus: Int?
            if (parcel.readInt() == 0) {
                liveStatus = null
            } else {
                liveStatus = parcel.readInt()
            }
            val name = parcel.readString()
            val roomId: Int?
            if (parcel.readInt() == 0) {
                roomId = null
            } else {
                roomId = parcel.readInt()
            }
            val shareImg = parcel.readString()
            val startTime = parcel.readString()
            val viewNum: Int?
            if (parcel.readInt() == 0) {
                viewNum = null
            } else {
                viewNum = parcel.readInt()
            }
            val miniUrl = parcel.readString()
            val type: Int?
            if (parcel.readInt() == 0) {
                type = null
            } else {
                type = parcel.readInt()
            }
            val wechatLiveInfoId = parcel.readString()
            val wechatLiveReplay: WechatLiveReplay?
            if (parcel.readInt() == 0) {
                wechatLiveReplay = null
            } else {
                // The replay's CREATOR consumes exactly the bytes the replay wrote, which keeps
                // the later reads aligned.
                wechatLiveReplay = WechatLiveReplay.CREATOR.createFromParcel(parcel)
            }
            val wechatLiveReplays: MutableList<WechatLiveReplay>?
            if (parcel.readInt() == 0) {
                wechatLiveReplays = null
            } else {
                // For a count of 3 the range 0..2 runs three times. For a count of 0 the range
                // 0..-1 is empty, so the result is an empty list, not null.
                val renumber = parcel.readInt()
                val replays = ArrayList<WechatLiveReplay>(renumber)
                (0..renumber - 1).forEach { replays.add(WechatLiveReplay.CREATOR.createFromParcel(parcel)) }
                wechatLiveReplays = replays
            }
            // Arguments follow the constructor's parameter order, which matches the read order
            // above.
            return LiveInfo(
                anchorName,
                cityId,
                schoolId,
                isDeleted,
                liveStatusName,
                coverImg,
                endTime,
                liveStatus,
                name,
                roomId,
                shareImg,
                startTime,
                viewNum,
                miniUrl,
                type,
                wechatLiveInfoId,
                wechatLiveReplay,
                wechatLiveReplays
            )
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<LiveInfo> = Creator()
    }
}
