package com.velviza.shangnaxue.data.entity

import com.google.gson.annotations.SerializedName

/**
 * A province, city or county of the region list; areaList holds the level below.
 */
data class Area(
    val name: String,
    @SerializedName("areaList") val areaList: List<Area>?
)
