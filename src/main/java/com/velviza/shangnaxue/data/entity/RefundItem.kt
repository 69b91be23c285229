/*
 * Describes one refund request on an order and carries it across Android components as a
 * Parcelable. The Parcel constructor and writeToParcel must handle the fields in the same order.
 * Strings go straight through, while the nullable Float and the nested OrderLogistics each get an
 * int flag first: 0 for null, 1 for present. CREATOR is the entry point Android uses to rebuild
 * single instances and arrays.
 */
package com.velviza.shangnaxue.data.entity

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

class RefundItem(
    val id: String?,
    @SerializedName("createTime")
    val createTime: String?,
    @SerializedName("updateTime")
    val updateTime: String?,
    @SerializedName("createId")
    val createId: String?,
    @SerializedName("orderId")
    val orderId: String?,
    @SerializedName("orderItemId")
    val orderItemId: String?,
    val status: String?,
    @SerializedName("refundAmount")
    val refundAmount: Float?,
    @SerializedName("refundReson")
    val refundReson: String?,
    @SerializedName("refuseRefundReson")
    val refuseRefundReson: String?,
    @SerializedName("telNum")
    val telNum: String?,
    @SerializedName("refundExplain")
    val refundExplain: String?,
    @SerializedName("refundType")
    val refundType: String?,
    @SerializedName("statusDesc")
    val statusDesc: String?,
    @SerializedName("logisticsId")
    val logisticsId: String?,
    @SerializedName("orderLogistics")
    val orderLogistics: OrderLogistics?
): Parcelable {
    /**
     * Each flag int is read before its value. For example, a refundAmount of 12.5 is stored as 1
     * then 12.5 and read back as 12.5, while a stored 0 skips the float read and yields null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readFloat(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else OrderLogistics.createFromParcel(parcel)
    )

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(createTime)
        parcel.writeString(updateTime)
        parcel.writeString(createId)
        parcel.writeString(orderId)
        parcel.writeString(orderItemId)
        parcel.writeString(status)
        // The flag keeps null apart from a real amount, which writeFloat alone cannot do.
        if (refundAmount == null) { parcel.writeInt(0) } else { parcel.writeInt(1); parcel.writeFloat(refundAmount) }
        parcel.writeString(refundReson)
        parcel.writeString(refuseRefundReson)
        parcel.writeString(telNum)
        parcel.writeString(refundExplain)
        parcel.writeString(refundType)
        parcel.writeString(statusDesc)
        parcel.writeString(logisticsId)
        // The nested object writes its own fields inline into this same parcel. Its position must
        // therefore match the constructor, which reads it last through
        // OrderLogistics.createFromParcel.
        if (orderLogistics == null) { parcel.writeInt(0) } else { parcel.writeInt(1); orderLogistics.writeToParcel(parcel, flags) }
    }

    companion object CREATOR : Parcelable.Creator<RefundItem> {
        override fun createFromParcel(parcel: Parcel): RefundItem {
            return RefundItem(parcel)
        }

        override fun newArray(size: Int): Array<RefundItem?> {
            return arrayOfNulls(size)
        }
    }
}
