/*
 * Gson maps one tool onto this record: its name, picture, sort order, status, stages, cities and
 * two links, url and appUrl.
 */
package com.velviza.shangnaxue.data.entity

import com.google.gson.annotations.SerializedName

/**
 * Every property is a nullable var, so absent keys stay null and parsed objects can be changed in
 * place.
 */
data class Tool(
    var cities: String?,
    @SerializedName("createTime")
    var createTime: String?,
    @SerializedName("entranceToolId")
    var entranceToolId: String?,
    @SerializedName("isDeleted")
    var isDeleted: Int?,
    var name: String?,
    @SerializedName("picUrl")
    var picUrl: String?,
    var sort: String?,
    var stages: String?,
    var status: String?,
    var url: String?,
    @SerializedName("appUrl")
    var appUrl:String?
)
