/*
 * Holds a price range, group size, validity times and a list of SKUs, filled by Gson through the
 * serialized names and passed between Android components as a Parcelable. writeToParcel and the
 * Parcel constructor must use the same field order: id, priceDown, priceUp, grouponNum,
 * validBeginTime, validEndTime, then the SKU list. Each nullable number or list goes after an int
 * flag, 0 for null and 1 for present, so nulls survive the round trip. Each SKU is written and
 * read by GrouponSku's own parcel code.
 */
package com.velviza.shangnaxue.data.entity

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * 拼团信息.
 *
 */
data class GrouponInfo(
    val id: String?,
    @SerializedName("priceDown")
    val priceDown: Float?,
    @SerializedName("priceUp")
    val priceUp: Float?,
    @SerializedName("grouponNum")
    val grouponNum: Int?,
    @SerializedName("validBeginTime")
    val validBeginTime: String?,
    @SerializedName("validEndTime")
    val validEndTime: String?,
    @SerializedName("grouponGoodsSkus")
    val grouponGoodsSkus: List<GrouponSku>?
) : Parcelable {
    /**
     * Reads fields back in the order writeToParcel wrote them; a 0 flag gives null and reads no
     * value, e.g. flag 1 then 9.9f gives priceDown 9.9.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readInt().let { if (it == 0) null else parcel.readFloat() },
        parcel.readInt().let { if (it == 0) null else parcel.readFloat() },
        parcel.readInt().let { if (it == 0) null else parcel.readInt() },
        parcel.readString(),
        parcel.readString(),
        parcel.readInt().let {
            // Reads the count, then that many GrouponSku records; a count of 0 gives an empty
            // list, which differs from null.
            if (it == 0) null else arrayListOf<GrouponSku>().apply {
                repeat(parcel.readInt()) {
                    add(GrouponSku.CREATOR.createFromParcel(parcel))
                }
            }
        }
    )

    /**
     * Any change to the order or the flags here must be matched in the Parcel constructor, or
     * later fields are read from the wrong bytes.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.run {
            writeString(id)
            priceDown.let {
                if (it != null) {
                    writeInt(1)
                    writeFloat(it)
                } else {
                    writeInt(0)
                }
            }
            priceUp.let {
                if (it != null) {
                    writeInt(1)
                    writeFloat(it)
                } else {
                    writeInt(0)
                }
            }
            grouponNum.let {
                if (it != null) {
                    writeInt(1)
                    writeInt(it)
                } else {
                    writeInt(0)
                }
            }
            writeString(validBeginTime)
            writeString(validEndTime)

            // Writes the size before the items so the reader knows how many SKUs to read.
            grouponGoodsSkus.let {
                if (it != null) {
                    writeInt(1)
                    writeInt(it.size)
                    it.forEach { item -> item.writeToParcel(this, flags) }
                } else {
                    writeInt(0)
                }
            }
        }

    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Naming the companion CREATOR exposes the static CREATOR field that Android looks up when
     * unparceling.
     */
    companion object CREATOR : Parcelable.Creator<GrouponInfo> {
        override fun createFromParcel(parcel: Parcel): GrouponInfo {
            return GrouponInfo(parcel)
        }

        override fun newArray(size: Int): Array<GrouponInfo?> {
            return arrayOfNulls(size)
        }
    }
}
