package com.velviza.shangnaxue.data.entity

import com.google.gson.annotations.SerializedName

/**
 * Gson payload for a banner.
 */
data class MallBanner(
    val id: String?,
    @SerializedName("tenantId") val tenantId: String?,
    @SerializedName("delFlag") val delFlag: String?,
    @SerializedName("createTime") val createTime: String?,
    @SerializedName("updateTime") val updateTime: String?,
    @SerializedName("createId") val createId: String?,
    val name: String?,
    val remarks: String?,
    val enable: String?,
    val type: String?,
    @SerializedName("appId") val appId: String?,
    @SerializedName("listNoticeItem") val listNoticeItem: List<BannerItem>?,
)
