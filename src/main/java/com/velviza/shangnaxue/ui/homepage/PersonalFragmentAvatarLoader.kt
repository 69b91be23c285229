/*
 * Sets up the Glide request for the personal page avatar: the image is cropped to a circle, and a
 * default user drawable shows while it loads.
 */
package com.velviza.shangnaxue.ui.homepage

import android.graphics.drawable.Drawable
import com.bumptech.glide.RequestBuilder
import com.velviza.shangnaxue.R
import com.bumptech.glide.load.resource.bitmap.CircleCrop

internal object PersonalFragmentAvatarLoader : (RequestBuilder<Drawable>) -> Unit {
    override fun invoke(builder: RequestBuilder<Drawable>) {
        builder.transform(CircleCrop())
        builder.placeholder(R.drawable.new_ic_default_user1)
    }
}
