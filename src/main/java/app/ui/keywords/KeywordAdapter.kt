/*
 * Shows a paged list of plain keyword strings, each written as text into an inflated data-binding
 * row. LoadMoreAdapter creates and binds the rows through onCreateItemViewHolder and
 * onBindItemViewHolder, and DIFF_CALLBACK compares strings by value.
 */
package app.ui.keywords

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DiffUtil
import app.databinding.TextBaseBinding
import app.loadmore.BindingViewHolder
import app.loadmore.LoadMoreAdapter
import com.velviza.shangnaxue.R

class KeywordAdapter : LoadMoreAdapter<String, KeywordAdapter.KeywordViewHolder>(DIFF_CALLBACK) {
    /**
     * Starts as a lambda that does nothing, so the property always holds a callable value even if
     * it is never assigned.
     */
    var itemClickListener: (View, Int, String) -> Unit = { _, _, _ -> }

    inner class KeywordViewHolder(binding: TextBaseBinding) : BindingViewHolder<TextBaseBinding>(binding) {
        fun bindText(position: Int, item: String) {
            binding.textView.text = item
        }
    }

    override fun onBindItemViewHolder(holder: KeywordViewHolder, position: Int, item: String?) {
        // A null item is skipped, so the holder keeps whatever text it showed before.
        item?.let { holder.bindText(position, it) }
    }

    override fun onCreateItemViewHolder(
        layoutInflater: LayoutInflater,
        parent: ViewGroup,
        viewType: Int
    ): KeywordViewHolder {
        return KeywordViewHolder(DataBindingUtil.inflate(layoutInflater, R.layout.layout_refund_option_item, parent, false))
    }

    companion object {
        /**
         * Strings carry no separate identity, so both checks use value equality. Duplicate
         * keywords count as the same item, and an edited keyword shows up as a removal plus an
         * insertion rather than as a change.
         */
        private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<String>() {
            override fun areItemsTheSame(
                oldItem: String,
                newItem: String
            ): Boolean {
                return oldItem == newItem
            }

            override fun areContentsTheSame(
                oldItem: String,
                newItem: String
            ): Boolean {
                return oldItem == newItem
            }
        }
    }
}
