/*
 * Ad entry parsed from JSON by Gson, Serializable so it can be put into an Intent or Bundle extra.
 */
package com.velviza.shangnaxue.data.entity

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class AdModel(
    @SerializedName("advertisementId")
    val advertisementId: String?,
    @SerializedName("channelId")
    val channelId: String?,
    val url: String?,
    val picture: String?
) : Serializable
