/*
 * Carries payment parameters read from JSON by Gson. Every field is a nullable String, timeStamp
 * included, so callers must check each one before passing them on.
 */
package com.velviza.shangnaxue.data.entity

import com.google.gson.annotations.SerializedName

data class WXPayInfo(
    val sign: String?,
    @SerializedName("prepayId")
    val prepayId: String?,
    @SerializedName("partnerId")
    val partnerId: String?,
    @SerializedName("appId")
    val appId: String?,
    @SerializedName("packageValue")
    val packageValue: String?,
    @SerializedName("timeStamp")
    val timeStamp: String?,
    @SerializedName("nonceStr")
    val nonceStr: String?
)
