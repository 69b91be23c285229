/*
 * Carries a child's profile and location fields for Gson mapping; every field except openid is
 * mutable, and name and school default to null so callers may omit them.
 */
package com.velviza.shangnaxue.data.entity

import com.google.gson.annotations.SerializedName

data class ChildInfo(
    var age : String?,
    var grade : String?,
    var area : String?,
    var latitude : String?,
    var longitude : String?,
    val openid : String?,
    @SerializedName("segmentGrade")
    var segmentGrade : String?,
    var sex : Int ?,
    @SerializedName("stageId")
    var stageId : Int?,
    @SerializedName("wechatConfigId")
    var wechatConfigId: String?,
    var name: String? = null,
    var school: String? = null,
)
