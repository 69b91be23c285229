/*
 * Lists string tags inside a LoadMoreAdapter. The row at selectedIndex gets the red style and
 * accent background, and the others get the gray style and white background. A click moves the
 * selection by redrawing only the old and new rows, then reports the click through onTagClick.
 */
package app.ui.pager

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DiffUtil
import app.databinding.ItemCityBinding
import app.loadmore.BindingViewHolder
import app.loadmore.LoadMoreAdapter
import app.ui2.setTextAppearanceCompat
import com.velviza.shangnaxue.R

class TagAdapter : LoadMoreAdapter<String, TagAdapter.TagViewHolder>(diffCallback) {
    private var selectable = false
    private var selectedIndex = 0
    private var onTagClick: (View, Int, String) -> Unit = { _, _, _ ->}

    override fun hasLoadMore(): Boolean {
        return selectable
    }

    override fun onBindItemViewHolder(holder: TagViewHolder, position: Int, item: String?) {
        // A null item is not bound, so the holder keeps whatever it last displayed.
        item?.let { bind -> holder.bind(position, bind) }
    }

    override fun onCreateItemViewHolder(inflater: LayoutInflater, parent: ViewGroup, viewType: Int): TagViewHolder {
        val binding: ItemCityBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.layout_letter_item, parent, false)
        return TagViewHolder(binding)
    }

    inner class TagViewHolder(binding: ItemCityBinding) : BindingViewHolder<ItemCityBinding>(binding) {

        fun bind(position: Int, item: String) {
            binding.tvName.text = item
            // Both branches reset the style and background, because recycled holders keep the
            // previous row's look.
            if (selectedIndex == position) {
                binding.tvName.setTextAppearanceCompat(mContext, R.style.red)
                binding.tvName.setBackgroundResource(R.drawable.m_13_accent)
            } else {
                binding.tvName.setTextAppearanceCompat(mContext, R.style.gray)
                binding.tvName.setBackgroundResource(R.drawable.m_13_white)
            }
            binding.root.setOnClickListener {
                // Clicking the row that is already selected skips the redraw but still reaches
                // onTagClick. Example: with selection 2, tapping row 5 sets prev to 2 and
                // selectedIndex to 5, and then only rows 2 and 5 rebind.
                if (selectedIndex != position) {
                    val prev = selectedIndex
                    selectedIndex = position
                    notifyItemChanged(prev)
                    notifyItemChanged(selectedIndex)
                }
                onTagClick(it, position, item)
            }
        }

    }

    fun getOnTagClick(): (View, Int, String) -> Unit {
        return onTagClick
    }

    fun setOnTagClick(onTagClick: (View, Int, String) -> Unit) {
        this.onTagClick = onTagClick
    }

    companion object {
        val diffCallback = object : DiffUtil.ItemCallback<String>() {
            // Equal strings are treated as one item, so the differ cannot tell duplicate tags
            // apart.
            override fun areItemsTheSame(oldItem: String, newItem: String): Boolean {
                return oldItem == newItem
            }

            override fun areContentsTheSame(oldItem: String, newItem: String): Boolean {
                return oldItem == newItem
            }
        }
    }
}
