/*
 * Shows goods SPUs as cards in a RecyclerView, with ListAdapter diffing each new list against the
 * old one. Each bind fills a card with the first picture, name, sell point, label chips and a
 * price that switches to the group-buy price once the group buy has begun. It then wires a click
 * that reports the bound position and item. onItemClick is a public property that does nothing
 * until the owner replaces it.
 */
package adapter

import android.graphics.Paint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import app.loadmore.BindingViewHolder
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.google.android.material.chip.Chip
import com.google.android.material.chip.ChipGroup
import com.google.android.material.shape.ShapeAppearanceModel
import com.velviza.shangnaxue.R
import com.velviza.shangnaxue.data.entity.GoodsSpus
import app.databinding.FragmentSearchBinding
import app.ui2.loadTransformed
import app.ui2.setTextAppearanceCompat
import app.goods.detail.PriceFormatter
import jp.wasabeef.glide.transformations.RoundedCornersTransformation
import app.share.DateUtils
import app.share.DensityUtils

class GoodsSpuAdapter : ListAdapter<GoodsSpus, GoodsSpuAdapter.GoodsSpuViewHolder>(DIFF_CALLBACK) {
    companion object {
        /**
         * Entries with the same id count as one item, so an edited SPU is animated as a change
         * rather than a remove and insert; areContentsTheSame relies on GoodsSpus equality to
         * decide whether a rebind is needed.
         */
        private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<GoodsSpus>() {
            override fun areItemsTheSame(oldItem: GoodsSpus, newItem: GoodsSpus): Boolean {
                return oldItem.id == newItem.id
            }

            override fun areContentsTheSame(oldItem: GoodsSpus, newItem: GoodsSpus): Boolean {
                return oldItem == newItem
            }
        }
    }

    var onItemClick: (view: View, position: Int, data: GoodsSpus) -> Unit = { _, _, _ -> }

    inner class GoodsSpuViewHolder(binding: FragmentSearchBinding) : BindingViewHolder<FragmentSearchBinding>(binding) {
        fun bind(position: Int, good: GoodsSpus) {
            // Only the first picture is shown. A null or empty picUrls list skips the load
            // entirely and leaves the icon cleared.
            Glide.with(binding.icon).clear(binding.icon)
            // Together with the Glide clear above, this stops a recycled card from showing the
            // previous item's picture or receiving its late-finishing load.
            binding.icon.setImageDrawable(null)
            good.picUrls?.takeIf { it.isNotEmpty() }?.run {
                binding.icon.loadTransformed(this[0],
                    CenterCrop(),
                    RoundedCornersTransformation(DensityUtils.dpToPx(mContext, 4f).toInt(), 0))
            }
            binding.label6.text = good.name
            binding.label5.text = good.sellPoint
            binding.label5.isVisible = !good.sellPoint.isNullOrEmpty()

            val grouponInfo = good.grouponInfo
            // 拼团已开始：开始时间非空且早于当前时间
            val endTime = !grouponInfo?.validBeginTime.isNullOrEmpty() && DateUtils.parseDate(grouponInfo?.validBeginTime?:"",
                "yyyy-MM-dd HH:mm:ss").time < System.currentTimeMillis()

            // The group-buy price is used only when grouponInfo exists and its begin time is set
            // and already past; a begin time one hour ahead keeps the regular priceDown and
            // priceUp and hides label1 and label3.
            if (grouponInfo == null || !endTime) {
                binding.label2.text = PriceFormatter.buildSpannedPrice("${good.priceDown}", "${good.priceUp}", 18, 13)
                binding.label3.isVisible = false
                binding.label1.isVisible = false
            } else {
                binding.label2.text = PriceFormatter.buildSpannedPrice("${grouponInfo.priceDown}", "${grouponInfo.priceUp}", 18, 13)
                binding.label3.text = "¥${good.priceUp}"
                // Assigning flags replaces any other paint flags on label3 rather than adding to
                // them.
                binding.label3.paint.flags = Paint.STRIKE_THRU_TEXT_FLAG or Paint.ANTI_ALIAS_FLAG // 添加中间线并设置抗锯齿标志
                binding.label3.isVisible = true
                binding.label1.isVisible = true
            }
            // Chips are cleared first so a recycled card keeps none of the previous item's labels;
            // goodsLabel is split on ';' with empty parts dropped, so "new;;hot;" yields two
            // chips.
            binding.chipGroup.removeAllViews()
            good.goodsSpuInfo?.goodsLabel?.split(";")?.filter { it.isNotEmpty() }?.run { binding.chipGroup.addLabelChips(this) }

            // position is the value passed at bind time, not re-read when the click happens.
            binding.root.setOnClickListener {
                onItemClick(it, position, good)
            }
        }

        /**
         * Each label becomes a disabled, non-clickable 20dp-high chip with 6dp text padding on
         * both sides, 2dp corners and a yellow_500 background; the group's vertical spacing is
         * reset to 8dp on every call.
         */
        private fun ChipGroup.addLabelChips(chips: List<String>) {
            val context = context
            chipSpacingVertical = DensityUtils.dpToPx(context, 8f).toInt()
            for (title in chips) {
                val chip = Chip(context).apply {
                    layoutParams = ChipGroup.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                        DensityUtils.dpToPx(context, 20f).toInt()
                    )
                    isEnabled = false
                    // Without this, Material pads the chip out to its minimum touch target and the
                    // 20dp height would not hold.
                    setEnsureMinTouchTargetSize(false)
                    setPadding(0, 0, 0, 0)
                    val textPadding = DensityUtils.dpToPx(context, 6f)
                    setTextStartPadding(textPadding)
                    setTextEndPadding(textPadding)
                    val shape = ShapeAppearanceModel.Builder().setAllCornerSizes(DensityUtils.dpToPx(context, 2f)).build()
                    setChipBackgroundColorResource(R.color.yellow_500)
                    shapeAppearanceModel = shape
                    text = title
                    isChipIconVisible = false
                    isClickable = false
                    chipIcon =null
                    setTextAppearanceCompat(this@GoodsSpuViewHolder.mContext, R.style.label_fm2_S0)
                }
                addView(chip)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GoodsSpuViewHolder {
        val binding = DataBindingUtil.inflate<FragmentSearchBinding>(
            LayoutInflater.from(parent.context),
            R.layout.layout_goods_item, parent, false)
        return GoodsSpuViewHolder(binding)
    }

    override fun onBindViewHolder(holder: GoodsSpuViewHolder, position: Int) {
        holder.bind(position, getItem(position))
    }

    override fun getItemCount(): Int {
        return super.getItemCount()
    }
}
