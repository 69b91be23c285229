/*
 * Describes one search suggestion, optionally carrying one or several live-stream infos.
 */
package com.velviza.shangnaxue.data.entity

import app.list.ContentType

data class SearchTip(
    val type: ContentType,
    val id: String?,
    val title: String,
    val wechatLiveInfo: LiveInfo? = null,
    val wechatLiveInfos: List<LiveInfo>? = null
)
