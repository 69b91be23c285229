package com.velviza.shangnaxue.data.entity

import com.google.gson.annotations.SerializedName

// 用户中心信息
data class UserCenterInfo(
    @SerializedName("isVerifiable")
    val isVerifiable: Boolean?,
    @SerializedName("isBindPhone")
    val isBindPhone: Boolean?,
    val identity: Any?, // 身份
    @SerializedName("answerNum")
    val answerNum: Int?,
    val nickname: String?, // 昵称
    val headimgurl: String?,
    val telephone: String?, // 电话号码
    @SerializedName("inviteNum")
    val inviteNum: Int?,
    @SerializedName("subscribeMessageUnRead")
    val subscribeMessageUnRead: Int?,
    @SerializedName("commentNoticeNum")
    val commentNoticeNum: Int?,
    val authentication: Any?,
)
