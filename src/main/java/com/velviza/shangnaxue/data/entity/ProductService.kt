/*
 * Plain holder for a product service's id, name and detail text.
 */
package com.velviza.shangnaxue.data.entity

data class ProductService(
    val id: String?,
    val name: String?,
    val detail: String?,
    )
