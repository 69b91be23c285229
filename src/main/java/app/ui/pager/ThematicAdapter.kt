/*
 * Renders Thematic entries as cards in a LoadMoreAdapter, showing the name, an optional remark,
 * and, for type 1, a line with browse and like counts. showType sets the image view's visibility
 * when a holder is created. Card clicks are forwarded to onItemClick with the view, position and
 * item. The differ matches cards by thematicId and compares contents with Thematic's equals.
 */
package app.ui.pager

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DiffUtil
import app.databinding.OrderCardBinding
import app.loadmore.BindingViewHolder
import app.loadmore.LoadMoreAdapter
import app.share.NumberFormatter
import com.velviza.shangnaxue.R
import com.velviza.shangnaxue.data.entity.Thematic

class ThematicAdapter : LoadMoreAdapter<Thematic, ThematicAdapter.ThematicViewHolder>(diffCallback) {
    private var showRemark = true
    private var showType = true
    private var onItemClick: (View, Int, Thematic) -> Unit = { _, _, _ ->}

    override fun hasLoadMore(): Boolean {
        return showRemark
    }

    override fun onBindItemViewHolder(holder: ThematicViewHolder, position: Int, item: Thematic?) {
        item?.let { bind -> holder.bind(position, bind) }
    }

    override fun onCreateItemViewHolder(inflater: LayoutInflater, parent: ViewGroup, viewType: Int): ThematicViewHolder {
        val binding: OrderCardBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.layout_topic_item, parent, false)
        // showType is read only here, so holders that already exist, including recycled ones, keep
        // the visibility they were given.
        binding.imageView.visibility = if(showType) View.VISIBLE else View.GONE
        return ThematicViewHolder(binding)
    }

    inner class ThematicViewHolder(binding: OrderCardBinding) : BindingViewHolder<OrderCardBinding>(binding) {

        @SuppressLint("SetTextI18n")
        fun bind(position: Int, item: Thematic) {
            binding.priceView.text = item.name
            val remark = item.remark
            // Null and empty remarks both hide the subtitle. The visibility is set in each branch
            // because holders are reused.
            if (remark.isNullOrEmpty()) {
                binding.subtitleView.visibility = View.GONE
            } else {
                binding.subtitleView.visibility = View.VISIBLE
                binding.subtitleView.text = item.remark
            }
            // Missing counts are shown as 0. Example: a null browseVolume and a thumbsUpNum of 12
            // are formatted from 0 and 12.
            val browseVolume = item.browseVolume ?: 0
            val thumbsUpNum = item.thumbsUpNum ?: 0
            // Only type 1 shows the statistics line, and every other value hides it.
            if (item.type != 1) {
                binding.titleView.visibility = View.GONE
            } else {
                binding.titleView.visibility = View.VISIBLE
                binding.titleView.text = "${NumberFormatter.format(browseVolume)} 浏览 · ${NumberFormatter.format(thumbsUpNum)} 点赞"
            }
            // The position reported is the one captured when the row was bound.
            binding.root.setOnClickListener {
                onItemClick(it, position, item)
            }
        }
    }

    fun getOnItemClick(): (View, Int, Thematic) -> Unit {
        return onItemClick
    }

    fun setOnItemClick(onItemClick: (View, Int, Thematic) -> Unit) {
        this.onItemClick = onItemClick
    }

    /**
     * 控制新建条目中图片视图是否显示
     */
    fun setShowType(showType: Boolean) {
        this.showType = showType
    }

    companion object {
        val diffCallback = object : DiffUtil.ItemCallback<Thematic>() {
            override fun areItemsTheSame(oldItem: Thematic, newItem: Thematic): Boolean {
                // The same thematicId means the same card even if other fields changed, and those
                // changes are then caught by areContentsTheSame.
                return oldItem.thematicId == newItem.thematicId
            }

            override fun areContentsTheSame(oldItem: Thematic, newItem: Thematic): Boolean {
                return oldItem == newItem
            }
        }
    }
}
