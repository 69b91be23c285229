/*
 * Describes one form field a user fills in for an order: its label, placeholder, required marker,
 * type and entered content. It can be parceled between Android components. isSingleSelection
 * classifies the field by comparing templateType against four choice template values from
 * ApplyConstants. Parceling writes strings directly and each nullable Int as a 0/1 flag followed
 * by the value.
 */
package com.velviza.shangnaxue.data.entity

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import order.ApplyConstants

data class RegistrationInfoList(
    val id: String?,
    @SerializedName("goodsSpuId")
    val goodsSpuId: String?,
    val orderInfoId: String?,
    val name: String?,
    val placeholder: String?,
    @SerializedName("isRequired")
    val isRequired: Int?,
    val type: Int?,
    var content: String?,
    //模板类型
    @SerializedName("templateType")
    val templateType: Int?
) : Parcelable {
    //判断是否为单选或多选
    fun isSingleSelection(): Boolean {
        // Returns true for any of the single, multiple, single-list or multiple-list choice
        // templates, not only single choice.
        return templateType == ApplyConstants.singleChoiceType() || templateType == ApplyConstants.multipleChoiceType()
                || templateType == ApplyConstants.singleChoiceListType() || templateType == ApplyConstants.multipleChoiceListType()
    }

    /**
     * Reads in the same order writeToParcel writes: five strings, flagged isRequired and type,
     * content, then flagged templateType. For example, a type of 3 is read as flag 1 followed by
     * 3.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt()
    )

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(goodsSpuId)
        parcel.writeString(orderInfoId)
        parcel.writeString(name)
        parcel.writeString(placeholder)

        // 0 marks null so the reader skips the value, and 1 comes before the actual Int.
        if (isRequired == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(isRequired)
        }

        if (type == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(type)
        }

        parcel.writeString(content)

        if (templateType == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(templateType)
        }
    }

    companion object CREATOR : Parcelable.Creator<RegistrationInfoList> {
        override fun createFromParcel(parcel: Parcel): RegistrationInfoList {
            return RegistrationInfoList(parcel)
        }

        override fun newArray(size: Int): Array<RegistrationInfoList?> {
            return arrayOfNulls(size)
        }
    }


}
