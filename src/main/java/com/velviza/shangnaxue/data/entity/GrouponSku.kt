/*
 * Holds one SKU's weight, volume, enable string, group price and spec list, filled by Gson and
 * passed as a Parcelable. Fields go in the order id, weight, volume, enable, grouponPrice, specs,
 * and the constructor reads that same order. Each nullable float and the list is preceded by an
 * int flag, 0 for null and 1 for present. Strings need no flag because writeString keeps null.
 * Each Spec is written and read by Spec's own parcel code.
 */
package com.velviza.shangnaxue.data.entity

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class GrouponSku(
    val id: String?,
    val weight: Float?,
    val volume: Float?,
    val enable: String?,
    @SerializedName("grouponPrice")
    val grouponPrice: Float?,
    val specs: List<Spec>?
) : Parcelable {
    /**
     * Rebuilds a SKU in writeToParcel's order; a 0 flag gives null and reads no value.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readInt().let { if (it == 0) null else parcel.readFloat() },
        parcel.readInt().let { if (it == 0) null else parcel.readFloat() },
        parcel.readString(),
        parcel.readInt().let { if (it == 0) null else parcel.readFloat() },
        parcel.readInt().let {
            // Reads the count, then that many Spec records, so the written size must match the
            // number of items written.
            if (it == 0) null else arrayListOf<Spec>().apply {
                repeat(parcel.readInt()) {
                    add(Spec.CREATOR.createFromParcel(parcel))
                }
            }
        }
    )

    /**
     * Also called by GrouponInfo for each nested SKU, so its layout affects that parcel too.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.run {
            writeString(id)
            weight.let {
                if (it != null) {
                    writeInt(1)
                    writeFloat(it)
                } else {
                    writeInt(0)
                }
            }
            volume.let {
                if (it != null) {
                    writeInt(1)
                    writeFloat(it)
                } else {
                    writeInt(0)
                }
            }
            writeString(enable)
            grouponPrice.let {
                if (it != null) {
                    writeInt(1)
                    writeFloat(it)
                } else {
                    writeInt(0)
                }
            }
            specs.let {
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
     * Android looks up this CREATOR field to unparcel a GrouponSku.
     */
    companion object CREATOR : Parcelable.Creator<GrouponSku> {
        override fun createFromParcel(parcel: Parcel): GrouponSku {
            return GrouponSku(parcel)
        }

        override fun newArray(size: Int): Array<GrouponSku?> {
            return arrayOfNulls(size)
        }
    }
}
