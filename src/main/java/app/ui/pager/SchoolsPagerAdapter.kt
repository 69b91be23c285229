package app.ui.pager

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.s_2
import com.velviza.shangnaxue.ui.school.SchoolsFragment
import kd.SchoolSource

class SchoolsPagerAdapter constructor(fm: FragmentManager) : s_2(fm, 1) {
    private var thematicId: String? = null
    private var regions: List<String>? = null

    override fun e(): Int {
        // A null region list counts as no pages.
        return regions?.size ?: 0
    }

    /**
     * The regions and the id are stored together before refreshing, so no page pairs a new region
     * with an old id.
     */
    fun setRegions(regions: List<String>?, thematicId: String?) {
        this.regions = regions
        this.thematicId = thematicId
        l()
    }

    override fun v(position: Int): Fragment {
        var region = regions?.get(position)
        // The "全部" tab becomes an empty region, so that page is not narrowed to one region.
        if (region == "全部") {
            region = ""
        }
        // Each page gets its own source built from the shared thematic id.
        return SchoolsFragment.create(SchoolSource(thematicId, region), 1)
    }

    override fun f(`object`: Any): Int {
        return -2
    }
}
