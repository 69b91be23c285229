/*
 * Gson response that combines a page of goods with one category tree and a list of categories.
 */
package com.velviza.shangnaxue.data.entity

import com.google.gson.annotations.SerializedName

data class GoodClassify(
    @SerializedName("goodsSpus")
    val goodsSpus: PageData<Good>?,
    @SerializedName("goodsClassify")
    val goodsClassify: GoodCategoryTree?,
    @SerializedName("goodsClassifies")
    val goodsClassifies:List<GoodCategoryTree>?
)
