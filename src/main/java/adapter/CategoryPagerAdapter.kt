/*
 * Supplies a ViewPager with one GoodsFragment per goods category, titled by the category name.
 * setCategories swaps the list and calls notifyDataSetChanged, and because every page reports
 * POSITION_NONE the pager drops its existing pages and asks getItem for fresh fragments. A null
 * list yields zero pages, and isMain is passed on as the fragments' showLoading flag.
 */
package adapter

import android.util.Log
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.viewpager.widget.PagerAdapter
import com.velviza.shangnaxue.data.entity.GoodCategory
import com.velviza.shangnaxue.ui.mall.GoodsFragment

class CategoryPagerAdapter(private val isMain: Boolean, private val fm: FragmentManager) : FragmentStatePagerAdapter(fm, FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    private var categories: List<GoodCategory>? = null
    override fun getCount(): Int {
        return categories?.size ?: 0
    }

    var currentPosition = 0
        private set

    // 返回 POSITION_NONE，notifyDataSetChanged 时让 ViewPager 重新创建页面
    override fun getItemPosition(`object`: Any): Int {
        return PagerAdapter.POSITION_NONE
    }

    override fun getPageTitle(position: Int): CharSequence {
        return categories?.get(position)?.name ?: ""
    }

    override fun getItem(position: Int): Fragment {
        val id = categories?.let { it[position].id } ?: ""
        Log.d("ViewPagerRefresh", "newFragment:$position")
        return GoodsFragment.newInstance(id, showLoading = isMain)
    }

    /**
     * selected is only stored in currentPosition; the adapter itself never reads it or moves the
     * pager to it.
     */
    fun setCategories(categories: List<GoodCategory>?, selected: Int = 0) {
        this.categories = categories
        this.currentPosition = selected
        notifyDataSetChanged()
    }

}
