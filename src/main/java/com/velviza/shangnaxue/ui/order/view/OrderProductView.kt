/*
 * Shows one ordered product as a white card: the constructor inflates a view binding and attaches
 * its root, and the caller then fills each part through separate setters. Most setters write a
 * string straight into one bound view, and the two price setters first pass the value through
 * PriceFormatter.formatYuanAmount. setGroupInfo also re-anchors the price line so the layout
 * closes up when there is no group text.
 */
package com.velviza.shangnaxue.ui.order.view

import android.content.Context
import android.graphics.Paint
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.velviza.shangnaxue.R
import databinding.OrderProductViewBinding
import app.ui2.loadInto
import app.goods.detail.PriceFormatter
import app.share.DensityUtils

class OrderProductView constructor(context : Context,attrs:AttributeSet?) : FrameLayout(context,attrs){
    /**
     * Inflated without a parent, so its root only appears once init adds it; being declared above
     * init, it is already set when init runs.
     */
    private val mBinding: OrderProductViewBinding = OrderProductViewBinding.inflate(LayoutInflater.from(context))

    init {
        setBackgroundColor(ContextCompat.getColor (context,R.color.white))
        addView(mBinding.root)
    }

    fun setCount(count:String?){
        mBinding.titleView.text = "x$count"
    }

    fun setGroupInfo(info:String?){
        // Null and empty both count as no group info: the subtitle is hidden and the price line is
        // pinned to the bottom of card_view instead of sitting under status_view, with -1
        // (ConstraintLayout's unset value) clearing the other anchor.
        if(info.isNullOrEmpty()){
            mBinding.subtitleView.visibility = View.GONE
            val layoutParams = mBinding.countView.layoutParams as ConstraintLayout.LayoutParams
            layoutParams.topToBottom = -1
            layoutParams.bottomToBottom = R.id.card_view
            layoutParams.setMargins(0,0,0,0)
            mBinding.countView.requestLayout()
        }else{
            mBinding.subtitleView.visibility = View.VISIBLE
            mBinding.subtitleView.text = info
            val layoutParams = mBinding.countView.layoutParams as ConstraintLayout.LayoutParams
            layoutParams.topToBottom = R.id.status_view
            layoutParams.bottomToBottom = -1
            // With group info the price line hangs under status_view with a 6dp top gap;
            // requestLayout makes the changed params take effect.
            layoutParams.setMargins(0, DensityUtils.dpToPx(context,6f).toInt() ,0,0)
            mBinding.countView.requestLayout()
        }
    }

    fun setIcon(url:String?) {
        mBinding.ivOrderProductIcon.loadInto(url) {
            transform(CenterCrop(),RoundedCorners(DensityUtils.dpToPx(context,4f).toInt()))
            placeholder(R.drawable.loading_icon)
        }
    }

    fun setOriginPrice(price:String?) {
        // A null or empty price hides the view and clears its text, so no earlier amount stays
        // behind.
        if(price.isNullOrEmpty()){
            mBinding.priceView.visibility = View.GONE
            mBinding.priceView.text = null
        }else{
            mBinding.priceView.visibility = View.VISIBLE
            mBinding.priceView.text = PriceFormatter.formatYuanAmount(price)
            // Assigning flags replaces the paint's flags outright, leaving only strike-through and
            // anti-aliasing.
            mBinding.priceView.paint.flags = Paint.STRIKE_THRU_TEXT_FLAG or Paint.ANTI_ALIAS_FLAG
        }
    }

    fun setPrice(price:String?) {
        mBinding.countView.text = PriceFormatter.formatYuanAmount(price)
    }

    fun setPriceColor(color: Int) {
        mBinding.countView.setTextColor(color)
    }

    fun setProductName(name:String?) {
        mBinding.statusView.text = name
    }

    fun setSpecInfo(spec:String?){
        mBinding.timeView.text = spec
    }

}
