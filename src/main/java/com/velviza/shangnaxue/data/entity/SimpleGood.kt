/*
 * Gson model of a product summary; saleNum is kept as a String, not a number.
 */
package com.velviza.shangnaxue.data.entity

import com.google.gson.annotations.SerializedName

data class SimpleGood(
    val name: String?,
    @SerializedName("picUrls")
    val picUrls: List<String>?,
    @SerializedName("sellPoint")
    val sellPoint: String?,
    @SerializedName("goodsLabel")
    val goodsLabel: String?,
    @SerializedName("saleNum")
    val saleNum: String?
) {
    /**
     * Returns the first picture URL, or null when the list is null or empty.
     */
    fun picUrl(): String? {
        if (!picUrls.isNullOrEmpty()) {
            return picUrls[0]
        }

        return null
    }
}
