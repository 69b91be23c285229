/*
 * Serves one EncyclopediaFragment per category to a ViewPager, passing each category's
 * thematicCategoryId. setCategories replaces the list and forces every page to be rebuilt.
 */
package app.ui.pager

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import com.velviza.shangnaxue.data.entity.EncyclopediaCategory
import com.velviza.shangnaxue.ui.topic.EncyclopediaFragment

class EncyclopediaPagerAdapter constructor(fm: FragmentManager) : FragmentStatePagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
    private var categories: List<EncyclopediaCategory>? = null

    override fun getCount(): Int {
        return categories?.size ?: 0
    }

    override fun getItem(position: Int): Fragment {
        val category = categories?.get(position)
        // A null list or a null id becomes an empty string id.
        return EncyclopediaFragment.newInstance(category?.thematicCategoryId ?: "")
    }

    /**
     * POSITION_NONE makes the pager recreate the existing pages on every data change.
     */
    override fun getItemPosition(`object`: Any): Int {
        return -2
    }

    fun setCategories(categories: List<EncyclopediaCategory>?) {
        this.categories = categories
        notifyDataSetChanged()
    }
}
