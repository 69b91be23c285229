/*
 * Holds one article as read from JSON by Gson, with its counts, times, topic list and live data
 * beside the text fields.
 */
package com.velviza.shangnaxue.data.entity

import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable, so a key missing from the JSON leaves null and readers must check
 * for it; isThumbsUp, thumbsUpNum and miniUrl alone are var, so they can be changed in place after
 * parsing.
 */
data class ArticleContent(
    //浏览量
    @SerializedName("browseVolume")
    val browseVolume: Int?,
    //文章id
    @SerializedName("articleId")
    val articleId: String?,
    @SerializedName("articleUrl")
    val articleUrl: String?,
    val content: String?,
    @SerializedName("picUrl")
    val picUrl: String?,
    //文章标题
    val title: String?,
    //更新时间
    @SerializedName("updateTime")
    val updateTime: String?,
    //发布时间
    @SerializedName("pubTime")
    val pubTime: String?,
    @SerializedName("isThumbsUp")
    var isThumbsUp: Boolean?,
    //点赞数量
    @SerializedName("thumbsUpNum")
    var thumbsUpNum: Int?,
    //小程序url
    @SerializedName("miniUrl")
    var miniUrl: String?,
    //摘要
    val summary: String?,
    //主题列表
    @SerializedName("thematicList")
    val thematicList: List<Thematic>?,
    //视频直播数据
    @SerializedName("wechatLiveInfo")
    val wechatLiveInfo: LiveInfo?
)
