/*
 * Adds an optional header row of matching schools above the article list. When schools is
 * non-empty, position 0 becomes the header, and the item count, item lookup, view type and binding
 * all check hasSchools so they agree on whether that row exists. The header holds a nested list
 * whose adapter is built on first bind and reused after that. Header clicks go to onMoreClick or
 * open a school detail route.
 */
package app.search.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.R
import app.article2.ArticleCollectionAdapter
import app.databinding.RecyclerTextBinding
import app.listing.SchoolAdapter
import app.loadmore.BindingViewHolder
import app.loadmore.LayoutManagerFactory
import app.ui2.startFlutterRoute
import com.velviza.shangnaxue.data.entity.Article
import com.velviza.shangnaxue.data.entity.School

class SchoolListAdapter : ArticleCollectionAdapter() {
    /**
     * Header rows are recognised by this view type both when holders are created and when they are
     * bound.
     */
    private val headerViewType = 1001

    var schools: List<School>? = null
        set(value) {
            // Any assignment, including null or empty, refreshes the whole list because it can add
            // or remove the header and shift every article position.
            field = value
            notifyDataSetChanged()
        }

    var onMoreClick: () -> Unit = {}

    /**
     * For example, 10 articles plus a non-empty school list gives 11 rows.
     */
    override fun getItemCount() = super.getItemCount() + if (hasSchools()) 1 else 0

    // The school header takes the first row, so article positions shift by one while it is shown.
    override fun toDataPosition(position: Int) = super.toDataPosition(position) - if (hasSchools()) 1 else 0

    override fun getItem(position: Int): Article? = when {
        // The header has no article, so position 0 yields null.
        hasSchools() && position == 0 -> null
        else -> super.getItem(position)
    }

    override fun getItemViewType(position: Int) = when {
        position == 0 && hasSchools() -> headerViewType
        else -> super.getItemViewType(position)
    }

    override fun onCreateItemViewHolder(layoutInflater: LayoutInflater, parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder = when {
        viewType == headerViewType -> SchoolHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.layout_search_article_header, parent, false))
        else -> super.onCreateItemViewHolder(layoutInflater, parent, viewType)
    }

    override fun onBindItemViewHolder(holder: RecyclerView.ViewHolder, position: Int, article: Article?) {
       when {
           // The header binds from the current schools list, not from the article argument.
           getItemViewType(position) == headerViewType -> (holder as SchoolHolder).bindSchools(position, schools)
           else -> super.onBindItemViewHolder(holder, position, article)
       }
    }

    /**
     * A null list and an empty list both mean no header.
     */
    fun hasSchools() = schools?.isNotEmpty() == true

    inner class SchoolHolder(binding: RecyclerTextBinding) : BindingViewHolder<RecyclerTextBinding>(binding) {
        val itemPadding = binding.root.resources.getDimensionPixelSize(R.dimen.padding_s)

        fun bindSchools(position: Int, list: List<School>?) {
            binding.subtitleView.setOnClickListener { onMoreClick.invoke() }
            with(binding.recyclerView) {
                (adapter as? SchoolAdapter ?: SchoolAdapter().also {
                    layoutManager = LayoutManagerFactory.createVerticalLinearLayout(mContext)
                    adapter = it
                    // Tapping a school opens the detail route with that school's id; the view and
                    // position are ignored.
                    it.onItemClick = { view, clickedPosition, item ->
                        mContext.startFlutterRoute("/school/detail", Bundle().apply { putString("school_id", item.schoolId) })
                    }
                }).submitList(list)
            }
        }
    }
}
