/*
 * Pairs an optional thematic with a page of entries kept as raw JsonObject.
 */
package com.velviza.shangnaxue.data.entity

import com.google.gson.JsonObject
import com.google.gson.annotations.SerializedName

data class ThematicDetail(
    val thematic: Thematic?,
    @SerializedName("dateList") val dateList: PageData<JsonObject>
)
