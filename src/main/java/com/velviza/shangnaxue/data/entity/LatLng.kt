package com.velviza.shangnaxue.data.entity

/**
 * A point in degrees; -1.0 on both axes stands for no location.
 */
data class LatLng(
    val latitude: Double,
    val longitude: Double
)
