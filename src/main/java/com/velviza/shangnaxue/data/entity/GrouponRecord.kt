package com.velviza.shangnaxue.data.entity

import com.google.gson.annotations.SerializedName

/**
 * 团购记录.
 *
 */
data class GrouponRecord(
    val id: String?,
    @SerializedName("groupId")
    val groupId: String?,
    @SerializedName("userId")
    val userId: String?,
    @SerializedName("nickName")
    val nickName: String?,
    @SerializedName("headimgUrl")
    val headimgUrl: String?,
    @SerializedName("grouponNum")
    val grouponNum: Int?,
    @SerializedName("havgrouponNum")
    val havgrouponNum: Int?,
    @SerializedName("validEndTime")
    val validEndTime: String?
) {
}
