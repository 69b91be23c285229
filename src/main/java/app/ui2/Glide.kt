/*
 * Loads images into an ImageView as Glide drawable requests that are downsampled with AT_LEAST and
 * bound to the view. loadInto lets the caller adjust the request, loadTransformed applies bitmap
 * transformations, and loadResource routes non-zero ids through loadInto.
 */
package app.ui2

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.load.Transformation
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy
import com.bumptech.glide.request.target.ViewTarget

fun ImageView.loadInto(value: Any?, block: RequestBuilder<Drawable>.() -> Unit = {}): ViewTarget<ImageView, Drawable> {
    val requestBuilder = Glide.with(this).asDrawable().load(value).downsample(DownsampleStrategy.AT_LEAST)
    // The caller's block runs after the default downsampling is set, so it can override it before
    // the target is bound.
    requestBuilder.block()
    return requestBuilder.into(this)
}

fun ImageView.loadTransformed(
    uncompressedUrl: Any?,
    vararg transformations: Transformation<Bitmap>
): ViewTarget<ImageView, Drawable> {
    // Same request shape as loadInto, with the given bitmap transformations applied in order.
    return Glide.with(this).asDrawable().load(uncompressedUrl)
        .transform(*transformations)
        .downsample(DownsampleStrategy.AT_LEAST)
        .into(this)
}

/**
 * Shows a drawable resource through Glide; 0 loads nothing and clears the view.
 */
fun ImageView.loadResource(resId: Int) {
    if (resId == 0) {
        Glide.with(this).clear(this)
    } else {
        loadInto(resId)
    }
}
