/*
 * Holds a school's extra map border and live-broadcast data. Gson fills it by the serialized
 * names, and it is passed between Android components as a Parcelable. writeToParcel and
 * Creator.createFromParcel must use the same order: border arrays, then the single live info, then
 * the live info list. Each of these is preceded by a 0/1 presence flag. Any change to one side
 * must be mirrored in the other, or every later read lands on the wrong value.
 */
package com.velviza.shangnaxue.data.entity

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * 高校/机构/服务的额外信息
 */
data class SchoolExtraInfo(
    /**
     * 地图边界, [[[经纬度]]]
     */
    @SerializedName("borderForGD")
    val borderForGD: Array<Array<Array<Double>>?>?,

    @SerializedName("wechatLiveInfo")
    val wechatLiveInfo: LiveInfo?,

    @SerializedName("wechatLiveInfos")
    val wechatLiveInfos: List<LiveInfo>?
) : Parcelable {

    /**
     * Nullable values get a 0 or 1 flag so that null can be told apart from an empty array. Sizes
     * are written before contents so the reader can size each array before filling it.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        if (borderForGD == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(borderForGD.size)
            // Example: one polygon with two points of two doubles writes 1, 1, 1, 2, 2, a, b, 2,
            // c, d.
            for (polygon in borderForGD) {
                if (polygon == null) {
                    out.writeInt(0)
                } else {
                    out.writeInt(1)
                    out.writeInt(polygon.size)
                    for (point in polygon) {
                        // Points have their own length but no null flag, because the innermost
                        // arrays are declared non-null.
                        out.writeInt(point.size)
                        for (value in point) {
                            out.writeDouble(value)
                        }
                    }
                }
            }
        }

        if (wechatLiveInfo == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            // LiveInfo writes itself inline with no class name, so the reader must call
            // LiveInfo.CREATOR directly.
            wechatLiveInfo.writeToParcel(out, flags)
        }

        if (wechatLiveInfos == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(wechatLiveInfos.size)
            wechatLiveInfos.forEach {
                it.writeToParcel(out, flags)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SchoolExtraInfo> = Creator()
    }

    class Creator : Parcelable.Creator<SchoolExtraInfo> {
        override fun createFromParcel(parcel: Parcel): SchoolExtraInfo {
            return SchoolExtraInfo(
                borderForGD = if (parcel.readInt() == 0) null
                else Array(parcel.readInt()) {
                    // Array constructors run their init lambda for each index in order, so the
                    // nested reads consume flags, sizes and doubles in write order.
                    if (parcel.readInt() == 0) null
                    else {
                        Array(parcel.readInt()) {
                            Array(parcel.readInt()) {
                                parcel.readDouble()
                            }
                        }
                    }
                },
                wechatLiveInfo = if (parcel.readInt() == 0) null
                else LiveInfo.CREATOR.createFromParcel(parcel),
                wechatLiveInfos = if (parcel.readInt() == 0) null
                else ArrayList<LiveInfo>().also { list ->
                    for (i in 0 until parcel.readInt()) {
                        // The range bound reads the list size once, before any element is read.
                        list.add(LiveInfo.CREATOR.createFromParcel(parcel))
                    }
                }
            )
        }

        override fun newArray(size: Int): Array<SchoolExtraInfo?> {
            return arrayOfNulls(size)
        }
    }
}
