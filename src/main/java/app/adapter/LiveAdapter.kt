/*
 * Lists live sessions in a RecyclerView and can insert one ad card at adapter position 6.
 * ListAdapter holds the data list, and adModel decides whether the ad slot exists. getItemCount,
 * getItemViewType, toDataPosition and getLiveInfo all apply the same offset, so positions after
 * the slot map one step back into the data. setAd, the ad view's shield listener and
 * onCurrentListChanged each force a full rebind, because the diff's own notifications use data
 * indices, which stop matching adapter positions once the slot exists.
 */
package app.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.ad.AdCache
import app.databinding.BaseCardBinding
import app.databinding.LiveAdBinding
import app.loadmore.BindingViewHolder
import app.router.LiveRouter
import app.share.DensityUtils
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import jp.wasabeef.glide.transformations.RoundedCornersTransformation
import jp.wasabeef.glide.transformations.RoundedCornersTransformation.CornerType
import app.ui2.loadInto
import app.ui2.loadTransformed
import app.playback.DurationFormatter
import com.velviza.shangnaxue.R
import com.velviza.shangnaxue.data.entity.AdModel
import com.velviza.shangnaxue.data.entity.LiveInfo
import java.util.Calendar

class LiveAdapter : ListAdapter<LiveInfo, RecyclerView.ViewHolder>(DIFF_CALLBACK) {

    /**
     * A non-null value means the ad slot is shown, provided the data list holds at least six
     * items. Only setAd sets it, and only the shield listener clears it.
     */
    private var adModel: AdModel? = null

    var onItemClick: (View, Int, LiveInfo) -> Unit = { _, _, _ -> }

    /**
     * Returns null for the ad slot. Any other position is turned into a data index before the
     * lookup; for example, with an ad, position 9 reads data item 8.
     */
    fun getLiveInfo(position: Int): LiveInfo? {
        if (isAdPosition(position)) {
            return null
        }
        return super.getItem(toDataPosition(position))
    }

    fun toDataPosition(position: Int): Int {
        // When an ad exists, only positions after 6 shift down by one: positions 0 to 5 map to
        // themselves and 7 maps to 6. getLiveInfo checks for position 6 before calling this.
        return if (hasAd()) (if (position > 6) position - 1 else position) else position
    }

    fun hasAd() = adModel != null

    fun isAdPosition(position: Int): Boolean {
        return position == 6 && hasAd()
    }

    /**
     * A null ad, or an ad whose non-empty channelId AdCache reports as shielded, leaves the
     * current state unchanged. Otherwise the ad is stored only when itemCount is at least 6, so an
     * ad that arrives before the list has six rows is not kept.
     */
    fun setAd(ad: AdModel?) {
        ad?.let { adModel ->
            if (!adModel.channelId.isNullOrEmpty() && AdCache.isShielded(adModel.channelId)) {
                return@let
            }
            if (itemCount >= 6) {
                this.adModel = ad
                notifyDataSetChanged()
            }
        }
    }

    override fun getItemCount(): Int {
        // Adds one row for the ad only when there are at least six data items. For example, 10
        // items with an ad give 11 rows, while 5 items with an ad give 5 rows and no slot.
        return if (super.getItemCount() >= 6 && hasAd()) super.getItemCount() + 1 else super.getItemCount()
    }

    override fun getItemViewType(position: Int): Int {
        // View type 2 is the ad card and type 1 is a live item. onCreateViewHolder and
        // onBindViewHolder branch on these same values.
        return if (isAdPosition(position)) 2 else 1
    }

