/*
 * Holds a user's profile, identifier and contact fields as Gson reads them from JSON. Every field
 * may be null except subscribe, a plain Int that stays 0 when its key is absent.
 */
package com.velviza.shangnaxue.data.entity

import com.google.gson.annotations.SerializedName

data class UserInfo(
    val headimgurl: String?,
    val nickname: String?,
    @SerializedName("bindOpenid")
    val bindOpenid: String?,
    val openid: String?,
    @SerializedName("userId")
    val userId: String?,
    val subscribe: Int,
    @SerializedName("wechatConfigId")
    val wechatConfigId: String?,
    /**
     * 电话号码
     */
    val telephone: String?,
    @SerializedName("thirdSession")
    val thirdSession: String?,
    val authentication: String?
)
