/*
 * A plain value holder pairing an Int icon with a title and an optional description.
 */
package com.velviza.shangnaxue.data.entity

data class SchoolBasicInfo(
    val icon: Int,
    val title: String,
    val des: String?,
)
