package com.velviza.shangnaxue.data.entity

import com.google.gson.annotations.SerializedName

/**
 * 轮播图
 */
data class BannerItem(
    val id: String?,
    @SerializedName("tenantId")
    val tenantId: String?,
    @SerializedName("delFlag")
    val delFlag: String?,
    @SerializedName("createTime")//创建时间
    val createTime: String?,
    @SerializedName("updateTime")//更新时间
    val updateTime: String?,
    @SerializedName("createId")
    val createId: String?,
    @SerializedName("noticeId")
    val noticeId: String?,
    val type: String?,
    //名称
    val name: String?,
    //图片地址
    val url: String?,
    //页面地址
    val page: String?,
    @SerializedName("pageType")//类型
    val pageType: String?,
    val content: String?,
    //频道
    val tag: String?,
    //是否启用
    val enable: String?,
    //排序
    val sort: Int,
    //描述
    val remarks: String?,
    @SerializedName("urlAppId")// 小程序appid
    val urlAppId: String?,
    @SerializedName("clickNum")//点击量
    val clickNum: Int,
    @SerializedName("appId")//appid
    val appId: String?,
    @SerializedName("noticeType")//类型
    val noticeType: String?,
    @SerializedName("noticeItemCities")
    val noticeItemCities: Any?
)
