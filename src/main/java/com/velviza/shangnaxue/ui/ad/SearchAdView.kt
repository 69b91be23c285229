/*
 * Ad view with two mutually exclusive modes. showImage shows a lone rounded image and hides the
 * chip block. showGood fills the chip block with the good's name, its picture and a row of label
 * chips built in code. Each mode sets both visibilities, so the mode called last decides what is
 * on screen.
 */
package com.velviza.shangnaxue.ui.ad

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import com.google.android.material.chip.Chip
import com.google.android.material.chip.ChipGroup
import com.google.android.material.shape.ShapeAppearanceModel
import com.velviza.shangnaxue.R
import com.velviza.shangnaxue.data.entity.SimpleGood
import app.databinding.ChipFilterBinding5
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import app.share.DensityUtils
import app.ui2.loadTransformed
import app.ui2.setTextAppearanceCompat

class SearchAdView : CommonAdView {
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        mBinding = ChipFilterBinding5.inflate(LayoutInflater.from(context))
        addView(mBinding.root)
    }

    private var mBinding: ChipFilterBinding5

    /**
     * False here, unlike the other ad views, because this view can also render a good as text,
     * picture and labels.
     */
    override var onlyShowImage = false

    override fun showImage(image: Any?) {
        // Hides the good block before showing the left image; showGood does the opposite, so the
        // two never appear together.
        mBinding.chipLayout.visibility = View.GONE
        mBinding.chipLeftImg.visibility = View.VISIBLE
        mBinding.chipLeftImg.loadTransformed(
            image,
            CenterCrop(),
            RoundedCorners(DensityUtils.dpToPx(context, 10f).toInt())
        )
    }

    override fun showGood(good: SimpleGood) {
        mBinding.chipLeftImg.visibility = View.GONE
        mBinding.chipLayout.visibility = View.VISIBLE
        mBinding.chipTxt.text = good.name
        // The good's picture uses a 4dp radius, smaller than the 10dp used for the lone image.
        mBinding.chipRightImg.loadTransformed(
            good.picUrl(),
            CenterCrop(),
            RoundedCorners(DensityUtils.dpToPx(context, 4f).toInt())
        )
        // Clearing first stops chips from a previous good piling up when the view is filled again.
        // A null goodsLabel leaves the group empty, and "a;;b;" splits into "a", "", "b", "",
        // which filters down to two chips.
        mBinding.chipGroup.removeAllViews()
        // Labels come as one ";"-separated string
        good.goodsLabel?.let { goodsLabel ->
            mBinding.chipGroup.addLabelChips(goodsLabel.split(";").filter { it.isNotEmpty() })
        }
    }

    /**
     * Only toggles the separator line; the chips themselves stay as they are.
     */
    fun setLabelVisible(visible: Boolean) {
        mBinding.chipLine.visibility = if (visible) View.VISIBLE else View.GONE
    }

    private fun ChipGroup.addLabelChips(labels: List<String>) {
        val context = this.context
        // Vertical spacing is set on the group each time labels are added, so wrapped rows stay
        // 8dp apart.
        this.chipSpacingVertical = DensityUtils.dpToPx(context, 8f).toInt()
        labels.forEach {
            val chip = Chip(context)
            // Disabled and later made non-clickable, so each chip works as a static tag rather
            // than a control.
            chip.isEnabled = false
            // Without this, the chip would grow toward the minimum touch size instead of keeping
            // the 20dp height set below.
            chip.setEnsureMinTouchTargetSize(false)
            // All outer paddings are zeroed here and at the chip start and end, so the 6dp text
            // paddings are the only horizontal inset.
            chip.setPadding(0, 0, 0, 0)
            chip.textStartPadding = DensityUtils.dpToPx(context, 6f)
            chip.textEndPadding = DensityUtils.dpToPx(context, 6f)
            val shapeAppearance = ShapeAppearanceModel.Builder()
                .setAllCornerSizes(DensityUtils.dpToPx(context, 2f)).build()
            chip.setChipBackgroundColorResource(R.color.fill_2)
            chip.chipStrokeWidth = DensityUtils.dpToPx(context, 1f)
            chip.setChipStrokeColorResource(R.color.line_1)
            chip.isChipIconVisible = false
            chip.isCloseIconVisible = false
            chip.chipEndPadding = 0f
            chip.chipStartPadding = 0f
            chip.setTextAppearanceCompat(context, R.style.TextAppearanceSmallest)
            chip.shapeAppearanceModel = shapeAppearance
            chip.text = it
            chip.isClickable = false
            // The height is fixed at 20dp in pixels, while the width wraps the label text.
            this.addView(
                chip,
                ChipGroup.LayoutParams(
                    LayoutParams.WRAP_CONTENT,
                    DensityUtils.dpToPx(context, 20f).toInt()
                )
            )
        }
    }
}
