/*
 * Shows an article as a picture with title, browse count, trimmed summary, and a thumbs-up count
 * that appears only when it is above zero. Unlike Style1, it scales the picture with FitCenter
 * rather than CenterCrop and collapses the picture when none is given.
 */
package com.velviza.shangnaxue.ui.articles.articleview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import com.velviza.shangnaxue.R
import com.velviza.shangnaxue.data.entity.Article
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import app.databinding.ArticleStyle2Binding
import app.ui2.loadTransformed
import com.bumptech.glide.load.resource.bitmap.FitCenter
import app.share.NumberFormatter

class ArticleViewStyle2 : BaseArticleView {
    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int)
            : super(context, attrs, defStyleAttr)

    /**
     * Inflated without a parent, so the root's layout attributes from the layout file are ignored;
     * init adds the root filling this view.
     */
    private val binding: ArticleStyle2Binding = ArticleStyle2Binding.inflate(LayoutInflater.from(context))

    init {
        addView(binding.root, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
    }

    override fun setTopMargin(topMargin: Int) {
        // Moves tvTitle within its ConstraintLayout; see applyTopMargin for the rules.
        binding.tvTitle.applyTopMargin(topMargin)
    }

    override fun bindArticle(position: Int, article: Article) {
        binding.apply {
            tvTitle.text = article.title
            titleView.text = context.getString(R.string.x_browsed).format(
                    NumberFormatter.format(article.browseVolume))
            detailView.text = article.summary.trim()
            // GONE removes the picture's space when picUrl is empty, letting the text take it.
            ivImg.visibility = if (article.picUrl.isNotEmpty()) View.VISIBLE else View.GONE
            ivImg.loadTransformed(article.picUrl,
                    FitCenter(),
                    RoundedCorners(radius))
            // Zero or negative counts clear subtitleView instead of showing a number.
            subtitleView.text = if (article.thumbsUpNum > 0) {
                context.getString(R.string.x_rasied)
                        .format(NumberFormatter.format(article.thumbsUpNum))
            } else {
                ""
            }
        }
    }
}
