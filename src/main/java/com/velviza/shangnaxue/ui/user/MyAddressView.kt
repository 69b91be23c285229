/*
 * Displays one address as a FrameLayout with the bg colour. It inflates a four-text layout and
 * adds it as its only child. setAddressInfo fills the name, phone number, formatted address and a
 * default marker.
 */
package com.velviza.shangnaxue.ui.user

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import com.velviza.shangnaxue.R
import com.velviza.shangnaxue.data.entity.Address
import app.databinding.FourTextBinding

class MyAddressView constructor(
    context: Context,
    attributes: AttributeSet?
) : FrameLayout(context, attributes) {

    private val binding: FourTextBinding

    init {
        setBackgroundColor(ContextCompat.getColor(context, R.color.bg))
        binding = FourTextBinding.inflate(LayoutInflater.from(context))
        addView(binding.root)
    }

    fun setAddressInfo(address: Address?) {
        binding.priceView.text = address?.userName
        binding.countView.text = address?.telNum
        binding.titleView.text = address?.address()
        // A null address clears all texts and hides the marker. The marker shows only when
        // isDefault is exactly "1".
        binding.subtitleView.visibility = if (address?.isDefault == "1") VISIBLE else GONE
    }
}
