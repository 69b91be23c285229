/*
 * Ad view that shows a single image from an inflated image layout, center-cropped with corners
 * rounded by 10dp. It overrides showImage but not showGood.
 */
package com.velviza.shangnaxue.ui.ad

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import app.databinding.ImageLayoutBinding
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import app.share.DensityUtils
import app.ui2.loadTransformed

class SchoolAdView : CommonAdView {
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        // Inflated without a parent and attached here, which is why the non-null binding can be
        // declared after the constructor.
        mBinding = ImageLayoutBinding.inflate(LayoutInflater.from(context))
        addView(mBinding.root)
    }

    private var mBinding: ImageLayoutBinding

    override var onlyShowImage = true

    override fun showImage(image: Any?) {
        loadImage(image)
    }

    /**
     * The 10dp radius is converted to pixels on every call rather than cached.
     */
    private fun loadImage(img: Any?) {
        mBinding.imageView.loadTransformed(
            img,
            CenterCrop(),
            RoundedCorners(DensityUtils.dpToPx(context, 10f).toInt())
        )
    }
}
