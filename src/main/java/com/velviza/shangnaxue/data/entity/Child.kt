/*
 * Holds one child record as Gson maps it from JSON, with yes/no flags kept as strings. @Parcelize
 * generates the Parcelable code, so the record can pass between Android components.
 */
package com.velviza.shangnaxue.data.entity

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class Child(
    val id: String?,
    @SerializedName("userId")
    val userId: String?,
    val name: String?,
    val grade: String?,
    val birthday: Long?,
    @SerializedName("isDefault")
    val isDefault: String?,
    @SerializedName("idNumber")
    val idNumber: String?,
    val gender: String?,
    val resident: String?,
    @SerializedName("wechatNumber")
    val wechatNumber: String?,
    @SerializedName("isConfirmed")
    val isConfirmed: String?,
    @SerializedName("newGrade")
    val newGrade: String?,
    @SerializedName("intentionSchool")
    val intentionSchool: String?,
    @SerializedName("intentionInstrument")
    val intentionInstrument: String?,
    val attendance: String?,
    @SerializedName("housingDemand")
    val housingDemand: String?,
    @SerializedName("parentsGender")
    val parentsGender: String?,
    @SerializedName("homeArea")
    val homeArea: String?,
) : Parcelable {
    /**
     * True only for the exact string "1"; null, "0" or any other value counts as not default.
     */
    fun isDefaultChild() = isDefault == "1"
    /**
     * True only when isConfirmed is exactly "0"; null, "1" or any other value gives false.
     */
    fun updated() = isConfirmed == "0"
}
