/*
 * Holds one nearby place parsed by Gson from JSON, with address, coordinates, district and
 * distance; delFlag and the two timestamps stay raw strings.
 */
package com.velviza.shangnaxue.data.entity

import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable, so any key the JSON lacks leaves null.
 */
data class NearDistrict(
    val id: String?,
    @SerializedName("tenantId")
    val tenantId: String?,
    @SerializedName("specId")
    val specId: String?,
    val name: String?,
    @SerializedName("delFlag")
    val delFlag: String?,
    @SerializedName("createTime")
    val createTime: String?,
    @SerializedName("updateTime")
    val updateTime: String?,
    val address: String?,
    val longitude: Double?,
    val latitude: Double?,
    val district: String?,
    val distance: Double?
)
