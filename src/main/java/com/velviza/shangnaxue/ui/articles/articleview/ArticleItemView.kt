/*
 * Wraps one child article view, chosen by the style ArticleTypeResolver returns for each article,
 * and forwards binding to it. A new ArticleViewStyle1, 2 or 3 is built only when the style differs
 * from the previous bind, so rows of the same style reuse their child. A stored top margin is
 * handed to each new child before it is added.
 */
package com.velviza.shangnaxue.ui.articles.articleview

import android.content.Context
import android.util.AttributeSet
import com.velviza.shangnaxue.data.entity.Article
import app.article.type.ArticleTypeResolver

class ArticleItemView : BaseArticleView {
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int)
            : super(context, attrs, defStyleAttr)

    /**
     * Starts at -1, so the first bind builds a child unless getViewType itself returns -1.
     */
    private var currentStyle = -1
    private var topMargin = -1
    private var currentView: BaseArticleView? = null

    /**
     * Only stores the value. A child receives it when bindArticle next builds one.
     */
    override fun setTopMargin(topMargin: Int) {
        this.topMargin = topMargin
    }

    override fun bindArticle(position: Int, article: Article) {
        val style = ArticleTypeResolver.getViewType(article)
        if (style != currentStyle) {
            removeAllViews()
            // A style that matches none of the three leaves currentView null and the container
            // empty, so binds of that style show nothing.
            currentView = when {
                style == ArticleTypeResolver.style1() -> ArticleViewStyle1(context)
                style == ArticleTypeResolver.style2() -> ArticleViewStyle2(context)
                style == ArticleTypeResolver.style3() -> ArticleViewStyle3(context)
                else -> null
            }
            currentView?.let { view ->
                if (topMargin >= 0) {
                    view.setTopMargin(topMargin)
                }
                addView(view, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
            }
            currentStyle = style
        }
        currentView?.bindArticle(position, article)
    }

    /**
     * Rounds the card's corners by clipping it to a rounded outline of [radius] pixels.
     */
    fun setCornerRadius(radius: Int) {
        outlineProvider = object : android.view.ViewOutlineProvider() {
            override fun getOutline(view: android.view.View, outline: android.graphics.Outline) {
                // Width and height are read each time the outline is requested, so the rounding
                // follows later size changes.
                outline.setRoundRect(0, 0, view.width, view.height, radius.toFloat())
            }
        }
        clipToOutline = true
    }
}
