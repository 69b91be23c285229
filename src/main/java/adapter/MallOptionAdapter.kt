/*
 * Renders up to ten mall shortcut entries, each an icon loaded from picUrl with its remark as the
 * label. A tap routes by pageType to either a goods-classification path or the item's url. Every
 * tap then records an analytics event carrying the item's url.
 */
package adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import app.loadmore.BindingViewHolder
import com.umeng.analytics.MobclickAgent
import com.velviza.shangnaxue.R
import com.velviza.shangnaxue.data.entity.MallOption
import app.databinding.ItemImageTextBinding2
import app.ui2.loadTransformed
import app.share.UrlRouter

class MallOptionAdapter : ListAdapter<MallOption, MallOptionAdapter.MallOptionViewHolder>(
    DIFF_CALLBACK
) {

    override fun onBindViewHolder(holder: MallOptionViewHolder, position: Int) {
        holder.bind(position, getItem(position))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MallOptionViewHolder {
        val binding = DataBindingUtil.inflate<ItemImageTextBinding2>(
            LayoutInflater.from(parent.context),
            R.layout.layout_mall_option_item, parent, false)
        return MallOptionViewHolder(binding)
    }

    override fun getItemCount(): Int {
        // Only the first ten submitted options are shown. Shorter lists are reported at their real
        // size.
        return 10.coerceAtMost(super.getItemCount())
    }

    companion object {
        private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<MallOption>() {

            override fun areItemsTheSame(oldItem: MallOption, newItem: MallOption): Boolean {
                return oldItem == newItem
            }

            override fun areContentsTheSame(oldItem: MallOption, newItem: MallOption): Boolean {
                return oldItem.id == newItem.id
            }
        }
    }

    inner class MallOptionViewHolder(
        binding: ItemImageTextBinding2
    ) : BindingViewHolder<ItemImageTextBinding2>(binding) {

        private fun onOptionClick(
            item: MallOption,
            holder: MallOptionViewHolder,
            v: View
        ) {
            if (item.pageType == "1") {
                // 跳转商品分类
                item.goodsClassifyId?.split(",")?.let {
                    if (it.isNotEmpty()) {
                        val goodsClassifyId = it[it.size - 1]
                        // The id is interpolated into the query string as is, with no encoding.
                        val scheme =
                            "/pagesMall/pages/goods-classification-list/index?id=$goodsClassifyId"
                        UrlRouter.openUrl(holder.mContext, scheme)
                    }
                }
            } else {
                item.url?.let {
                    UrlRouter.openUrl(holder.mContext, it)
                }
            }
            // Logged on every tap, whichever branch ran. The value is item.url even when the
            // classification path was opened, so it may be null.
            MobclickAgent.onEvent(holder.mContext, "Mall_Quick_Item", item.url)
        }

        fun bind(position: Int, item: MallOption) {
            // The icon is loaded through loadTransformed with no explicit transformations.
            binding.icon.loadTransformed(item.picUrl)
            binding.label.text = item.remark
            binding.root.setOnClickListener { v ->
                onOptionClick(item, this, v)
            }
        }
    }
}
