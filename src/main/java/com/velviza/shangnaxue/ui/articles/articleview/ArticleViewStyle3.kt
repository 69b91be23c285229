/*
 * Shows an article as an image with a title line, and switches the layout by contentType. For 2,
 * the card is hidden and the article's picture and title are shown. For 3, the card shows the live
 * info's cover and name and is styled by liveStatus. Any other contentType leaves the bound views
 * as they were.
 */
package com.velviza.shangnaxue.ui.articles.articleview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.core.content.ContextCompat
import com.velviza.shangnaxue.R
import com.velviza.shangnaxue.data.entity.Article
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import app.databinding.CardItemBinding
import app.ui2.loadResource
import app.ui2.loadTransformed
import com.bumptech.glide.load.resource.bitmap.FitCenter

class ArticleViewStyle3 : BaseArticleView {
    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int)
            : super(context, attrs, defStyleAttr)

    /**
     * Inflated without a parent; init supplies MATCH_PARENT for both sizes.
     */
    private val binding: CardItemBinding = CardItemBinding.inflate(LayoutInflater.from(context))

    init {
        addView(binding.root, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
    }

    override fun setTopMargin(topMargin: Int) {
        // subtitleText holds either the article title or the live name, depending on contentType.
        binding.subtitleText.applyTopMargin(topMargin)
    }

    override fun bindArticle(position: Int, article: Article) {
        // ArticleItemView reuses this view for later articles of the same style, so each branch
        // sets the card's visibility itself rather than relying on the layout default.
        when (article.contentType) {
            2 -> {
                binding.card.visibility = View.GONE
                binding.image.loadTransformed(article.picUrl,
                        FitCenter(),
                        RoundedCorners(radius))
                binding.subtitleText.text = article.title
            }
            3 -> {
                binding.card.visibility = View.VISIBLE
                val wechatLiveInfo = article.wechatLiveInfo
                // The cover and name come through a nullable wechatLiveInfo, so a missing info
                // passes null to loadTransformed and leaves subtitleText empty.
                binding.image.loadTransformed(wechatLiveInfo?.coverImg,
                        FitCenter(),
                        RoundedCorners(radius))
                binding.subtitleText.text = wechatLiveInfo?.name
                if (wechatLiveInfo != null) {
                    // Each handled status sets the badge visibility, badge image, card colour and
                    // titleText, so a rebound view carries none of these from the previous status.
                    // Only 101 shows the badge, using living_icon.
                    when (wechatLiveInfo.liveStatus) {
                        101 -> {
                            binding.badgeImage.visibility = View.VISIBLE
                            binding.badgeImage.loadResource(R.drawable.living_icon)
                            binding.card.setCardBackgroundColor(
                                    ContextCompat.getColor(context, R.color.wechat_live_living))
                            binding.titleText.text = context.getString(R.string.wechat_live_on_air)
                        }
                        102 -> {
                            binding.badgeImage.visibility = View.GONE
                            binding.badgeImage.loadResource(0)
                            binding.card.setCardBackgroundColor(
                                    ContextCompat.getColor(context, R.color.wechat_live_upcoming))
                            binding.titleText.text = context.getString(R.string.wechat_live_playback)
                        }
                        103 -> {
                            binding.badgeImage.visibility = View.GONE
                            binding.badgeImage.loadResource(0)
                            binding.card.setCardBackgroundColor(
                                    ContextCompat.getColor(context, R.color.wechat_live_ended))
                            binding.titleText.text = context.getString(R.string.wechat_live_ended)
                        }
                    }
                }
            }
        }
    }
}
