/*
 * Renders a school card inside an order: init inflates the binding and fills the frame, then bind
 * loads a fixed background and the school photo with 6dp rounded corners, fills name, address and
 * distance, and picks a label from the order type.
 */
package com.velviza.shangnaxue.ui.order.view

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

class OrderSchoolItemView(context: Context, attrs: AttributeSet?, defStyleAttr: Int): FrameLayout(context, attrs, defStyleAttr) {
    lateinit var mBinding: OrderSchoolItemViewBinding

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)


    fun bind(orderType : String,school: School) {

        mBinding.ivBg.loadTransformed(R.drawable.icon_reserve_card_bg, CenterCrop(), RoundedCorners(DensityUtils.dpToPx(context, 6f).toInt()))
        mBinding.ivImg.loadTransformed(school.schoolPic, CenterCrop(), RoundedCorners(DensityUtils.dpToPx(context, 6f).toInt()))

        mBinding.countText.text = school.name
        mBinding.titleText.text = school.compatAddress()
        val dist = school.distance
        // Distance text appears only for a non-null positive distance, formatted by
        // DistanceFormatter into the distance string resource; a zero, negative or missing
        // distance leaves the line empty.
        if(dist != null && dist > 0)
            mBinding.subtitleText.text = String.format(context.getString(R.string.distance), DistanceFormatter.formatDistance(dist))
        else mBinding.subtitleText.text = ""

        // Only order types 6 and 7 set a label; for any other type priceText keeps whatever text
        // it had before.
        if(orderType == "6")
            mBinding.priceText.text = "预约参观"
        else if(orderType == "7")
            mBinding.priceText.text = "插班预约"

    }

    init {
        mBinding = OrderSchoolItemViewBinding.inflate(LayoutInflater.from(context))
        addView(mBinding.root, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
    }
}
