/*
 * Holds one record parsed by Gson from JSON: name, category, address, coordinates, distance,
 * phone, three scores kept as strings, an order count and a list of GoodsSpus.
 */
package com.velviza.shangnaxue.data.entity

import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable, so a key missing from the JSON leaves null; each SerializedName tag
 * pins its JSON key to the current property name.
 */
data class Mechanism(
    val id: String?,
    val name: String?,
    @SerializedName("shopSource")
    val shopSource: String?,
    @SerializedName("detailSource")
    val detailSource: String?,
    val category: String?,
    val address: String?,
    val distance: Double?,
    val longitude: Double?,
    val latitude: Double?,
    val phone: String?,
    @SerializedName("specialService")
    val specialService: String?,
    @SerializedName("firstScore")
    val firstScore: String?,
    @SerializedName("secondScore")
    val secondScore: String?,
    @SerializedName("thirdScore")
    val thirdScore: String?,
    @SerializedName("orderNum")
    val orderNum: Int?,
    @SerializedName("goodsSpus")
    val goodsSpus: List<GoodsSpus>?
)
