package com.velviza.shangnaxue.data.entity

/**
 * One filter option: the name shown and the value sent.
 */
data class NameValue(
    val name: String,
    val value: Int
)
