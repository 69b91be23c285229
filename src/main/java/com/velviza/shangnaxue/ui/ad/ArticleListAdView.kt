/*
 * A list-item ad built from ItemCourseBinding. It switches between an image-only mode, where
 * iconLeft is shown and contentLayout hidden, and a goods mode, where contentLayout shows the
 * name, sell point, right-hand image and sales count. imageRadius sets the rounded corners on both
 * images, so it has to be set before data arrives.
 */
package com.velviza.shangnaxue.ui.ad

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.velviza.shangnaxue.data.entity.SimpleGood
import app.databinding.ItemCourseBinding
import app.ui2.loadTransformed

/**
 * 显示在文章列表里面的广告
 */
class ArticleListAdView(context: Context, attrs: AttributeSet?) : CommonAdView(context, attrs) {
    private val mBinding: ItemCourseBinding
    var imageRadius: Int = 0
    /**
     * Set to false so that setData in CommonAdView takes the picture-or-goods path.
     */
    override var onlyShowImage: Boolean = false

    init {
        // The superclass constructor has already added the option badge, and this root is added
        // after it. The badge's elevation of 100 keeps it drawn on top of this root.
        mBinding = ItemCourseBinding.inflate(LayoutInflater.from(context))
        addView(mBinding.root)
    }

    override fun showImage(model: Any?) {
        mBinding.contentLayout.visibility = GONE

        mBinding.iconLeft.visibility = VISIBLE

        mBinding.iconLeft.loadTransformed(model, CenterCrop(), RoundedCorners(imageRadius))
    }

    fun setImgDimensionRatio(ratio: String) {
        // iconLeft must sit in a ConstraintLayout for this cast to work. The ratio uses
        // ConstraintLayout's format, such as "16:9", and requestLayout makes the new ratio take
        // effect.
        val layoutParams = mBinding.iconLeft.layoutParams as ConstraintLayout.LayoutParams
        layoutParams.dimensionRatio = ratio

        mBinding.iconLeft.requestLayout()
    }

    override fun showGood(good: SimpleGood) {
        mBinding.iconLeft.visibility = GONE

        mBinding.contentLayout.visibility = VISIBLE

        mBinding.valueText.text = good.name
        mBinding.subtitleText.text = good.sellPoint

        mBinding.iconRight.loadTransformed(good.picUrl(), CenterCrop(), RoundedCorners(imageRadius))

        // For example, a saleNum of 120 shows "120人已购买".
        mBinding.titleText.text = "${good.saleNum}人已购买"
    }
}
