/*
 * Shows goods as list rows, each with an image, price, labels and either a district with a
 * distance or a selling point. It is built on LoadMoreAdapter, which creates each row's holder
 * through onCreateItemViewHolder and binds it through onBindItemViewHolder. The footer flag it
 * reads is shared by every LoadMoreAdapter. GoodViewHolder.bind fills every view from one Good,
 * and tapping a row starts ProductDetailActivity with that good's id. setOnItemClickListener
 * stores a callback that bind never calls. setShowBadge only affects holders created after it is
 * called.
 */
package adapter

import com.bumptech.glide.load.resource.bitmap.CenterCrop
import android.content.Intent
import android.graphics.Paint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DiffUtil
import com.google.android.material.chip.Chip
import com.google.android.material.chip.ChipGroup
import com.google.android.material.shape.ShapeAppearanceModel
import com.velviza.shangnaxue.R
import com.velviza.shangnaxue.data.entity.Good
import com.velviza.shangnaxue.ui.mall.ProductDetailActivity
import app.databinding.ChipGroupBinding2
import app.goods.detail.PriceFormatter
import app.loadmore.BindingViewHolder
import app.loadmore.LoadMoreAdapter
import app.schooldetail.DistanceFormatter
import app.share.DateUtils
import app.share.DensityUtils
import app.ui2.loadTransformed
import app.ui2.setTextAppearanceCompat

/**
 * 商品
 */
class GoodsAdapter : LoadMoreAdapter<Good, GoodsAdapter.GoodViewHolder>(diffCallback) {

    companion object {
        /**
         * Rows match when their ids are equal. A matched row is rebound only when Good's equals
         * reports a change.
         */
        private val diffCallback = object : DiffUtil.ItemCallback<Good>() {
            override fun areItemsTheSame(oldItem: Good, newItem: Good): Boolean {
                return oldItem.id == newItem.id
            }

            override fun areContentsTheSame(oldItem: Good, newItem: Good): Boolean {
                return (oldItem == newItem)
            }
        }
    }

    /**
     * Starts as a no-op so the field is never null. Row taps go through openProductDetail, not
     * this callback.
     */
    private var onItemClick: ((View, Int, Good) -> Unit) = { _: View, _: Int, _: Good -> }

    /**
     * 是否要添加最后一项，将在其中显示加载进度/更多
     */
    private var loadMoreEnabled = true
    /**
     * Replaces the base flag with this class's own field, which starts true. So a non-empty goods
     * list gets the extra load-more row at its end until setHasLoadMore(false) is called.
     */
    public override fun hasLoadMore(): Boolean {
        return loadMoreEnabled
    }

    override fun setHasLoadMore(hasLoadMore: Boolean) {
        this.loadMoreEnabled = hasLoadMore
    }

    override fun onBindItemViewHolder(holder: GoodViewHolder, position: Int, item: Good?) {
        // The divider is only changed while the shared footer is hidden, and then only the last
        // goods row loses it. With the load-more row counted, that row sits at itemCount - 2. For
        // example, 5 goods with hasLoadMore() true give an itemCount of 6, so the last goods row
        // is at 4. While the footer is visible, the divider keeps whatever visibility the holder
        // last had.
        if (!LoadMoreAdapter.footerVisible) {
            val isLast = position == itemCount - (if (hasLoadMore()) 2 else 1)
            holder.binding.divider.visibility =
                if (isLast) View.GONE else View.VISIBLE
        }
        // getItem returns null only for the load-more position, so any other null item leaves the
        // row unbound.
        if (item != null) {
            holder.bind(position, item)
        }
    }

    private var showBadge = true
    override fun onCreateItemViewHolder(
        layoutInflater: LayoutInflater,
        parent: ViewGroup,
        viewType: Int
    ): GoodViewHolder {
        val binding = DataBindingUtil.inflate<ChipGroupBinding2>(
            layoutInflater,
            R.layout.layout_good_item,
            parent,
            false
        )
        // showBadge is read only here, when the holder is created, so rebinding an existing row
        // does not change the badge's visibility.
        binding.timeText.visibility = if (!showBadge) View.GONE else View.VISIBLE
        return GoodViewHolder(binding)
    }

    fun setOnItemClickListener(onItemClick: ((View, Int, Good) -> Unit)) {
        this.onItemClick = onItemClick
    }

    fun setShowBadge(showBadge: Boolean) {
        this.showBadge = showBadge
    }

    override fun getItemCount(): Int {
        return super.getItemCount()
    }

