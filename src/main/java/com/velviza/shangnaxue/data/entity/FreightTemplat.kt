/*
 * Describes a freight template that Gson fills from JSON and that can also travel as a Parcelable.
 * Per the field comments, it holds a charging method, a first piece or weight with its fee, and a
 * continued piece or weight with its fee. writeToParcel and the Parcel constructor must use the
 * same field order and the same flag scheme, so a change to one needs the same change in the
 * other.
 */
package com.velviza.shangnaxue.data.entity

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class FreightTemplat(
    val id: String?,
    val name: String?,
    val type: Int?,
    /**
     * 计费方式
     */
    @SerializedName("chargeType")
    val chargeType: String?,
    /**
     * 首件/重
     */
    @SerializedName("firstNum")
    val firstNum: Float?,
    /**
     * 首件/重邮费
     */
    @SerializedName("firstFreight")
    val firstFreight: Float?,
    /**
     * 续件/重
     */
    @SerializedName("continueNum")
    val continueNum: Float?,
    /**
     * 续件/重邮费
     */
    @SerializedName("continueFreight")
    val continueFreight: Float?

) : Parcelable {
    // Nullable numbers are preceded by a 0/1 presence flag
    constructor(source: Parcel) : this(
        source.readString(),
        source.readString(),
        if (source.readInt() == 0) null else source.readInt(),
        source.readString(),
        if (source.readInt() == 0) null else source.readFloat(),
        if (source.readInt() == 0) null else source.readFloat(),
        if (source.readInt() == 0) null else source.readFloat(),
        if (source.readInt() == 0) null else source.readFloat()
    )

    /**
     * Example: with type = 2 and firstNum = null, this writes the int 1 then the int 2 for type,
     * and only the int 0 for firstNum. The reader sees that 0 and reads no float for firstNum, so
     * the next value it reads is firstFreight's flag.
     */
    override fun writeToParcel(writeParcel:Parcel, flags: Int) = with(writeParcel) {
        writeString(id)
        writeString(name)
        // The flag has to come before the value because the reader checks it first. Since type is
        // a val, the else branch can pass it to writeInt without a null assertion.
        if (type == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(type)
        }
        writeString(chargeType)
        if (firstNum == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeFloat(firstNum)
        }
        if (firstFreight == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeFloat(firstFreight)
        }
        if (continueNum == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeFloat(continueNum)
        }
        if (continueFreight == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeFloat(continueFreight)
        }
    }

    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FreightTemplat?> = object : Parcelable.Creator<FreightTemplat?> {
            override fun createFromParcel(source: Parcel): FreightTemplat {
                return FreightTemplat(source)
            }

            override fun newArray(size: Int): Array<FreightTemplat?> {
                return arrayOfNulls(size)
            }
        }
    }

}
