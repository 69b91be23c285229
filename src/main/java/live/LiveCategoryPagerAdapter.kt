/*
 * Builds a LiveListFragment for each category and relays every page's empty state to one shared
 * listener, so the listener sees whatever the last reporting page said. Only the page in view is
 * resumed.
 */
package live

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.viewpager.widget.PagerAdapter
import com.velviza.shangnaxue.data.entity.LiveCategory
import com.velviza.shangnaxue.ui.homepage.contents.LiveListFragment

/**
 * One page of replays per live category; each page reports whether its list came back empty.
 */
class LiveCategoryPagerAdapter(fm: FragmentManager) :
    FragmentStatePagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
    private var categories: List<LiveCategory>? = null
    private var onLoadedChange: (Boolean) -> Unit = {}

    override fun getCount(): Int = categories?.size ?: 0

    // 返回 POSITION_NONE，notifyDataSetChanged 时让 ViewPager 重新创建页面
    override fun getItemPosition(`object`: Any): Int = PagerAdapter.POSITION_NONE

    override fun getItem(position: Int): Fragment {
        // getCount is 0 while categories is null, so this line is reached only after a list is
        // set.
        val category = categories!![position]
        // A category without an id is requested with an empty id. The callback lambda reads
        // onLoadedChange when it fires, so a listener set later still gets reports.
        return LiveListFragment.newInstance(
            id = category.id ?: "",
            loadliveBy = LiveLoadBy.BY_CATEGORY_ID,
            onEmptyChanged = { onLoadedChange(it) }
        )
    }

    fun setCategories(categories: List<LiveCategory>?) {
        this.categories = categories
        notifyDataSetChanged()
    }

    fun setOnLoadedChange(onLoadedChange: (Boolean) -> Unit) {
        this.onLoadedChange = onLoadedChange
    }
}
