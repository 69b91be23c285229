/*
 * Pairs a tag text with an integer level, with no parceling.
 */
package com.velviza.shangnaxue.data.entity

data class SchoolTag(
    val level: Int,
    val tag: String
)
