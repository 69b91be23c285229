/*
 * A card view for one school activity, showing a cover image, its name and a group of tag chips.
 * The one- and two-argument constructors chain down to the three-argument one, which inflates the
 * binding and adds its root to fill the frame. setData fills the views from a SchoolAct, and
 * addChips builds one outlined, non-interactive chip for each tag into the chip group.
 */
package com.velviza.shangnaxue.ui.school

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import app.databinding.ChipFilterBinding3
import app.share.DensityUtils
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import android.graphics.Bitmap
import com.bumptech.glide.load.Transformation
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import app.ui2.loadTransformed
import app.ui2.setTextAppearanceCompat
import app.ui2.toScaledDimension
import com.google.android.material.chip.Chip
import com.google.android.material.chip.ChipGroup
import com.google.android.material.shape.ShapeAppearanceModel
import com.velviza.shangnaxue.R
import com.velviza.shangnaxue.data.entity.SchoolAct

class SchoolActItemView : FrameLayout {
    private lateinit var binding: ChipFilterBinding3

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        val layoutInflater = LayoutInflater.from(context)
        // The root is inflated without a parent, so only the MATCH_PARENT params passed to addView
        // decide its size.
        binding = ChipFilterBinding3.inflate(layoutInflater)
        val params = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)
        addView(binding.root, params)
    }

    private fun addChips(chipGroup: ChipGroup, tags: List<String>) {
        val context = chipGroup.context
        chipGroup.chipSpacingVertical = DensityUtils.dpToPx(context, 8f).toInt()
        for (tag in tags) {
            val chip = Chip(context)
            // Setting the chips disabled and not clickable means tapping a tag does nothing, so
            // the tags act only as labels.
            chip.isEnabled = false
            // Turning off the minimum touch target stops the chip from padding itself larger, so
            // the fixed height in its layout params holds.
            chip.setEnsureMinTouchTargetSize(false)
            chip.setPadding(0, 0, 0, 0)
            chip.textStartPadding = DensityUtils.dpToPx(context, 6f)
            chip.textEndPadding = DensityUtils.dpToPx(context, 6f)

            // Together with the transparent fill and the 1dp accent stroke below, the 2dp corners
            // draw each tag as a thin outlined box.
            val shapeModel = ShapeAppearanceModel.Builder()
                .setAllCornerSizes(DensityUtils.dpToPx(context, 2f))
                .build()

            chip.setChipBackgroundColorResource(R.color.transparent)
            chip.chipStrokeWidth = DensityUtils.dpToPx(context, 1f)
            chip.setChipStrokeColorResource(R.color.colorAccent)

            chip.isChipIconVisible = false
            chip.isCloseIconVisible = false
            chip.chipEndPadding = 0f
            chip.chipStartPadding = 0f
            chip.setTextAppearanceCompat(context, R.style.chip_text_small)
            chip.shapeAppearanceModel = shapeModel
            chip.text = tag
            chip.isClickable = false

            // The width wraps the tag text, and the height is the toScaledDimension value for 18,
            // truncated to an Int.
            val params = ChipGroup.LayoutParams(
                ChipGroup.LayoutParams.WRAP_CONTENT,
                18f.toScaledDimension().toInt())
            chipGroup.addView(chip, params)
        }
    }

    fun setData(act: SchoolAct) {
        val image = binding.image
        val imageUrl = act.coverPic()
        val radius = DensityUtils.dpToPx(context, 4f).toInt()

        // CenterCrop runs before RoundedCorners, so the rounding is applied to the cropped bitmap.
        // In the other order the crop could cut the rounded corners away.
        val transforms = arrayOf<Transformation<Bitmap>>(CenterCrop(), RoundedCorners(radius))
        image.loadTransformed(imageUrl, *transforms)

        binding.text.text = act.name
        val tags = act.tagList()
        // A null or empty tag list hides the chip group completely instead of leaving an empty
        // gap.
        if (tags.isNullOrEmpty()) {
            binding.check.visibility = View.GONE
        } else {
            binding.check.visibility = View.VISIBLE
            // The old chips are removed first because setData can run again on the same view, and
            // chips would otherwise pile up.
            binding.check.removeAllViews()
            addChips(binding.check, tags)
        }
    }
}
