/*
 * Pairs an id and value with a mutable enable flag, true by default.
 */
package com.velviza.shangnaxue.data.entity

data class SpecLeaf(
    val id: String?,
    val value: String?,
    var enable:Boolean = true
)
