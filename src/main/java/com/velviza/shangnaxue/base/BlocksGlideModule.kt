/*
 * Marks the app's Glide module so Glide's annotation processor generates its API.
 */
package com.velviza.shangnaxue.base

import com.bumptech.glide.module.AppGlideModule

@com.bumptech.glide.annotation.GlideModule
class BlocksGlideModule : AppGlideModule()
