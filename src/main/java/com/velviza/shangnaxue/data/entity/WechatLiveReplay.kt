/*
 * Holds one live-stream replay record and lets it pass between Android components as a Parcelable.
 * Gson maps JSON keys onto its nine nullable fields. writeToParcel and the Parcel constructor must
 * use the same field order: seven strings first, then duration and status, each written behind a
 * presence flag. CREATOR rebuilds each instance through that constructor.
 */
package com.velviza.shangnaxue.data.entity

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class WechatLiveReplay(
    @SerializedName("createTime") val createTime: String?,
    @SerializedName("expireTime") val expireTime: String?,
    @SerializedName("mediaUrl") val mediaUrl: String?,
    @SerializedName("tsUrl") val tsUrl: String?,
    @SerializedName("schoolId") val schoolId: String?,
    @SerializedName("wechatLiveInfoId") val wechatLiveInfoId: String?,
    @SerializedName("wechatLiveReplayId") val wechatLiveReplayId: String?,
    val duration: Long?,
    val status: Int?
) : Parcelable {
    // Nullable numbers are preceded by a presence flag (0 = null)
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readLong(),
        if (parcel.readInt() == 0) null else parcel.readInt()
    )

    override fun describeContents(): Int {
        return 0
    }

    /**
     * If a field is added or moved here, the Parcel constructor needs the same change, or later
     * reads pick up the wrong values.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(this.createTime)
        out.writeString(this.expireTime)
        out.writeString(this.mediaUrl)
        out.writeString(this.tsUrl)
        out.writeString(this.schoolId)
        out.writeString(this.wechatLiveInfoId)
        out.writeString(this.wechatLiveReplayId)
        // For example, a duration of 90 writes 1 and then 90. A null duration writes only 0, and
        // the constructor turns that back into null without reading a long.
        if (this.duration == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeLong(this.duration)
        }
        if (this.status == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(this.status)
        }
    }

    companion object CREATOR : Parcelable.Creator<WechatLiveReplay> {
        override fun createFromParcel(parcel: Parcel): WechatLiveReplay {
            return WechatLiveReplay(parcel)
        }

        override fun newArray(size: Int): Array<WechatLiveReplay?> {
            return arrayOfNulls(size)
        }
    }
}
