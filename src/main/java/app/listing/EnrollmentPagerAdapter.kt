/*
 * Pager adapter that shows one FragmentSchoolEnrollment page per EnrollmentInfo, titled by its
 * year. setEnrollmentInfos swaps the list, and getItemPosition then makes the pager rebuild its
 * pages.
 */
package app.listing

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import com.velviza.shangnaxue.data.entity.EnrollmentInfo
import com.velviza.shangnaxue.ui.school.FragmentSchoolEnrollment

/**
 * BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT lets only the visible page reach the resumed state.
 */
class EnrollmentPagerAdapter(private val context: Context, fm: FragmentManager) :
    FragmentPagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
    private var enrollmentInfos: List<EnrollmentInfo>? = null

    override fun getCount(): Int {
        // A null list counts as zero pages.
        return enrollmentInfos?.count() ?: 0
    }

    override fun getPageTitle(position: Int): CharSequence? {
        return enrollmentInfos?.get(position)?.year ?: ""
    }

    override fun getItem(position: Int): Fragment {
        // A missing id becomes an empty string, and both branches build the same fragment.
        val enrollmentInfoId = enrollmentInfos?.get(position)?.enrollmentInfoId ?: ""
        return when (position) {
            0 -> {
                FragmentSchoolEnrollment.newInstance(enrollmentInfoId)
            }
            else -> {
                FragmentSchoolEnrollment.newInstance(enrollmentInfoId)
            }
        }
    }

    fun setEnrollmentInfos(infos: List<EnrollmentInfo>?) {
        enrollmentInfos = infos
        notifyDataSetChanged()
    }

    /**
     * POSITION_NONE marks every existing page as gone, so after notifyDataSetChanged the pager
     * drops its fragments and calls getItem again.
     */
    override fun getItemPosition(`object`: Any): Int {
        return POSITION_NONE
    }
}
