/*
 * Feeds a paged RecyclerView list of articles and inserts a single ad row at adapter position 4
 * once an ad is set and at least four articles exist. getItemCount, getItem, getItemViewType and
 * toDataPosition all apply the same rule, so each position from 5 on maps one slot back in the
 * data. updateAd sets the ad, and shielding it from the ad view clears it again; both redraw the
 * whole list. Article rows receive the shared video callback and, when a highlight value is set, a
 * top margin.
 */
package app.article2

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import app.ad.AdCache
import app.article.type.ArticleTypeResolver
import app.loadmore.BindingViewHolder
import com.velviza.shangnaxue.R
import com.velviza.shangnaxue.base.App
import com.velviza.shangnaxue.data.entity.AdModel
import com.velviza.shangnaxue.data.entity.Article

/**
 * 文章集数据适配器，有广告时在下标 4 处插入广告
 *
 */
open class ArticleCollectionAdapter :
    app.loadmore.LoadMoreAdapter<Article, RecyclerView.ViewHolder>(
        DIFF_CALLBACK
    ) {

    /**
     * Ad shown at position 4; null means there is no ad row and positions map straight to the
     * data.
     */
    private var adModel: AdModel? = null
    private val adViewType = 1

    /**
     * Top margin in pixels for rows after the first when a highlight value is set, computed once
     * from 16dp when the adapter is built.
     */
    private val spacing =
        app.share.DensityUtils.dpToPx(
            App.app,
            16F
        ).toInt()

    private var videoListener: (String) -> Unit = { _ -> }

    /**
     * A negative value leaves row margins alone; zero or more is passed as the first row's top
     * margin.
     */
    private var highlightPosition: Int = -1
    /**
     * 广告下标 4
     * @param position Int
     * @return Int
     */
    override fun toDataPosition(position: Int): Int {
        // With an ad, position 5 maps to one less than the base mapping, which skips the ad slot;
        // positions 0 to 4 keep the base mapping.
        return super.toDataPosition(position) - (if (hasAdModel() && position > 4) 1 else 0)
    }

    /**
     * Backs hasLoadMore; true until setHasLoadMore turns it off.
     */
    private var enabled = true
    /**
     * 是否有加载更多
     * @return Boolean
     */
    override fun hasLoadMore(): Boolean {
        return enabled
    }
    /**
     * 设置是否有加载更多
     * @param value Boolean
     */
    override fun setHasLoadMore(value: Boolean) {
        enabled = value
    }

    /**
     * 创建视图
     * @param layoutInflater LayoutInflater
     * @param parent ViewGroup
     * @param viewType Int
     * @return RecyclerView.ViewHolder
     */
    override fun onCreateItemViewHolder(
        layoutInflater: LayoutInflater,
        parent: ViewGroup, viewType: Int
    ): RecyclerView.ViewHolder {
        if (viewType == adViewType) {
            val adBinding: app.databinding.FragmentArticleListBinding =
                DataBindingUtil.inflate(
                    LayoutInflater.from(parent.context),
                    R.layout.layout_article_list_ad_item, parent, false
                )
            adBinding.articleAdView.setImgDimensionRatio("W,0.22:1")
            adBinding.articleAdView.imageRadius = (
                app.share.DensityUtils.dpToPx(
                    parent.context, 4F
                ).toInt()
            )
            // Closing the ad drops it and redraws everything, so the count shrinks by one and
            // later rows shift back a slot.
            adBinding.articleAdView.setOnAdShieldListener {
                this.adModel = null
                notifyDataSetChanged()
            }
            return AdViewHolder(adBinding)
        }
        val binding: app.databinding.ArticleItemBaseBinding =
            DataBindingUtil.inflate(
                LayoutInflater.from(parent.context),
                R.layout.layout_article_item_style, parent, false
            )
        return ArticleViewHolder(binding)
    }

    /**
     * 绑定数据视图
     * @param holder ViewHolder
     * @param position Int
     * @param item T?
     */
    override fun onBindItemViewHolder(holder: RecyclerView.ViewHolder, position: Int, item: Article?) {
        // The holder cast depends on this type, so it must match the type that
        // onCreateItemViewHolder used to build the holder.
        if (getItemViewType(position) == adViewType) {
            val vh = holder as AdViewHolder
            adModel?.let { vh.bindAd(position, it) }
        } else {
            val vh = holder as ArticleViewHolder
            item?.let { vh.bind(position, it) }
        }
    }

    fun getHighlightPosition(): Int = highlightPosition

    fun setHighlightPosition(highlightPosition: Int) {
        this.highlightPosition = highlightPosition
    }

    /**
     * 文章中视频加载回调
     * @return Function1<String, Unit>
     */
    fun getVideoListener(): (String) -> Unit {
        return videoListener
    }

    /**
     * 设置文章中视频加载回调
     */
    fun setVideoListener(vl: (String) -> Unit) {
        this.videoListener = vl
    }

    fun hasAdModel(): Boolean = adModel != null

    fun updateAd(adModel: AdModel?) {
        if (adModel != null) {
            if (adModel.channelId.isNullOrEmpty().not()
                && AdCache.isShielded(adModel.channelId)
            ) return
            // An ad is stored only when at least four rows exist; a null ad, a shielded channel or
            // a shorter list leaves the current ad as it was.
            if (itemCount >= 4) {
                this.adModel = adModel
                notifyDataSetChanged()
            }
        }
    }

    override fun getItemCount(): Int {
        // Example: 3 articles with an ad give 3 rows and no ad slot; 10 articles with an ad give
        // 11.
        if (super.getItemCount() < 4 || hasAdModel() == false) return super.getItemCount()
        return super.getItemCount().plus(1)
    }

    override fun getItemViewType(position: Int): Int {
        return if (4 == position && hasAdModel()) {
            adViewType
        } else {
            getItem(position)?.let { ArticleTypeResolver.getViewType(it) } ?: super.getItemViewType(position)
        }
    }

    override fun getItem(position: Int): Article? {
        // The ad slot has no article, so returning null keeps getItemViewType and binding from
        // treating it as one.
        if (4 == position && hasAdModel()) return null
        return super.getItem(position)
    }

    /**
     * 文章视图
     *
     * @param binding ArticleItemBaseBinding
     */
    inner class ArticleViewHolder constructor(binding: app.databinding.ArticleItemBaseBinding) :
        BindingViewHolder<app.databinding.ArticleItemBaseBinding>(binding) {

        fun bind(position: Int, article: Article) {
            // Row 0 gets the highlight value as its margin and every other row gets the fixed
            // spacing; a highlight of 40 gives row 0 a 40px margin.
            if (highlightPosition >= 0)
                binding.articleItemView.setTopMargin(if (position == 0) highlightPosition else spacing)
            binding.articleItemView.onLoadArticleVideoListener = videoListener
            binding.articleItemView.bindArticle(position, article)
            binding.root.setOnClickListener { binding.articleItemView.openArticle(article) }
        }
    }

    inner class AdViewHolder(binding: app.databinding.FragmentArticleListBinding) :
        BindingViewHolder<app.databinding.FragmentArticleListBinding>(
            binding
        ) {

        fun bindAd(position: Int, adModel: AdModel) {
            binding.articleAdView.setData(adModel)
        }
    }

    companion object {

        /**
         * Rows count as the same item by articleId and as unchanged only when the whole Article is
         * equal.
         */
        val DIFF_CALLBACK = object : DiffUtil.ItemCallback<Article>() {
            override fun areItemsTheSame(oldItem: Article, newItem: Article): Boolean {
                return oldItem.articleId == newItem.articleId
            }

            override fun areContentsTheSame(oldItem: Article, newItem: Article): Boolean {
                return oldItem == newItem
            }
        }
    }
}
