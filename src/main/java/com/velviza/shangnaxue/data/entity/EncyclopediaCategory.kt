/*
 * Holds one category as parsed from JSON by Gson, with every field nullable.
 */
package com.velviza.shangnaxue.data.entity

import com.google.gson.annotations.SerializedName

data class EncyclopediaCategory(
    @SerializedName("contentType") val contentType: Int?,
    @SerializedName("createDate") val createDate: String?,
    @SerializedName("isDeleted") val isDeleted: Int?,
    val name: String?,
    val remark: String?,
    @SerializedName("thematicCategoryId") val thematicCategoryId: String?,
) {
    companion object {
        /**
         * Builds a fixed entry named 全部 with contentType 1, isDeleted 0 and empty strings
         * elsewhere.
         */
        fun all() = EncyclopediaCategory(1, "", 0, "全部", "", "")
    }
}
