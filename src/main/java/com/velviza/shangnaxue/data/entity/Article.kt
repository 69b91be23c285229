package com.velviza.shangnaxue.data.entity

import com.google.gson.annotations.SerializedName

/**
 * One item of an article list. contentType tells how it opens: 0 an article page, 1 a web page
 * (articleUrl), 2 a video (articleUrl), 3 a live show (wechatLiveInfo).
 */
data class Article(
    @SerializedName("articleId") val articleId: String,
    val title: String,
    val summary: String,
    @SerializedName("picUrl") val picUrl: String,
    @SerializedName("browseVolume") val browseVolume: Int,
    @SerializedName("thumbsUpNum") val thumbsUpNum: Int,
    @SerializedName("contentType") val contentType: Int,
    val type: Int,
    val status: Int,
    @SerializedName("articleUrl") val articleUrl: String?,
    @SerializedName("miniUrl") val miniUrl: String?,
    @SerializedName("pubTime") val pubTime: String?,
    @SerializedName("wechatLiveInfo") val wechatLiveInfo: LiveInfo?
)
