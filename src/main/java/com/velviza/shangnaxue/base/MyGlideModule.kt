/*
 * Registers an empty app-wide Glide module, so Glide's annotation processor generates the app's
 * Glide API.
 */
package com.velviza.shangnaxue.base

import com.bumptech.glide.annotation.GlideModule
import com.bumptech.glide.module.AppGlideModule

@GlideModule
class MyGlideModule: AppGlideModule()
