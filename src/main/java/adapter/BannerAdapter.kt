/*
 * Supplies banner images to a list and makes a short list act as an endless one. With two or more
 * items, the adapter reports Int.MAX_VALUE positions and maps each one back to a real item by
 * modulo. Each bound holder loads the item's image with center crop and 4dp rounded corners. A tap
 * routes by pageType, either to a URL or to the product detail screen. getItemIndex converts a
 * looping position back to an index in the submitted list.
 */
package adapter

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import app.loadmore.BindingViewHolder
import com.velviza.shangnaxue.R
import com.velviza.shangnaxue.data.entity.BannerItem
import com.velviza.shangnaxue.ui.mall.ProductDetailActivity
import app.databinding.ImageOnlyBinding
import app.ui2.loadInto
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import app.share.DensityUtils
import app.share.UrlRouter

class BannerAdapter : ListAdapter<BannerItem, BannerAdapter.BannerViewHolder>(
  DIFF_CALLBACK
) {

    /**
     * Maps an adapter position to a real item. With 3 items, position 7 gives 7 % 3 = 1. With 0 or
     * 1 items the position is used unchanged, because getItemCount then reports the real size.
     */
    fun getBannerItem(position: Int): BannerItem {
        val dataCount = super.getItemCount()
        return if (dataCount == 0 || dataCount == 1) {
            super.getItem(position)
        } else {
            super.getItem(position % dataCount)
        }
    }

    /**
     * Returns 0 for a position outside the reported count, otherwise the list index of the mapped
     * item. indexOf uses equality, so equal duplicates resolve to the first match.
     */
    fun getItemIndex(position: Int): Int {
        return if (position < 0 || position >= itemCount) {
            0
        } else {
            val bannerItem = getBannerItem(position)
            currentList.indexOf(bannerItem)
        }
    }

    /**
     * Real number of submitted items, unlike getItemCount, which may report the loop size.
     */
    val dataCount get() = currentList.size

    override fun getItemCount(): Int {
        val dataCount = super.getItemCount()
        // Zero or one item is reported as is, so a single banner does not repeat. Two or more
        // report LOOP_COUNT.
        return if (dataCount == 0 || dataCount == 1) {
            dataCount
        } else LOOP_COUNT
    }

    override fun onBindViewHolder(holder: BannerViewHolder, position: Int) {
        val bannerItem = getBannerItem(position)
        holder.bind(position, bannerItem)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BannerViewHolder {
        val binding = DataBindingUtil.inflate<ImageOnlyBinding>(
            LayoutInflater.from(parent.context),
            R.layout.layout_pic_banner_item, parent, false
        )
        return BannerViewHolder(binding)
    }

    companion object {
        private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<BannerItem>() {

            override fun areItemsTheSame(
                oldItem: BannerItem,
                newItem: BannerItem
            ): Boolean = (oldItem == newItem)

            override fun areContentsTheSame(
                oldItem: BannerItem,
                newItem: BannerItem
            ): Boolean = (oldItem.id == newItem.id)
        }

        /**
         * Int.MAX_VALUE positions make the scroll range practically unbounded, while getBannerItem
         * folds each position back onto the real list.
         */
        val LOOP_COUNT = Int.MAX_VALUE
    }

    inner class BannerViewHolder(
        binding: ImageOnlyBinding
    ) : BindingViewHolder<ImageOnlyBinding>(binding) {

        fun bind(position: Int, item: BannerItem) {
            binding.image.loadInto(item.url) {
                transform(
                    CenterCrop(),
                    RoundedCorners(DensityUtils.dpToPx(mContext, 4f).toInt())
                )
            }
            binding.root.setOnClickListener { v ->
                onBannerClick(item, this, v)
            }
        }

        private fun onBannerClick(
            item: BannerItem,
            holder: BannerViewHolder,
            v: View
        ) {
            // A missing page becomes an empty string, which is then handed to the router or sent
            // as the product id. pageType values other than "0" and "1" make the tap do nothing.
            val page = item.page ?: ""
            if (item.pageType == "0") {
                //跳转url
                UrlRouter.openUrl(holder.mContext, page)
            } else if (item.pageType == "1") {
                //跳转商品详情
                val context = holder.mContext
                val bundle = Bundle()
                // The product id travels under the "id" key of the intent extras.
                bundle.putString("id", page)
                val intent = Intent(context, ProductDetailActivity::class.java)
                intent.putExtras(bundle)
                context.startActivity(intent)
            }
        }
    }
}
