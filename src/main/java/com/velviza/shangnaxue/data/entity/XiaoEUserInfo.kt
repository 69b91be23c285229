/*
 * Holds several user ids, a token key and value, and an expiry string, all nullable. Gson maps id
 * by its property name.
 */
package com.velviza.shangnaxue.data.entity

import com.google.gson.annotations.SerializedName

data class XiaoEUserInfo(
    val id: String?,
    @SerializedName("mallUserId") val mallUserId: String?,
    @SerializedName("sdkUserId") val sdkUserId: String?,
    @SerializedName("userId") val userId: String?,
    @SerializedName("tokenKey") val tokenKey: String?,
    @SerializedName("tokenValue") val tokenValue: String?,
    @SerializedName("expiresTime") val expiresTime: String?
) {

}
