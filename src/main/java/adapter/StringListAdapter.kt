/*
 * Shows plain strings as rows, putting each string into the title view of an inflated layout.
 * Unlike LoadMoreAdapter, this is a plain ListAdapter, so it has no extra footer row and no null
 * items.
 */
package adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import com.velviza.shangnaxue.R
import app.databinding.ImageTextBaseBinding2
import app.loadmore.BindingViewHolder

class StringListAdapter : ListAdapter<String, StringListAdapter.StringViewHolder>(diffCallback) {

    companion object {
        /**
         * Both checks always return false, so DiffUtil never matches an old string with a new one.
         * Each submitted list replaces and rebinds every row, even when the strings are equal.
         */
        private val diffCallback = object : DiffUtil.ItemCallback<String>() {
            override fun areItemsTheSame(oldItem: String, newItem: String): Boolean {
                return false
            }

            override fun areContentsTheSame(oldItem: String, newItem: String): Boolean {
                return false
            }
        }
    }

    override fun onBindViewHolder(holder: StringViewHolder, position: Int) {
        holder.bindText(position, getItem(position))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): StringViewHolder {
        val binding = DataBindingUtil.inflate<ImageTextBaseBinding2>(
            LayoutInflater.from(parent.context),
            R.layout.image_text_base2,
            parent,
            false
        )
        return StringViewHolder(binding)
    }

    inner class StringViewHolder(binding: ImageTextBaseBinding2) :
        BindingViewHolder<ImageTextBaseBinding2>(binding) {

        fun bindText(position: Int, item: String) {
            binding.title.text = item
        }
    }
}
