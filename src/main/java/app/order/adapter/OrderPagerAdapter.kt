/*
 * Supplies the order screen's five tabs: a fixed list of titles and, for each position, an
 * OrderListFragment that receives the position as its "position" argument.
 */
package app.order.adapter

import android.content.Context
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import com.velviza.shangnaxue.ui.order.view.OrderListFragment

/**
 * OrderActivity's status tabs, in the order of OrderListViewModel2's positions.
 */
class OrderPagerAdapter(context: Context, fm: FragmentManager) : FragmentPagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
    private val titles = listOf("全部", "待付款", "待成团", "待发货", "待收货")

    override fun getCount() = titles.size

    /**
     * FragmentPagerAdapter calls this only when the manager has no fragment for the position yet.
     * With BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, only the tab on screen is resumed.
     */
    override fun getItem(position: Int): Fragment = OrderListFragment().apply { arguments = bundleOf("position" to position) }

    override fun getPageTitle(position: Int): CharSequence = titles[position]
}
