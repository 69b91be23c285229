/*
 * Shows an article as a cropped picture with four text fields: title, browse count, trimmed
 * summary, and a thumbs-up count. The layout is inflated once per instance. Each bindArticle
 * rewrites every field, so a reused view keeps nothing from the previous article.
 */
package com.velviza.shangnaxue.ui.articles.articleview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import com.velviza.shangnaxue.R
import com.velviza.shangnaxue.data.entity.Article
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import app.databinding.ImageFourTextBinding
import app.ui2.loadTransformed
import app.share.NumberFormatter

class ArticleViewStyle1 : BaseArticleView {
    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int)
            : super(context, attrs, defStyleAttr)

    /**
     * Inflated without a parent, so the root's layout attributes from the layout file are ignored;
     * init adds the root filling this view.
     */
    private val binding = ImageFourTextBinding.inflate(LayoutInflater.from(context))

    init {
        addView(binding.root, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
    }

    /**
     * Moves the view that shows the title; see applyTopMargin for how 0 and unchanged values are
     * handled.
     */
    override fun setTopMargin(topMargin: Int) {
        binding.actionView.applyTopMargin(topMargin)
    }

    override fun bindArticle(position: Int, article: Article) {
        binding.apply {
            actionView.text = article.title
            titleView.text = context.getString(R.string.x_browsed).format(
                    NumberFormatter.format(article.browseVolume))
            detailView.text = article.summary.trim()
            // INVISIBLE keeps the picture's space when picUrl is empty, so the text does not
            // shift; Style2 uses GONE instead.
            icon.visibility = if (article.picUrl.isNotEmpty()) View.VISIBLE else View.INVISIBLE
            icon.loadTransformed(article.picUrl,
                    CenterCrop(),
                    RoundedCorners(radius))
            // A count of 0 or below clears the text instead of showing a number.
            subtitleView.text = if (article.thumbsUpNum > 0) {
                context.getString(R.string.x_rasied)
                        .format(NumberFormatter.format(article.thumbsUpNum))
            } else {
                ""
            }
        }
    }
}
