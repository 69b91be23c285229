/*
 * One city entry with label, pinyin, zip, sort letters and an index.
 */
package com.velviza.shangnaxue.data.entity

data class MyCity(
    val label: String,
    val city: String,
    val pinyin: String,
    val zip: String,
    val sortLetters: String,
    val index: Int
)
