/*
 * Holds one page of thematics with the category list returned alongside it.
 */
package com.velviza.shangnaxue.data.entity

import com.google.gson.annotations.SerializedName

data class ThematicPage(
    val page: PageData<Thematic>,
    @SerializedName("thematicCategoryList") val thematicCategoryList: List<EncyclopediaCategory>
)
