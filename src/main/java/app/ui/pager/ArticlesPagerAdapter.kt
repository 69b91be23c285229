/*
 * Serves one ArticlesFragment per tag to a ViewPager, building each from a ThematicArticleSource
 * that pairs the shared thematic id with that page's tag. setTags swaps the tag list and the id
 * together and triggers a full rebuild of the pages.
 */
package app.ui.pager

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import app.article.ThematicArticleSource
import app.share.DensityUtils
import com.velviza.shangnaxue.base.App
import com.velviza.shangnaxue.ui.articles.ArticlesFragment

class ArticlesPagerAdapter constructor(fm: FragmentManager) : FragmentStatePagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
    private var thematicId: String? = null
    private var tags: List<String>? = null

    override fun getCount(): Int {
        return tags?.size ?: 0
    }

    fun setTags(tags: List<String>?, thematicId: String?) {
        this.tags = tags
        this.thematicId = thematicId
        notifyDataSetChanged()
    }

    override fun getItem(position: Int): Fragment {
        var tag = tags?.get(position)
        // The tag 全部 is passed to the source as an empty string.
        if (tag == "全部") {
            tag = ""
        }
        // The value passed is DensityUtils.dpToPx for 6f, truncated to Int.
        return ArticlesFragment.create(ThematicArticleSource(thematicId, tag)).apply {
            setSelectedPosition(DensityUtils.dpToPx(App.app, 6f).toInt())
        }
    }

    /**
     * -2 is POSITION_NONE, so every existing page is discarded and recreated through getItem after
     * notifyDataSetChanged.
     */
    override fun getItemPosition(`object`: Any): Int {
        return -2
    }
}
