/*
 * Holds one purchasable variant, mapped from JSON by Gson and passed between Android components as
 * a Parcelable. The Parcel constructor and writeToParcel must mirror each other field by field.
 * Each nullable number is written as a 0/1 presence flag, followed by the value only when the flag
 * is 1. Strings go straight through writeString. The spec list is a flag, a count, then each Spec
 * in turn.
 */
package com.velviza.shangnaxue.data.entity

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * sku 数据类
 */
data class Sku(
    val id: String?,
    val stock: Int?,
    val weight: Float?,
    val volume: Float?,
    val enable: String?,
    @SerializedName("salesPrice")
    val salesPrice: Float?,
    val specs: List<Spec>?
) : Parcelable {
    /**
     * Reads in exactly the order writeToParcel writes, so reordering either side shifts every
     * later read.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readInt().let {
            // Flag 0 means the writer saw null and no value follows; any other flag means the next
            // int is the stock.
            when (it) {
                0 -> null
                else -> parcel.readInt()
            }
        },
        parcel.readInt().let {
            when (it) {
                0 -> null
                else -> parcel.readFloat()
            }
        },
        parcel.readInt().let {
            when (it) {
                0 -> null
                else -> parcel.readFloat()
            }
        },
        parcel.readString(),
        parcel.readInt().let {
            when (it) {
                0 -> null
                else -> parcel.readFloat()
            }
        },
        parcel.readInt().let {
            when (it) {
                0 -> null
                else -> ArrayList<Spec>().apply {
                    // A count of 2 consumes two Spec records of three strings each.
                    repeat(parcel.readInt()) {
                        this.add(Spec.createFromParcel(parcel))
                    }
                }
            }
        }
    )

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        if (stock == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(stock)
        }
        if (weight == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeFloat(weight)
        }
        if (volume == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeFloat(volume)
        }
        parcel.writeString(enable)
        if (salesPrice == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeFloat(salesPrice)
        }
        if (specs == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // Size goes before the elements so the reader knows how many Spec records to consume.
            parcel.writeInt(specs.size)
            specs.forEach {
                it.writeToParcel(parcel, flags)
            }
        }
    }

    /**
     * Android looks the Creator up by the static name CREATOR.
     */
    companion object CREATOR : Parcelable.Creator<Sku> {
        override fun createFromParcel(parcel: Parcel): Sku {
            return Sku(parcel)
        }

        override fun newArray(size: Int): Array<Sku?> {
            return arrayOfNulls(size)
        }
    }
}
