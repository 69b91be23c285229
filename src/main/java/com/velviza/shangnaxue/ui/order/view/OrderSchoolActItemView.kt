/*
 * Renders one school activity row: construction inflates the binding and fills the frame with it,
 * after which bind writes the activity's cover, name and fee label.
 */
package com.velviza.shangnaxue.ui.order.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.velviza.shangnaxue.data.entity.SchoolAct
import app.databinding.ItemDetailBinding
import app.ui2.loadTransformed
import order.OrderUtils
import app.share.DensityUtils

class OrderSchoolActItemView(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : FrameLayout(context, attrs, defStyleAttr) {
    lateinit var mBinding: ItemDetailBinding

    /**
     * Both shorter constructors chain to the primary with a null attribute set and a zero default
     * style.
     */
    constructor(context: Context) : this(context, null) {}
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0) {}

    fun bind(schoolAct: SchoolAct, isFree: Boolean = false) {
        mBinding.avatarImage.loadTransformed(schoolAct.coverPic(), CenterCrop(), RoundedCorners(DensityUtils.dpToPx(context, 6f).toInt()))

        mBinding.statusText.text = schoolAct.name
        // A free entry shows a fixed zero amount; otherwise OrderUtils maps feeType to a pay type
        // name.
        if (isFree)
            mBinding.nameText.text = "¥0.00"
        else
            mBinding.nameText.text = OrderUtils.getPayTypeName(schoolAct.feeType)
    }

    /**
     * Runs during construction even though it is written after bind, so mBinding is set before any
     * bind call.
     */
    init {
        mBinding = ItemDetailBinding.inflate(LayoutInflater.from(context))
        addView(mBinding.root, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
    }
}
