/*
 * Holds one entrance option that Gson reads from JSON; every field is nullable, so keys missing
 * from the payload stay null.
 */
package com.velviza.shangnaxue.data.entity

import com.google.gson.annotations.SerializedName

/**
 * Each SerializedName matches its property name, so the JSON key stays fixed even if the property
 * is renamed.
 */
data class MallOption(
    val id: String?,
    @SerializedName("picUrl") val picUrl: String?, //入口图
    val remark: String?,
    val url: String?, //URL
    val sort: Int?, //排序
    @SerializedName("appId") val appId: String?,
    @SerializedName("goodsClassifyId") val goodsClassifyId: String?,// 商品分类ID
    @SerializedName("clickNum") val clickNum: Int?, //点击数量
    @SerializedName("homepageEntranceCities") val homepageEntranceCities: String?, //首页入口展示城市
    @SerializedName("pageType") val pageType: String?,
)
