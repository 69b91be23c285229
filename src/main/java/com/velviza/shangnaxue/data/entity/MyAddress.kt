/*
 * Saved named address with coordinates; id defaults to 0, update_time to -1.
 */
package com.velviza.shangnaxue.data.entity

data class MyAddress(
    var id: Int= 0,
    val title: String,
    val address: String,
    val longitude: Double,
    val latitude: Double,
    var update_time: Long =-1L
)
