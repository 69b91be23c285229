/*
 * Shows live sessions as cards in a RecyclerView. Taps go to LiveRouter together with the tapped
 * position and the adapter's whole current list. Each card loads the share image with its left
 * corners rounded and sets its views from liveStatus: 101 and 102 each show their own button, and
 * any other value hides the button and the side texts.
 */
package live

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.velviza.shangnaxue.R
import com.velviza.shangnaxue.data.entity.LiveInfo
import app.databinding.ShadowCardBinding2
import jp.wasabeef.glide.transformations.RoundedCornersTransformation
import app.loadmore.BindingViewHolder
import app.router.LiveRouter
import app.share.DateUtils
import app.share.DensityUtils
import app.ui2.loadInto
import app.ui2.loadTransformed

class LiveInfoAdapter : ListAdapter<LiveInfo, LiveInfoAdapter.LiveInfoViewHolder>(DIFF_CALLBACK) {
    companion object {
        val DIFF_CALLBACK = object : DiffUtil.ItemCallback<LiveInfo>() {
            override fun areItemsTheSame(oldItem: LiveInfo, newItem: LiveInfo): Boolean {
                // Cards are matched by wechatLiveInfoId, and any other field change only triggers
                // a rebind.
                return oldItem.wechatLiveInfoId == newItem.wechatLiveInfoId
            }

            override fun areContentsTheSame(oldItem: LiveInfo, newItem: LiveInfo): Boolean {
                return oldItem == newItem
            }
        }
    }

    /**
     * currentList is read when the tap happens, so the router gets the list as it is then, not as
     * it was at bind time.
     */
    private val onClick = { context: Context, position: Int, item: LiveInfo ->
        LiveRouter.navigate(context, position, item, currentList)
    }

    override fun onBindViewHolder(holder: LiveInfoViewHolder, position: Int) {
        val item = getItem(position)
        holder.bind(position, item)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LiveInfoViewHolder {
        val binding = DataBindingUtil.inflate<ShadowCardBinding2>(
            LayoutInflater.from(parent.context),
            R.layout.shadow_card2,
            parent,
            false
        )
        return LiveInfoViewHolder(binding)
    }

    inner class LiveInfoViewHolder(
        binding: ShadowCardBinding2
    ) : BindingViewHolder<ShadowCardBinding2>(binding) {
        fun bind(position: Int, item: LiveInfo) {
            binding.coverImage.loadInto(item.shareImg) {
                // CenterCrop runs first, then only the left corners get an 8dp radius with no
                // margin.
                transform(
                    CenterCrop(),
                    RoundedCornersTransformation(
                        DensityUtils.dpToPx(mContext, 8f).toInt(),
                        0,
                        RoundedCornersTransformation.CornerType.LEFT
                    )
                )
            }
            binding.timeText.text = item.name
            // Every branch sets the visibility of the icon, price, subtitle and button views
            // because holders are reused. Without this, a card could keep views left visible by an
            // earlier item.
            when (item.liveStatus) {
                101 -> {
                    binding.iconImage.visibility = View.VISIBLE
                    binding.priceText.visibility = View.VISIBLE
                    binding.subtitleText.visibility = View.GONE
                    binding.titleText.visibility = View.VISIBLE
                    binding.iconImage.loadTransformed(R.drawable.ic_watching_red)
                    binding.titleText.setBackgroundResource(R.drawable.shape_watching_btn)
                    binding.titleText.text = "观看"
                }

                102 -> {
                    binding.iconImage.visibility = View.GONE
                    binding.priceText.visibility = View.GONE
                    binding.subtitleText.visibility = View.VISIBLE
                    binding.titleText.visibility = View.VISIBLE
                    binding.iconImage.setImageDrawable(null)
                    // A null or empty startTime leaves the subtitle blank. Otherwise the time is
                    // parsed with seconds and shown only down to the minute.
                    binding.subtitleText.text = if (item.startTime.isNullOrEmpty()) {
                        ""
                    } else {
                        DateUtils.formatMillis(
                            DateUtils.parseDate(item.startTime, "yyyy-MM-dd HH:mm:ss").time,
                            "yyyy-MM-dd HH:mm"
                        )
                    }
                    binding.titleText.setBackgroundResource(R.drawable.shape_yuyue_btn)
                    binding.titleText.text = "预约"
                }

                else -> {
                    // Any other status, including unknown codes, hides the icon, price, subtitle
                    // and button and clears the icon, leaving only the name.
                    binding.iconImage.visibility = View.GONE
                    binding.priceText.visibility = View.GONE
                    binding.subtitleText.visibility = View.GONE
                    binding.iconImage.setImageDrawable(null)
                    binding.titleText.visibility = View.GONE
                }
            }
            // The position passed on to the router is the one captured in this bind call.
            binding.root.setOnClickListener { view ->
                onItemClick(item, position, view)
            }
        }

        private fun onItemClick(item: LiveInfo, position: Int, view: View) {
            onClick(mContext, position, item)
        }
    }
}
