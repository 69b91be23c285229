/*
 * Carries a brand's id and name between Android components as a Parcelable, so writeToParcel and
 * createFromParcel must handle the same fields in the same order.
 */
package com.velviza.shangnaxue.data.entity

import android.os.Parcel
import android.os.Parcelable

data class GoodsBrand(
    val id: String?,
        val name: String?
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(id)
        out.writeString(name)
    }

    companion object CREATOR : Parcelable.Creator<GoodsBrand> {
        /**
         * Reads id and then name, matching the write order; a null string written earlier reads
         * back as null.
         */
        override fun createFromParcel(parcel: Parcel): GoodsBrand {
            return GoodsBrand(
            parcel.readString(),
            parcel.readString())
        }

        override fun newArray(size: Int): Array<GoodsBrand?> {
            return arrayOfNulls(size)
        }
    }
}