    // Diff results carry data indices; with an ad slot they do not match adapter positions,
    // so the whole list is re-mapped after each change.
    override fun onCurrentListChanged(previousList: MutableList<LiveInfo>, currentList: MutableList<LiveInfo>) {
        super.onCurrentListChanged(previousList, currentList)
        if (hasAd()) {
            notifyDataSetChanged()
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast relies on getItemViewType, since a holder created for one type is only bound at
        // a position of that type.
        if (getItemViewType(position) == 1) {
            holder as LiveInfoViewHolder
            val item = getLiveInfo(position)
            item?.let {
                holder.bind(position, item)
            }
        } else {
            holder as AdViewHolder
            adModel?.let {
                holder.bind(position, it)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        if (viewType == 1) {
            val binding = DataBindingUtil.inflate<BaseCardBinding>(inflater, R.layout.layout_latest_live_item, parent, false)
            return LiveInfoViewHolder(binding)
        } else {
            val binding = DataBindingUtil.inflate<LiveAdBinding>(inflater, R.layout.layout_live_list_ad_item, parent, false)
            // When the ad view reports a shield, the slot is removed by clearing adModel and
            // rebinding everything. This also moves every later row up by one position.
            binding.adView.setOnAdShieldListener {
                adModel = null
                notifyDataSetChanged()
            }
            return AdViewHolder(binding)
        }
    }

    inner class LiveInfoViewHolder(binding: BaseCardBinding): BindingViewHolder<BaseCardBinding>(binding) {

        fun bind(position: Int, item: LiveInfo) {
            binding.apply {
                image.loadInto(item.coverImg) {
                    transform(CenterCrop(),
                        RoundedCornersTransformation(DensityUtils.dpToPx(mContext, 4f).toInt(), 0, CornerType.TOP))
                }
                // A missing replay, or a duration of zero or less, clears the title instead of
                // showing a formatted duration.
                val duration = item.wechatLiveReplay?.duration ?: 0L
                if (duration > 0) {
                    titleView.setText(DurationFormatter.formatDuration(duration))
                } else {
                    titleView.setText(null)
                }
                // Type 1 hides the status card completely. Any other type, null included, shows
                // the card and styles it by liveStatus: 101 shows the text_red icon with dark_red
                // and the in_broadcasting string, while 102 and 103 hide the icon and use
                // dark_gray or dark_blue.
                if (item.type != null && item.type == 1) {
                    card.visibility = View.GONE
                } else {
                    card.visibility = View.VISIBLE
                    when (item.liveStatus) {
                        101 -> {
                            icon.visibility = View.VISIBLE
                            icon.loadTransformed(R.drawable.text_red)
                            card.setCardBackgroundColor(ContextCompat.getColor(mContext,
                                R.color.dark_red))
                            subtitleView.setText(mContext.getString(R.string.in_broadcasting))
                        }
                        102 -> {
                            icon.visibility = View.GONE
                            icon.loadTransformed(0)
                            card.setCardBackgroundColor(ContextCompat.getColor(mContext,
                                R.color.dark_gray))
                            subtitleView.setText(mContext.getString(R.string.future_broadcasting))
                        }
                        103 -> {
                            icon.visibility = View.GONE
                            icon.loadTransformed(0)
                            card.setCardBackgroundColor(ContextCompat.getColor(mContext,
                                R.color.dark_blue))
                            subtitleView.setText("回放")
                        }
                    }
                }
                dateView.setText(item.name)
                // Trims startTime for display. If it starts with the current year, the first five
                // characters are dropped, and then everything from the first ':' onward is cut. A
                // string shaped YYYY-MM-DD HH:mm from the current year becomes MM-DD HH, while one
                // from another year keeps its year.
                var date = item.startTime
                val year = Calendar.getInstance().get(Calendar.YEAR)
                date?.let {
                    if (it.startsWith(year.toString())) {
                        date = it.substring(5, it.length)
                    }
                }
                date?.let {
                    val line = it.indexOf(":")
                    // The test is line > 0 rather than >= 0, so a ':' at index 0 does not reduce
                    // the string to nothing.
                    if (line > 0) {
                        date = it.substring(0, line)
                    }
                }
                priceView.setText(date)
                // Passes the adapter position together with the whole data list. For rows after
                // the ad slot, this position is one higher than the data index.
                itemView.setOnClickListener { v ->
                    LiveRouter.navigate(mContext, position, item, currentList)
                }
            }
        }
    }

    inner class AdViewHolder(binding: LiveAdBinding): BindingViewHolder<LiveAdBinding>(binding) {

        fun bind(position: Int, item: AdModel) {
            // Binding only hands the stored AdModel to the ad view. The shield listener was
            // attached once, in onCreateViewHolder.
            binding.adView.setData(item)
        }
    }

    companion object {

        const val ITEM_SPACE = 8

        val DIFF_CALLBACK: DiffUtil.ItemCallback<LiveInfo> = object : DiffUtil.ItemCallback<LiveInfo>() {
            // Live items are matched by wechatLiveInfoId and compared in full with equals.
            override fun areItemsTheSame(oldItem: LiveInfo, newItem: LiveInfo): Boolean {
                return oldItem.wechatLiveInfoId == newItem.wechatLiveInfoId
            }

            override fun areContentsTheSame(oldItem: LiveInfo, newItem: LiveInfo): Boolean {
                return oldItem == newItem
            }
        }
    }
}
