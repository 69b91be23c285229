/*
 * Pairs a search keyword and content type with its result count.
 */
package com.velviza.shangnaxue.data.entity

import app.list.ContentType

data class SearchResultCount(
    val from: ContentType = ContentType.UNKNOWN,
    val keyword: String = "",
    val count: Int = 0
)
