/*
 * Gson maps one subscription message onto this record: an optional nested article and school,
 * their ids, and the message's type, visibility and timestamps, all kept as text.
 */
package com.velviza.shangnaxue.data.entity

import com.google.gson.annotations.SerializedName

/**
 * Properties without an annotation, article and school, are read under their own names.
 */
data class SubscriptionMessage(
    val article: Article?,
    @SerializedName("articleId")
    val articleId: String?,
    @SerializedName("contentType")
    val contentType: String?,
    @SerializedName("createTime")
    val createTime: String?,
    @SerializedName("isShow")
    val isShow: String?,
    @SerializedName("pubTime")
    val pubTime: String?,
    val school: School?,
    @SerializedName("subscribeMessageId")
    val subscribeMessageId: String?,
    @SerializedName("schoolId")
    val schoolId: String?
)
