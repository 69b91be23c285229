/*
 * Turns a typed search count into a SearchResultCount for a keyword, mapping type codes 0 to 5
 * onto content types.
 */
package com.velviza.shangnaxue.data.entity

import app.list.ContentType

data class SearchCount(
    val type: Int?,
    val name: String?,
    val count: Int?
) {
    /**
     * A null or unlisted type becomes ContentType.UNKNOWN and a null count becomes 0. Example:
     * type 3 with a null count gives GOOD and 0.
     */
    fun toResultCount(keyword: String): SearchResultCount {
        return SearchResultCount(
            when(type) {
                0 -> ContentType.SCHOOL
                1 -> ContentType.ARTICLE
                2 -> ContentType.MECHANISM
                3 -> ContentType.GOOD
                4 -> ContentType.COMMENT
                5 -> ContentType.LIVE
                else -> ContentType.UNKNOWN
            },
            keyword,
            count ?: 0
        )
    }
}
