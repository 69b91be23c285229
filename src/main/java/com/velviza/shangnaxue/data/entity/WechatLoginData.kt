/*
 * Carries access and refresh tokens, expiry, scope and user ids, all non-null.
 */
package com.velviza.shangnaxue.data.entity

data class WechatLoginData(
    val access_token: String,
    val expires_in: Long,
    val refresh_token: String,
    val openid: String,
    val scope: String,
    val unionid: String)
