/*
 * Builds the five search-result tabs for one keyword, each showing a fragment from a different
 * content area. Titles come from SearchTabTitles.tabTitleIds by position, so that array must hold
 * at least getCount entries in the same order as getItem.
 */
package app.list

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import app.goods.detail.GoodsLoadBy
import com.velviza.shangnaxue.ui.comment.SearchCommentsFragment
import com.velviza.shangnaxue.ui.homepage.contents.LiveListFragment
import com.velviza.shangnaxue.ui.mall.GoodsFragment
import com.velviza.shangnaxue.ui.search.SearchArticlesFragment
import com.velviza.shangnaxue.ui.search.SearchSchoolsFragment
import live.LiveLoadBy

// behavior 1: only the current fragment is resumed
class SearchPagerAdapter(private val context: Context, private val keyword: String, fm: FragmentManager) :
    FragmentPagerAdapter(fm, 1) {

    override fun getPageTitle(position: Int): CharSequence {
        return context.resources.getString(SearchTabTitles.tabTitleIds[position])
    }

    /**
     * FragmentPagerAdapter calls this only when no fragment exists yet for the position. Positions
     * beyond 4 yield a blank Fragment.
     */
    override fun getItem(position: Int): Fragment {
        return when (position) {
            0 -> SearchArticlesFragment.newInstance(keyword)
            1 -> SearchSchoolsFragment.newInstance(keyword)
            2 -> LiveListFragment.newInstance(name = keyword, loadliveBy = LiveLoadBy.BY_KEYWORD)
            3 -> SearchCommentsFragment.newInstance(keyword)
            4 -> GoodsFragment.newInstance(name = keyword, loadGoodBy = GoodsLoadBy.BY_KEYWORD)
            else -> Fragment()
        }
    }

    /**
     * Must match the positions handled in getItem.
     */
    override fun getCount(): Int {
        return 5
    }
}
