/*
 * Holds one group-buy detail record that Gson fills from JSON keys named in the SerializedName
 * annotations, and lets it travel between Android components as a Parcelable. writeToParcel writes
 * the fields in declaration order, and the private constructor reads them back in that same order.
 * Reordering, adding or removing a field on one side only shifts every later read. The nested info
 * object, single user and user list are written and read by their own parcel methods and creators.
 */
package com.velviza.shangnaxue.data.entity

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class GrouponDetail(
    val id: String?,
    @SerializedName("grouponId")
    val grouponId: String?,
    @SerializedName("grouponNum")
    val grouponNum: Int?,
    @SerializedName("grouponPrice")
    val grouponPrice: Float?,
    @SerializedName("groupId")
    val groupId: String?,
    @SerializedName("userId")
    val userId: String?,
    @SerializedName("nickName")
    val nickName: String?,
    @SerializedName("headimgUrl")
    val headimgUrl: String?,
    @SerializedName("isLeader")
    val isLeader: String?,
    @SerializedName("validBeginTime")
    val validBeginTime: String?,
    @SerializedName("validEndTime")
    val validEndTime: String?,
    @SerializedName("orderId")
    val orderId: String?,
    val status: String?,
    @SerializedName("isRobot")
    val isRobot: String?,
    @SerializedName("havgrouponNum")
    val havgrouponNum: Int?,
    @SerializedName("grouponInfo")
    val grouponInfo: GrouponInfo?,
    @SerializedName("grouponUser")
    val grouponUser: GroupUser?,
    @SerializedName("listGrouponUser")
    val listGrouponUser: List<GroupUser>?,
    @SerializedName("isHaveBuy")
    val isHaveBuy: Int?
) : Parcelable {
    // Nullable values are preceded by a 0/1 presence flag in the parcel
    private constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readFloat(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else GrouponInfo.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else GroupUser.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else MutableList(parcel.readInt()) {
            // The list is read as a presence flag, then a count, then that many GroupUser records
            // in a row. For example, two users arrive as 1, 2, user A, user B.
            GroupUser.CREATOR.createFromParcel(parcel)
        },
        if (parcel.readInt() == 0) null else parcel.readInt()
    ) {
    }

    /**
     * Strings are written directly because Parcel writeString and readString carry null
     * themselves. Nullable numbers and objects get an int flag first. Example: grouponNum = 5 and
     * grouponPrice = null write 1, 5, 0 with no float. The reader then takes 5 and skips the float
     * read.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.run {
            writeString(id)
            writeString(grouponId)
            if (grouponNum == null) writeInt(0) else run {
                writeInt(1)
                writeInt(grouponNum!!)
            }
            if (grouponPrice == null) writeInt(0) else run {
                writeInt(1)
                writeFloat(grouponPrice!!)
            }
            writeString(groupId)
            writeString(userId)
            writeString(nickName)
            writeString(headimgUrl)
            writeString(isLeader)
            writeString(validBeginTime)
            writeString(validEndTime)
            writeString(orderId)
            writeString(status)
            writeString(isRobot)
            if (havgrouponNum == null) writeInt(0) else run {
                writeInt(1)
                writeInt(havgrouponNum!!)
            }
            // The nested object's bytes follow its flag inline, so GrouponInfo.CREATOR must read
            // exactly what GrouponInfo.writeToParcel writes, or every later field shifts.
            if (grouponInfo == null) writeInt(0) else run {
                writeInt(1)
                grouponInfo!!.writeToParcel(out, flags)
            }
            if (grouponUser == null) writeInt(0) else run {
                writeInt(1)
                grouponUser!!.writeToParcel(out, flags)
            }
            if (listGrouponUser == null) writeInt(0) else run {
                writeInt(1)
                // The count must come before the elements because the constructor sizes the list
                // from it before reading any user.
                writeInt(listGrouponUser!!.size)
                // map is used only to drive each element's write; its resulting list is thrown
                // away.
                listGrouponUser!!.map {
                    it.writeToParcel(out, flags)
                }
            }
            // isHaveBuy is the last value in both the write and the read sequence.
            if (isHaveBuy == null) writeInt(0) else run {
                writeInt(1)
                writeInt(isHaveBuy!!)
            }
        }
    }

    /**
     * Returning 0 reports that the parcel holds no special contents such as file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Naming the companion CREATOR gives the class the static CREATOR field that Android looks up
     * when it rebuilds Parcelables.
     */
    companion object CREATOR : Parcelable.Creator<GrouponDetail> {
        override fun createFromParcel(parcel: Parcel): GrouponDetail {
            return GrouponDetail(parcel)
        }

        override fun newArray(size: Int): Array<GrouponDetail?> {
            return arrayOfNulls(size)
        }
    }
}
