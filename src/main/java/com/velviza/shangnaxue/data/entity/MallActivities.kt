/*
 * Holds one activity entry that Gson reads from JSON; every field is nullable, so a key missing
 * from the payload leaves that field null.
 */
package com.velviza.shangnaxue.data.entity

import com.google.gson.annotations.SerializedName

/**
 * Here the JSON key is the lowercase appid, while MallOption reads appId.
 */
data class MallActivities(
    val id: String?,
    @SerializedName("picUrl") val picUrl: String?, //入口图
    val remark: String?,
    val appid: String?,
    val url: String?, //URL
    val sort: Int?, //排序
    @SerializedName("clickNum") val clickNum: Int?, //点击数量
    @SerializedName("homepageActivityCities") val homepageActivityCities: String?, //首页活动展示城市
    @SerializedName("goodsClassifyId") val goodsClassifyId: String?,// 商品分类ID
    @SerializedName("pageType") val pageType: String?,
)
