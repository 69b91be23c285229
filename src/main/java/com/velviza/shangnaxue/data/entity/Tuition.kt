/*
 * Gson maps one tuition entry onto this record, with its name and number both held as strings.
 */
package com.velviza.shangnaxue.data.entity

import com.google.gson.annotations.SerializedName

data class Tuition(
    @SerializedName("tuitionName")
    val tuitionName: String,
    @SerializedName("tuitionNum")
    val tuitionNum: String
)
