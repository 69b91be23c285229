/*
 * Base for the article card views. Subclasses implement setTopMargin and bindArticle and reuse
 * radius and applyTopMargin. openArticle turns an Article into navigation by its status and
 * contentType: it opens a content page, a web page or the video player, launches a mini program,
 * or calls onLoadArticleVideoListener for a live item without replays.
 */
package com.velviza.shangnaxue.ui.articles.articleview

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintLayout
import com.velviza.shangnaxue.data.entity.Article
import com.velviza.shangnaxue.ui.articles.ArticleContentWebViewActivity
import com.velviza.shangnaxue.ui.articles.ArticleWebViewActivity
import com.velviza.shangnaxue.ui.articles.VideoActivity
import java.net.URLDecoder
import sc.NoOpVideoListener
import app.ui2.showToast
import app.share.DensityUtils
import app.share.WeChatApi

abstract class BaseArticleView : FrameLayout {
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int)
            : super(context, attrs, defStyleAttr)

    abstract fun setTopMargin(topMargin: Int)

    abstract fun bindArticle(position: Int, article: Article)

    /**
     * Result of DensityUtils.dpToPx for 4 dp, truncated by toInt(), so 10.5 becomes 10; subclasses
     * pass it to RoundedCorners.
     */
    val radius = DensityUtils.dpToPx(context, 4f).toInt()

    /**
     * Receives the articleId; it stays NoOpVideoListener until an owner assigns a function.
     */
    var onLoadArticleVideoListener: (String) -> Unit = NoOpVideoListener

    fun openArticle(item: Article) {
        // Status 2 ends here with a toast, before contentType is checked.
        if (item.status == 2) {
            showToast("该内容已删除")
            return
        }

        // Each branch passes one string extra to its target; contentType values outside 0 to 3
        // open nothing.
        if (item.contentType == 0) {
            context.startActivity(Intent(context, ArticleContentWebViewActivity::class.java).apply {
                putExtras(Bundle().apply {
                    putString("article_id", item.articleId)
                })
            })
        } else if (item.contentType == 1) {
            context.startActivity(Intent(context, ArticleWebViewActivity::class.java).apply {
                putExtras(Bundle().apply {
                    putString("webview_url", item.articleUrl)
                })
            })
        } else if (item.contentType == 2) {
            context.startActivity(Intent(context, VideoActivity::class.java).apply {
                putExtras(Bundle().apply {
                    // The URL is decoded before passing it on; plus signs are kept, and a URL with
                    // a malformed percent escape is passed on as given.
                    val url = item.articleUrl
                    putString("video_url", try {
                        // Turning + into %2B makes decode yield + instead of a space: "a+b%20c"
                        // becomes "a%2Bb%20c" and decodes to "a+b c".
                        URLDecoder.decode(url?.replace("+", "%2B"), "UTF-8")
                    } catch (e: IllegalArgumentException) {
                        url
                    })
                })
            })
        } else if (item.contentType == 3) {
            // A null wechatLiveInfo opens nothing; with type 0, a null miniUrl opens nothing
            // either.
            item.wechatLiveInfo?.let { wechatLiveInfo ->
                if (wechatLiveInfo.type == 0) {
                    item.miniUrl?.let { WeChatApi.launchMiniProgram(it) }
                } else if (!wechatLiveInfo.wechatLiveReplays.isNullOrEmpty()) {
                    context.startActivity(Intent(context, VideoActivity::class.java).apply {
                        putExtras(Bundle().apply {
                            // Reached only after the replay list was found non-empty; the first
                            // replay's mediaUrl is played.
                            putString("video_url", wechatLiveInfo.wechatLiveReplays!![0].mediaUrl)
                        })
                    })
                } else {
                    onLoadArticleVideoListener.invoke(item.articleId)
                }
            }
        }
    }

    /**
     * The cast requires ConstraintLayout.LayoutParams and throws ClassCastException otherwise.
     * Margins of 0 or below are ignored. requestLayout runs only when the value changes, so
     * rebinding with the same margin triggers no layout pass.
     */
    fun View.applyTopMargin(topMargin: Int) {
        if (topMargin > 0) {
            val params = this.layoutParams as ConstraintLayout.LayoutParams
            if (params.topMargin != topMargin) {
                params.topMargin = topMargin
                this.requestLayout()
            }
        }
    }
}
