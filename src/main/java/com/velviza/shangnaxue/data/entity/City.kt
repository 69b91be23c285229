package com.velviza.shangnaxue.data.entity

/**
 * A city, or a district of one: label is its name, value its id.
 */
data class City(
    val label: String?,
    val value: Int
)
