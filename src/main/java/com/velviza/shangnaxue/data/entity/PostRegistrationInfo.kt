package com.velviza.shangnaxue.data.entity

import com.google.gson.annotations.SerializedName

/**
 * 报考对象(填写信息)
 */
data class PostRegistrationInfo(
    //模板类型
    @SerializedName("templateType")
    val templateType: Int?,
    val name: String?,
    var content: String?,
)
