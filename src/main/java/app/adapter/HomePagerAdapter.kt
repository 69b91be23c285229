/*
 * Supplies a two-page pager, with a RecArticlesFragment at position 0 and a HomeArticlesFragment
 * at position 1. Only the page on screen is moved to the resumed state.
 */
package app.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import com.velviza.shangnaxue.base.BaseFragment
import com.velviza.shangnaxue.ui.homepage.contents.HomeArticlesFragment
import com.velviza.shangnaxue.ui.homepage.contents.RecArticlesFragment

class HomePagerAdapter(fm: FragmentManager) : FragmentPagerAdapter(fm, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    /**
     * Built once with the adapter. getItem returns these same instances, and getCount follows the
     * array length.
     */
    val fragments: Array<BaseFragment> = arrayOf(RecArticlesFragment.newInstance(), HomeArticlesFragment.newInstance())

    override fun getItem(position: Int): Fragment {
        return fragments[position]
    }

    override fun getCount(): Int {
        return fragments.size
    }
}
