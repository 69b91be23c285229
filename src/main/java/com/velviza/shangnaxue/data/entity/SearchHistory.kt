/*
 * Holds the text of one past search entry.
 */
package com.velviza.shangnaxue.data.entity

data class SearchHistory(
    val content: String
)