    inner class GoodViewHolder(binding: ChipGroupBinding2) :
        BindingViewHolder<ChipGroupBinding2>(binding) {

        /**
         * Passes only the good's id, under the key "id", to the detail screen. The holder's own
         * context starts the activity.
         */
        fun openProductDetail(good: Good, view: View) {
            val bundle = Bundle()
            bundle.putString("id", good.id)//传值商品的id
            mContext.let {
                val intent = Intent(it, ProductDetailActivity::class.java)
                intent.apply {
                    putExtras(bundle)
                }
                it.startActivity(intent)
            }
        }

        fun bind(position: Int, good: Good) {

            // === 图片加载模块 ===
            good.picUrls?.let {
                // Only the first picture URL is loaded, center-cropped with corners rounded to 4
                // dp. An empty or null list loads nothing.
                if (it.isNotEmpty()) {
                    binding.iconImage.loadTransformed(
                        it[0],
                        CenterCrop(),
                        jp.wasabeef.glide.transformations.RoundedCornersTransformation(DensityUtils.dpToPx(mContext, 4f).toInt(), 0)
                    )
                }
            }
            // === 图片加载模块 ===

            binding.priceText.text = good.name
            binding.labelText.text = ""

            val grouponInfo = good.grouponInfo
            val validBeginTime = grouponInfo?.validBeginTime
            // The group-buy offer counts as active only when its begin time is present and, parsed
            // with the given pattern, falls before the current clock time. A null or empty begin
            // time means inactive.
            val isActivity =
                if (validBeginTime.isNullOrEmpty()) false else {
                    val startTime = DateUtils.parseDate(validBeginTime, "yyyy-MM-dd HH:mm:ss").time
                    startTime < System.currentTimeMillis()
                }
            if (grouponInfo != null && isActivity) {
                // For an active offer, the main price shows the group-buy range, and titleText
                // shows the good's own priceUp with a strikethrough. hintText is shown as well.
                binding.subtitleText.text = PriceFormatter.buildSpannedPrice(
                    grouponInfo.priceDown.toString(),
                    grouponInfo.priceUp.toString(),
                    18,
                    13
                )
                binding.titleText.text = "¥${good.priceUp}"
                // setFlags replaces every paint flag with strikethrough plus anti-alias. The flag
                // stays on the paint after recycling, but the other branch hides titleText.
                binding.titleText.paint?.setFlags(Paint.STRIKE_THRU_TEXT_FLAG or Paint.ANTI_ALIAS_FLAG)
                binding.titleText.visibility = View.VISIBLE
                binding.hintText.visibility = View.VISIBLE
            } else {
                // A missing priceDown counts as zero, so a good whose priceDown is missing or zero
                // and whose priceUp equals zero shows the fixed free text instead of a price
                // range.
                if ((good.priceDown ?: 0f) == 0f && good.priceUp == 0f) {
                    binding.subtitleText.text = "免费"
                } else {
                    binding.subtitleText.text = PriceFormatter.buildSpannedPrice(
                        good.priceDown.toString(),
                        good.priceUp.toString(),
                        18,
                        13)
                }
                binding.titleText.visibility = View.GONE
                binding.hintText.visibility = View.GONE
            }

            // Holders are reused, so old chips are cleared before the new labels are added.
            // Otherwise they would pile up across binds.
            binding.tagGroup.removeAllViews()
            val goodsLabel = good.goodsSpuInfo?.goodsLabel
            // Labels are separated by ';', and empty pieces are dropped. For example, "a;;b;"
            // gives [a, b]. The chip group is hidden when nothing is left.
            val labels = goodsLabel?.split(";")?.filter { it.isNotEmpty() }
            if (!labels.isNullOrEmpty()) {
                binding.tagGroup.visibility = View.VISIBLE
                addLabelChips(binding.tagGroup, labels)
            } else {
                binding.tagGroup.visibility = View.GONE
            }

            val distance = good.distance?.toString()

            // Without a distance, the row shows the selling point in countText, or hides countText
            // when there is none. With a distance, it shows "district · " plus the formatted
            // distance and hides countText.
            if (distance.isNullOrEmpty()) {
                binding.valueText.visibility = View.GONE
                binding.labelText.visibility = View.GONE

                val sellPoint = good.sellPoint
                if (sellPoint.isNullOrEmpty()){
                    binding.countText.visibility = View.GONE
                } else {
                    binding.countText.visibility = View.VISIBLE
                    binding.countText.text = sellPoint
                }

            } else {
                binding.valueText.visibility = View.VISIBLE
                binding.labelText.visibility = View.VISIBLE

                binding.countText.visibility = View.GONE
                binding.valueText.text = good.district + " · "
                binding.labelText.text = DistanceFormatter.formatDistanceText(distance)

            }

            // The listener is set again on every bind so that it captures the good now shown, not
            // the one a recycled holder held before.
            binding.root.setOnClickListener { view ->
                openProductDetail(good, view)
            }
        }

        private fun addLabelChips(chipGroup: ChipGroup, labels: List<String>) {
            val context = chipGroup.context
            // Labels wrap onto new lines with 8 dp between them. This is set on every call.
            val verticalSpacing = DensityUtils.dpToPx(context, 8f).toInt()
            chipGroup.chipSpacingVertical = verticalSpacing
            for (label in labels) {
                // The chips are display only: disabled and not clickable. They have a transparent
                // fill, a 1 dp brown stroke, 2 dp corners and 6 dp text padding, with chip and
                // view padding set to zero.
                val chip = Chip(context).apply {
                    isEnabled = false
                    // Turning off the minimum touch target keeps the chip within the 20 dp height
                    // given in its layout params.
                    setEnsureMinTouchTargetSize(false)
                    setPadding(0, 0, 0, 0)
                    setTextStartPadding(DensityUtils.dpToPx(context, 6f))
                    setTextEndPadding(DensityUtils.dpToPx(context, 6f))

                    val newShapeAppearanceModel = ShapeAppearanceModel.Builder()
                        .setAllCornerSizes(DensityUtils.dpToPx(context, 2f))
                        .build()

                    setChipBackgroundColorResource(R.color.transparent)
                    chipStrokeWidth = DensityUtils.dpToPx(context, 1f)
                    setChipStrokeColorResource(R.color.brown)
                    isChipIconVisible = false
                    isCloseIconVisible = false
                    isClickable = false
                    chipEndPadding = 0f
                    chipStartPadding = 0f
                    setTextAppearanceCompat(mContext, R.style.mp4)
                    shapeAppearanceModel = newShapeAppearanceModel
                    text = label
                }
                chipGroup.addView(
                    chip,
                    ChipGroup.LayoutParams(
                        ChipGroup.LayoutParams.WRAP_CONTENT,
                        DensityUtils.dpToPx(context, 20f).toInt()
                    )
                )
            }
        }
    }

}
