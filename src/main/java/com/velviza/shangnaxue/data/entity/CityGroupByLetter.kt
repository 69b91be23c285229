/*
 * Groups MyCity items under one sort letter in a mutable list.
 */
package com.velviza.shangnaxue.data.entity

data class CityGroupByLetter(
    val sortLetters: String,
    val items: MutableList<MyCity>
)
