/*
 * Holds one record of nullable strings and ints that Gson fills from JSON through the
 * SerializedName keys, and that Android passes between components as a Parcelable. writeToParcel
 * and createFromParcel form one protocol and must use the same field order. Strings are written
 * directly. Each nullable Int is written as a presence flag, followed by its value only when
 * present. Adding or reordering a field on one side only makes every later read land on the wrong
 * field.
 */
package com.velviza.shangnaxue.data.entity

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable, so a missing JSON key yields null rather than an error; id and
 * status carry no annotation and map by their property names.
 */
data class GroupUser(val id:String?,
                     @SerializedName("grouponId") val grouponId:String?,
                     @SerializedName("groupId") val groupId:String?,
                     @SerializedName("isLeader") val isLeader:Int?,
                     @SerializedName("userId") val userId:String?,
                     @SerializedName("grouponNum") val grouponNum:Int?,
                     @SerializedName("nickName") val nickName:String?,
                     @SerializedName("headimgUrl") val headimgUrl:String?,
                     @SerializedName("spuId") val spuId:String?,
                     @SerializedName("skuId") val skuId:String?,
                     @SerializedName("orderId") val orderId:String?,
                     @SerializedName("isRobot") val isRobot:String?,
                     val status:String?,
                     @SerializedName("validBeginTime") val validBeginTime:String?,
                     @SerializedName("validEndTime") val validEndTime:String?,
                     @SerializedName("havgrouponNum") val havgrouponNum:Int?): Parcelable {
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(id)
        out.writeString(grouponId)
        out.writeString(groupId)
        // Presence-flag encoding: isLeader = 3 writes the ints 1 then 3, while null writes only 0,
        // so the reader takes one or two ints depending on the flag.
        if (isLeader == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(isLeader)
        }

        out.writeString(userId)

        if (grouponNum == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(grouponNum)
        }
        out.writeString(nickName)
        out.writeString(headimgUrl)
        out.writeString(spuId)
        out.writeString(skuId)
        out.writeString(orderId)
        out.writeString(isRobot)
        out.writeString(status)
        out.writeString(validBeginTime)
        out.writeString(validEndTime)

        // The last field written must match the last argument read in createFromParcel.
        if (havgrouponNum == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(havgrouponNum)
        }
    }

    /**
     * Returns 0 because nothing written here is a file descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR: Parcelable.Creator<GroupUser>{
        override fun newArray(size: Int): Array<GroupUser?> {

            return arrayOfNulls(size)
        }

        /**
         * Reads strictly in write order; each flagged Int reads the flag first and reads the value
         * only when the flag is non-zero, matching the null branches above.
         */
        override fun createFromParcel(parcel: Parcel): GroupUser {
            return GroupUser(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    if(parcel.readInt() == 0) null else parcel.readInt(),
                    parcel.readString(),
                    if(parcel.readInt() == 0) null else parcel.readInt(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else parcel.readInt()
            )
        }

    }

}
