package com.velviza.shangnaxue.data.entity

import com.google.gson.annotations.SerializedName

/**
 *  直播列表
 *
 */
data class LiveInfoData(
    @SerializedName("wantToSee")
    val wantToSee: Boolean,
    val page: PageData<LiveInfo>?,
    @SerializedName("searchCount")
    val searchCount: Boolean,
    val size: Int,
    val total: Int
)
