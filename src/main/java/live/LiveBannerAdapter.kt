/*
 * Feeds banners to a RecyclerView as an endless loop. With two or more banners the adapter reports
 * Int.MAX_VALUE items and maps each position back onto the real list by remainder. Each cell loads
 * the cover with center crop and 4dp rounded corners, and opens the banner's url when tapped.
 * indexOfBanner and getRealCount convert adapter positions back to the real list.
 */
package live

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.velviza.shangnaxue.R
import com.velviza.shangnaxue.data.entity.LiveBanner
import app.databinding.ImageBaseBinding
import app.loadmore.BindingViewHolder
import app.share.DensityUtils
import app.share.UrlRouter
import app.ui2.loadInto

class LiveBannerAdapter : ListAdapter<LiveBanner, LiveBannerAdapter.LiveBannerViewHolder>(DIFF_CALLBACK) {
    companion object {
        val MAX_COUNT = Int.MAX_VALUE
        val DIFF_CALLBACK = object : DiffUtil.ItemCallback<LiveBanner>() {
            override fun areItemsTheSame(oldItem: LiveBanner, newItem: LiveBanner): Boolean {
                // Two banners are the same item when their ids match. Content changes are judged
                // by full equality.
                return oldItem.id == newItem.id
            }

            override fun areContentsTheSame(oldItem: LiveBanner, newItem: LiveBanner): Boolean {
                return oldItem == newItem
            }
        }
    }

    override fun onBindViewHolder(holder: LiveBannerViewHolder, position: Int) {
        val content = getBannerAt(position)
        holder.bind(position, content)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LiveBannerViewHolder {
        val binding = DataBindingUtil.inflate<ImageBaseBinding>(
            LayoutInflater.from(parent.context),
            R.layout.layout_live_banner_item,
            parent,
            false
        )
        return LiveBannerViewHolder(binding)
    }

    inner class LiveBannerViewHolder(
        binding: ImageBaseBinding
    ) : BindingViewHolder<ImageBaseBinding>(binding) {
        fun bind(position: Int, item: LiveBanner) {
            binding.iv.loadInto(item.coverImage) {
                transform(CenterCrop(), RoundedCorners(DensityUtils.dpToPx(mContext, 4f).toInt()))
            }
            binding.root.setOnClickListener { view ->
                onItemClick(item, view)
            }
        }

        private fun onItemClick(item: LiveBanner, view: View) {
            item.url?.let { UrlRouter.openUrl(mContext, it) }
        }
    }


    fun getBannerAt(position: Int): LiveBanner {
        val size = super.getItemCount()
        // With zero or one banner the reported count equals the real size, so no wrapping is
        // needed.
        if (size == 0 || size == 1) {
            return super.getItem(position)
        }
        // For example, with 3 banners position 7 maps to 7 % 3 = 1, which is the second banner.
        return super.getItem(position % size)
    }

    override fun getItemCount(): Int {
        val count = super.getItemCount()
        // A single banner is reported as one item, so it is never repeated.
        if (count == 0 || count == 1) {
            return count
        }
        return MAX_COUNT
    }

    fun indexOfBanner(position: Int): Int {
        if (position < 0 || position >= itemCount) {
            // Positions outside the reported count fall back to the first banner.
            return 0
        }
        // indexOf returns the first equal element, so duplicate banners map to the lowest index.
        return currentList.indexOf(getBannerAt(position))
    }

    fun getRealCount(): Int {
        return currentList.size
    }
}
