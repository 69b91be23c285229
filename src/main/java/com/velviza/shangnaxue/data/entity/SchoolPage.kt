/*
 * Holds one page of School records, with the current page number and total page count.
 */
package com.velviza.shangnaxue.data.entity

data class SchoolPage(
    val current: Int,
    val pages: Int,
    val records: List<School>
)
