/*
 * Goods category that Gson fills from JSON; unlike its siblings here, it is not Parcelable.
 */
package com.velviza.shangnaxue.data.entity

import com.google.gson.annotations.SerializedName

data class GoodCategory(
    val id: String?,
    val name: String?,
    val sort: Int?,
    @SerializedName("picUrl")
    val picUrl: String?
)
