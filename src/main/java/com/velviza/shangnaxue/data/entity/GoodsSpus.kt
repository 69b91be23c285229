/*
 * Gson-mapped product summary that combines groupon and SPU info, picture URLs and a price range.
 * Because picUrls is an array, the data class's equals and hashCode compare it by identity, not by
 * content.
 */
package com.velviza.shangnaxue.data.entity

import com.google.gson.annotations.SerializedName

data class GoodsSpus(
        val id: String?,
        val name: String?,
        @SerializedName("grouponInfo")
        val grouponInfo: GrouponInfo?,
        @SerializedName("goodsSpuInfo")
        val goodsSpuInfo: GoodsSpuInfo?,
        @SerializedName("picUrls")
        val picUrls: Array<String>?,
        @SerializedName("sellPoint")
        val sellPoint: String?,
        @SerializedName("priceDown")
        val priceDown: Float?,
        @SerializedName("priceUp")
        val priceUp: Float?,
        @SerializedName("miniUrl")
        val miniUrl: String?)
