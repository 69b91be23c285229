/*
 * Ad view that shows one image, center-cropped with 10dp rounded corners, in an inflated item
 * layout. Only showImage renders anything; showGood is overridden with an empty body.
 */
package com.velviza.shangnaxue.ui.ad

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import com.velviza.shangnaxue.data.entity.SimpleGood
import app.databinding.ImageItemBinding2
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import app.share.DensityUtils
import app.ui2.loadTransformed

class UserCenterAdView : CommonAdView {
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        mBinding = ImageItemBinding2.inflate(LayoutInflater.from(context))
        addView(mBinding.root)
    }

    private var mBinding: ImageItemBinding2

    override var onlyShowImage = true

    override fun showImage(image: Any?) {
        // The image is made visible before loading, so it appears even if the layout starts it
        // hidden.
        mBinding.image.visibility = View.VISIBLE
        mBinding.image.loadTransformed(
            image,
            CenterCrop(),
            RoundedCorners(DensityUtils.dpToPx(context, 10f).toInt())
        )
    }

    /**
     * Empty body, so passing a good leaves the view as it was.
     */
    override fun showGood(good: SimpleGood) {
    }
}
