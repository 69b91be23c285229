/*
 * One page of results: page numbers, total count, and possibly-null records.
 */
package com.velviza.shangnaxue.data.entity

data class PageData<T>(
    val current: Int,
    val pages: Int,
    val records: List<T>?,
    val total: Int
)
