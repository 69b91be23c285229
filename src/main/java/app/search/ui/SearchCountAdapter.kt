/*
 * Shows one row per search result group, with a count worded for its content type and the keyword
 * underneath. ListAdapter diffs each submitted list and matches rows by their content type, so a
 * changed count or keyword updates the existing row instead of replacing it. Taps pass the row's
 * view and data to onItemClick.
 */
package app.search.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import app.R
import app.databinding.TitleBinding
import app.list.ContentType
import app.loadmore.BindingViewHolder
import com.velviza.shangnaxue.data.entity.SearchResultCount

class SearchCountAdapter : ListAdapter<SearchResultCount, SearchCountAdapter.CountHolder>(DIFF_CALLBACK) {
    companion object {
        const val MAX_COUNT = 8
        val DIFF_CALLBACK = object : DiffUtil.ItemCallback<SearchResultCount>() {
            override fun areItemsTheSame(oldItem: SearchResultCount, newItem: SearchResultCount) = oldItem.from == newItem.from
            override fun areContentsTheSame(oldItem: SearchResultCount, newItem: SearchResultCount) = oldItem == newItem
        }
    }

    /**
     * Assign this before rows are bound; by default a tap does nothing.
     */
    var onItemClick: (View, SearchResultCount) -> Unit = { _, _ -> }

    override fun onBindViewHolder(holder: CountHolder, position: Int) {
        // The listener is attached again on every bind, so it always carries the item now at this
        // position.
        getItem(position).let {
            holder.bind(position, it)
            holder.itemView.setOnClickListener { view -> onItemClick.invoke(view, it) }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CountHolder = CountHolder(
        DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.layout_search_result_count_item, parent, false))

    inner class CountHolder(binding: TitleBinding) : BindingViewHolder<TitleBinding>(binding) {
        fun bind(position: Int, item: SearchResultCount) {
            val count = item.count

            // Each known content type picks its own formatted string with the count filled in. Any
            // other type shows only the number, so a count of 5 becomes "5".
            val typeText = when (item.from) {
                ContentType.ARTICLE -> mContext.getString(R.string.article_count, count)
                ContentType.SCHOOL -> mContext.getString(R.string.school_count, count)
                ContentType.LIVE -> mContext.getString(R.string.live_count, count)
                ContentType.MECHANISM -> mContext.getString(R.string.mechanism_count, count)
                ContentType.GOOD -> mContext.getString(R.string.good_count, count)
                ContentType.COMMENT -> mContext.getString(R.string.comment_count, count)
                else -> count.toString()
            }

            binding.titleText.text = typeText
            // The keyword stored with this result is shown as the subtitle.
            binding.subtitleText.text = item.keyword
            with(binding.root) { setOnClickListener { view -> onItemClick.invoke(view, item) } }
        }
    }
}
