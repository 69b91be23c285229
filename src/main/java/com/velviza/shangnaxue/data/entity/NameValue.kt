package com.velviza.shangnaxue.data.entity

/**
 * One filter option: the name shown and the value sent, and the options under it, if any.
 */
data class NameValue(
    val name: String,
    val value: Int,
    val type: List<NameValue>? = null
)
