/*
 * Gson-mapped spec entry holding a value and its SpecLeaf children; every field is nullable.
 */
package com.velviza.shangnaxue.data.entity

import com.google.gson.annotations.SerializedName

data class GoodSpuSpec(
    val id: String?,
    @SerializedName("spuId")
    val spuId: String?,
    val value: String?,
    val leaf: List<SpecLeaf>?
)
