/*
 * A two-tab pager for the collection screen, with article collections at position 0 and comment
 * collections at 1, and titles taken from string resources.
 */
package collection

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import com.velviza.shangnaxue.R
import com.velviza.shangnaxue.ui.comment.MyCommentCollectionFragment
import com.velviza.shangnaxue.ui.user.collections.MyArticleCollectionFragment

// behavior 1: only the current fragment is resumed
class MyCollectionPagerAdapter(private val context: Context, fm: FragmentManager) :
    FragmentPagerAdapter(fm, 1) {

    /**
     * The size of this array sets getCount, so adding a title also needs a matching case in
     * getItem.
     */
    private val titles = intArrayOf(R.string.search_tab_articles, R.string.search_tab_comments)

    override fun getPageTitle(position: Int): CharSequence = context.resources.getString(titles[position])

    override fun getItem(position: Int): Fragment {
        return when (position) {
            // Only position 0 gives articles; every other position gets the comments tab.
            0 -> MyArticleCollectionFragment.newInstance()
            else -> MyCommentCollectionFragment.create()
        }
    }

    override fun getCount(): Int = titles.size
}
