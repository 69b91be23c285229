/*
 * Inflates its card layout once and adds it to fill the frame. setNearBy must be called before
 * setData, because setData reads the flag when it decides whether to show the distance.
 */
package com.velviza.shangnaxue.ui.school

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.velviza.shangnaxue.R
import com.velviza.shangnaxue.data.entity.School
import databinding.OrderSchoolItemViewBinding
import app.schooldetail.DistanceFormatter
import app.ui2.loadTransformed
import app.share.DensityUtils

/**
 * A school card: picture, name, address and, for nearby lists, the distance.
 */
class SchoolItemView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    FrameLayout(context, attrs, defStyleAttr) {
    /**
     * Inflated without a parent, so init adds the root itself with match-parent params.
     */
    private val mBinding = OrderSchoolItemViewBinding.inflate(LayoutInflater.from(context))
    private var nearBy = false

    init {
        addView(mBinding.root, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
    }

    fun setNearBy(nearBy: Boolean) {
        this.nearBy = nearBy
    }

    fun setData(school: School) {
        // The corner radius is 6dp converted to pixels for the screen density, for example 18px at
        // density 3, then truncated to an int.
        mBinding.ivImg.loadTransformed(school.schoolPic, CenterCrop(), RoundedCorners(DensityUtils.dpToPx(context, 6f).toInt()))
        mBinding.countText.text = school.name
        mBinding.titleText.text = school.compatAddress()
        val dist = school.distance
        // The distance is shown only on nearby lists, and only when it is known and above zero.
        // Otherwise the text is set to empty, so a card that is set again shows no earlier value.
        mBinding.subtitleText.text = if (nearBy && dist != null && dist > 0)
            String.format(context.getString(R.string.distance), DistanceFormatter.formatDistance(dist)) else ""
    }
}
