/*
 * Ad view that only ever shows a picture. A raw image source and a good's picture both go through
 * one load that center-crops and rounds the corners by 4dp.
 */
package com.velviza.shangnaxue.ui.ad

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import com.velviza.shangnaxue.data.entity.SimpleGood
import app.databinding.ItemImageBinding
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import app.share.DensityUtils
import app.ui2.loadTransformed

class LiveAdView : CommonAdView {

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        // The binding is inflated without a parent and then added as a child, so the image view
        // exists before any show call reaches loadImage.
        mBinding = ItemImageBinding.inflate(LayoutInflater.from(context))
        addView(mBinding.root)
    }

    var mBinding: ItemImageBinding

    override var onlyShowImage = true

    override fun showImage(image: Any?) {
        loadImage(image)
    }

    /**
     * Only the good's picture URL is used; its name and labels are ignored in this view.
     */
    override fun showGood(good: SimpleGood) {
        loadImage(good.picUrl())
    }

    /**
     * The dp radius is converted to pixels on each load, so it follows the current display
     * density.
     */
    private fun loadImage(image: Any?) {
        mBinding.imageView.loadTransformed(
            image,
            CenterCrop(),
            RoundedCorners(DensityUtils.dpToPx(context, 4f).toInt())
        )
    }
}
