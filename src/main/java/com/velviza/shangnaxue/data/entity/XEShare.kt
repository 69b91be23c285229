/*
 * Holds a nullable title, image, text and link used for sharing content.
 */
package com.velviza.shangnaxue.data.entity

data class XEShare(
    val share_title: String?,
    val share_image: String?,
    val share_content: String?,
    val share_link:String?
) {
}
