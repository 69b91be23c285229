/*
 * Shows subscription messages in a paged list as either a school-update card or an article-update
 * card. getItemViewType picks the kind for each message: contentType "1" means school, otherwise a
 * present article's type comes from ArticleTypeResolver. onCreateItemViewHolder inflates the
 * school layout for VIEW_TYPE_SCHOOL and the article layout for every other value.
 * onBindItemViewHolder recomputes the view type to cast the holder and bind it. Both cards open
 * the school detail route with the message's schoolId.
 */
package app.subscribe

import app.loadmore.BindingViewHolder
import app.loadmore.LoadMoreAdapter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.velviza.shangnaxue.R
import com.velviza.shangnaxue.base.App
import com.velviza.shangnaxue.data.entity.SubscriptionMessage
import app.databinding.ArticleItemBinding
import app.databinding.SchoolItemBinding4
import app.ui2.loadTransformed
import app.ui2.startFlutterRoute
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import app.share.DensityUtils
import app.article.type.ArticleTypeResolver

class SubscriptionAdapter : LoadMoreAdapter<SubscriptionMessage, RecyclerView.ViewHolder>(DIFF_CALLBACK) {

    var onItemClick: (View, Int, SubscriptionMessage) -> Unit = { _, _, _ -> }

    companion object {
        /**
         * Every view type other than this one gets the article layout.
         */
        private const val VIEW_TYPE_SCHOOL = 1

        private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<SubscriptionMessage>() {
            override fun areItemsTheSame(oldItem: SubscriptionMessage, newItem: SubscriptionMessage): Boolean {
                // Messages count as the same row when their subscribeMessageId matches, even if
                // other fields changed.
                return oldItem.subscribeMessageId == newItem.subscribeMessageId
            }

            override fun areContentsTheSame(oldItem: SubscriptionMessage, newItem: SubscriptionMessage): Boolean {
                // Relies on SubscriptionMessage's equals, so a row is rebound whenever equals
                // reports a difference.
                return oldItem == newItem
            }
        }
    }

    /**
     * Returned as-is by hasLoadMore; setting it false makes the adapter report no more to load.
     */
    var enabled = true

    inner class ArticleViewHolder(binding: ArticleItemBinding) : BindingViewHolder<ArticleItemBinding>(binding) {

        /**
         * The header (school avatar, name, publish time) is always bound, but the nested article
         * view is bound only when the message carries an article.
         */
        fun bindArticle(position: Int, item: SubscriptionMessage) {

            val article = item.article
            val school = item.school

            binding.ivBg.loadTransformed(R.drawable.img_avatar, CircleCrop())
            binding.ivHeader.loadTransformed(school?.schoolPic, CircleCrop())

            binding.titleText.text = school?.name
            binding.summaryText.text = "更新了动态 · ${item.pubTime}"
            // With a null article the nested view keeps whatever a recycled holder last showed.
            if (article != null) {
                binding.itemView.bindArticle(position, article)
                binding.itemView.setOnClickListener {
                    binding.itemView.openArticle(article)
                }
            }

            // Taps on the nested article view are taken by its own listener and open the article,
            // and taps elsewhere on the card open the school detail.
            binding.root.setOnClickListener { view ->
                mContext.startFlutterRoute("/school/detail", Bundle().apply {
                    putString("school_id", item.schoolId)
                })
            }
        }

    }

    inner class SchoolViewHolder(binding: SchoolItemBinding4) :
        BindingViewHolder<SchoolItemBinding4>(binding) {

        fun bindSchool(position: Int, item: SubscriptionMessage) {

            val school = item.school
            binding.ivBg.loadTransformed(R.drawable.img_avatar, CircleCrop())
            binding.ivHeader.loadTransformed(school?.schoolPic, CircleCrop())

            binding.nameText.text = school?.name
            binding.addressText.text = "更新了学校信息 · ${item.pubTime}"

            // A null school leaves the school section with whatever a recycled holder last set.
            if (school != null) {
                binding.schoolItem.setData(school)
            }

            binding.root.setOnClickListener { view ->
                mContext.startFlutterRoute("/school/detail", Bundle().apply {
                    putString("school_id", item.schoolId)
                })
            }
        }
    }

    override fun onCreateItemViewHolder(
        layoutInflater: LayoutInflater,
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        // A school card is built only for VIEW_TYPE_SCHOOL; any other value, including one from
        // ArticleTypeResolver or the superclass default, builds an article card.
        return when (viewType) {
            VIEW_TYPE_SCHOOL -> {
                val binding = DataBindingUtil.inflate<SchoolItemBinding4>(
                    LayoutInflater.from(parent.context),
                    R.layout.layout_school_subscription_message_school_item,
                    parent,
                    false
                )
                SchoolViewHolder(binding)
            }

            else -> {
                val binding = DataBindingUtil.inflate<ArticleItemBinding>(
                    LayoutInflater.from(parent.context), R.layout.layout_school_subscription_message_article_item, parent, false
                )
                // The corner radius is computed from 12 in App.context, and the float result is
                // truncated by toInt.
                binding.itemView.setCornerRadius(DensityUtils.dpToPx(App.context, 12f).toInt())
                ArticleViewHolder(binding)

            }
        }

    }

    override fun hasLoadMore(): Boolean {
        return enabled
    }


    override fun onBindItemViewHolder(holder: RecyclerView.ViewHolder, position: Int, item: SubscriptionMessage?) {

        // The cast below relies on this view type matching the one used when the holder was
        // created for this position.
        val viewType = getItemViewType(position)
        when (viewType) {

            VIEW_TYPE_SCHOOL -> {
                val schoolHolder = holder as SchoolViewHolder
                // A null item leaves the holder unbound.
                if (item != null) {
                    schoolHolder.bindSchool(position, item)
                }
            }
            else -> {
                val articleHolder = holder as ArticleViewHolder
                if (item != null) {
                    articleHolder.bindArticle(position, item)
                }
            }
        }
    }

    override fun getItemViewType(position: Int): Int {

        val message = getItem(position)
        // A null message fails this check and, having no article, falls through to the superclass
        // type.
        if (message?.contentType == "1") {
            return VIEW_TYPE_SCHOOL
        }

        val article = message?.article
        if (article != null) {
            // The resolver's value serves as the view type, so it also decides which layout
            // onCreateItemViewHolder inflates.
            return ArticleTypeResolver.getViewType(article)
        }

        return super.getItemViewType(position)
    }
}
