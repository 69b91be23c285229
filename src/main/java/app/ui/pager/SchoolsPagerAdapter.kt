/*
 * Serves one SchoolsFragment per region to a ViewPager, each reading from a SchoolSource built
 * from the shared thematic id and that region. setRegions updates both values at once and triggers
 * a rebuild.
 */
package app.ui.pager

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import com.velviza.shangnaxue.ui.school.SchoolsFragment
import kd.SchoolSource

class SchoolsPagerAdapter constructor(fm: FragmentManager) : FragmentStatePagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
    private var thematicId: String? = null
    private var regions: List<String>? = null

    override fun getCount(): Int {
        return regions?.size ?: 0
    }

    fun setRegions(regions: List<String>?, thematicId: String?) {
        this.regions = regions
        this.thematicId = thematicId
        notifyDataSetChanged()
    }

    override fun getItem(position: Int): Fragment {
        var region = regions?.get(position)
        // The region 全部 is sent to SchoolSource as an empty string.
        if (region == "全部") {
            region = ""
        }
        return SchoolsFragment.create(SchoolSource(thematicId, region), 1)
    }

    /**
     * POSITION_NONE makes the pager recreate all pages after setRegions.
     */
    override fun getItemPosition(`object`: Any): Int {
        return -2
    }
}
